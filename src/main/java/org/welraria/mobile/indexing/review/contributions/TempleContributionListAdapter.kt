/*
 * Renders a RecyclerView list of temple reward cards, diffing submitted lists through
 * TempleContributionDiffCallback. onBindViewHolder hands each item to the holder's bind, which
 * fills in the portrait, name, lifespan and id and parses the contribution and completion dates.
 * It then picks the description: first by whether the contribution is later than the completion
 * date or the temple image URL is missing, then by whether the person has a pid, and last by
 * gender and contribution type through the three private string lookups. Clicking the card opens a
 * tree person deep link built from cloudDataStore.host, or a help link when the person has no pid.
 */
package org.welraria.mobile.indexing.review.contributions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.load
import coil.transform.CircleCropTransformation
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore
import org.welraria.mobile.domain.model.contribution.ContributionType
import org.welraria.mobile.domain.model.contribution.GenderType
import org.welraria.mobile.domain.model.contribution.TempleRewardCardModel
import org.welraria.mobile.domain.model.contribution.toDrawableResource
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.ContributionTempleListContentBinding
import org.welraria.mobile.indexing.review.util.DateUtility
import org.welraria.mobile.indexing.review.util.DeepLinkContract
import org.welraria.mobile.indexing.review.util.startBrowserIntent

/**
 * An adapter for the contribution temple recycler view list
 */
class TempleContributionListAdapter(
    val cloudDataStore: CloudDataStore,
    val imageLoader: ImageLoader,
) :
    ListAdapter<TempleRewardCardModel, TempleContributionListAdapter.TempleContributionViewHolder>(
        TempleContributionDiffCallback,
    ) {

    /**
     *  Create new views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TempleContributionViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself;
        // attaching it here as well would give the view two parents.
        val binding = ContributionTempleListContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The holder keeps this binding for its whole life, and each later bind writes into the
        // same views.
        return TempleContributionViewHolder(binding)
    }

    /**
     *  Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: TempleContributionViewHolder, position: Int) {
        // currentList is the list most recently applied by ListAdapter, and the position comes
        // from the layout manager for that list.
        val item = currentList[position]
        holder.bind(item)
    }

    /**
     * Holder for the recycler list item
     */
    inner class TempleContributionViewHolder(val binding: ContributionTempleListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fill in data on the item view
         */
        @Suppress("CyclomaticComplexMethod", "LongMethod", "MaxLineLength")
        fun bind(templeRewardCardModel: TempleRewardCardModel) {

            // Only null takes this branch and loads the gender drawable with no circle crop, so an
            // empty URL string goes to the network branch instead.
            if (templeRewardCardModel.person.portraitUrl == null) {
                binding.contributionTemplePortrait.load(templeRewardCardModel.person.gender.toDrawableResource())
            } else {
                // Called without the imageLoader argument, so Coil uses its default loader for the
                // view's context. The gender drawable shows until the URL loads.
                binding.contributionTemplePortrait.load(templeRewardCardModel.person.portraitUrl) {
                    placeholder(templeRewardCardModel.person.gender.toDrawableResource())
                    transformations(CircleCropTransformation())
                }
            }

            // Only a null displayName gets the unknown-name string; an empty name is shown as it
            // is.
            binding.contributionTempleDisplayname.text = templeRewardCardModel.person.displayName
                ?: binding.contributionTempleDisplayname.context.getString(R.string.contributions_card_unknown_name)

            // Assigned on every bind, even to blank, so a recycled row never keeps the lifespan of
            // an earlier person.
            binding.contributionTempleLifespan.text = templeRewardCardModel.person.lifespan ?: ""

            binding.contributionTemplePid.text = templeRewardCardModel.personId

            /* Reward date is in format: 2022-01-04T11:07:53 */
            val contributionDateSdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            // With UTC set, the parsed millis do not depend on the device zone:
            // "2022-01-04T11:07:53" always becomes 11:07:53 UTC on 4 January.
            contributionDateSdf.timeZone = TimeZone.getTimeZone("UTC")

            // These defaults stay in place when parsing throws, because runCatching discards the
            // exception. An unparsable contribution time therefore leaves 0 millis and an empty
            // date string.
            var contributionDateString = ""
            var contributionDateMillis = 0L
            // The steps inside run in order, so if parsing succeeds but formatting throws, the
            // millis are already set while the string stays empty.
            runCatching {
                val contributionDate = contributionDateSdf.parse(templeRewardCardModel.contributionTime)
                contributionDate?.let {
                    contributionDateMillis = it.time
                }
                // Formats the parsed date for display; the result is passed later as the
                // contribution-date argument of every description template.
                contributionDateString = DateUtility.getFsDateString(contributionDate)
            }

            /* Completion date is in format: +2022-01-04 */
            val completionDateSdf = SimpleDateFormat("+yyyy-MM-dd", Locale.US)

            // The '+' in the pattern is literal text that the input must start with. With no time
            // zone set, "+2022-01-04" parses to midnight on 4 January in the device's default
            // zone.
            var completionDateString = ""
            // If the completion date fails to parse this stays 0, so any contribution after 1970
            // makes the check below true and the past description is chosen.
            var completionDateMillis = 0L
            runCatching {
                val completionDate = completionDateSdf.parse(templeRewardCardModel.completionDate)
                completionDate?.let {
                    completionDateMillis = it.time
                }
                completionDateString = DateUtility.getFsDateString(completionDate)
            }

            // There is the possibility that the temple name will be null
            if (templeRewardCardModel.templeCode == TEMPLE_CODE_ENDOWMENT_HOUSE &&
                templeRewardCardModel.templeName.isNullOrEmpty() == true
            ) {
                // This writes into the model, so the fallback name stays on the list item and
                // later binds of the same item find templeName already filled.
                templeRewardCardModel.templeName =
                    binding.contributionTempleDescription.context.getString(
                        R.string.contributions_temple_card_endowment_house,
                    )
            }

            // If the contribution came after the completion date of the temple, or there is no temple
            // image, then show the sterile image with the past description.
            if (completionDateMillis < contributionDateMillis || templeRewardCardModel.templeImageUrl.isNullOrEmpty()) {
                // Example: completion "+2022-01-04" and contribution "2022-01-05T09:00:00" give
                // completion millis less than contribution millis, so the row shows the sterile
                // image. Equal millis take the else branch.
                binding.contributionTempleImage.visibility = View.GONE
                binding.contributionTempleSterilImage.visibility = View.VISIBLE

                // The past templates receive only the display name and the contribution date, in
                // that order, so the string resources must expect those two arguments.
                val pastDateString =
                    getPastTempleStringByGenderAndContributionType(
                        binding.contributionTempleDescription.context,
                        templeRewardCardModel.person.gender,
                        templeRewardCardModel.contributionType,
                    )

                // String.format uses the default locale, and the arguments fill the template's
                // placeholders in the order passed.
                binding.contributionTempleDescription.text =
                    String.format(pastDateString, templeRewardCardModel.person.displayName, contributionDateString)
            }
            // Otherwise, show the image of the temple with the description up to the completion date.
            else {
                // Both visibilities are set on each bind because a recycled holder may still show
                // the other image from its last item.
                binding.contributionTempleImage.visibility = View.VISIBLE
                binding.contributionTempleSterilImage.visibility = View.GONE

                // templeImageUrl is non-empty here, since the branch above catches null and empty,
                // and the request goes through the injected imageLoader.
                binding.contributionTempleImage.load(templeRewardCardModel.templeImageUrl, imageLoader)

                // This tests person.pid, not personId. A row can show a personId and still use the
                // unknown-person text.
                if (templeRewardCardModel.person.pid.isNullOrEmpty()) {
                    // Without a pid the person is unknown, so only the contribution date is shown.
                    val unknownDateString = getUnknownTempleString(
                        binding.contributionTempleDescription.context,
                        templeRewardCardModel.contributionType,
                    )
                    // The unknown templates take a single argument, the contribution date string.
                    binding.contributionTempleDescription.text =
                        String.format(unknownDateString, contributionDateString)
                } else {
                    // Get the correct string based on the gender of the contribution.
                    val anyDateString =
                        getTempleStringByGenderAndContributionType(
                            binding.contributionTempleDescription.context,
                            templeRewardCardModel.person.gender,
                            templeRewardCardModel.contributionType,
                        )

                    // Four arguments in a fixed order: display name, contribution date, temple
                    // name (possibly the endowment-house fallback set above), completion date.
                    binding.contributionTempleDescription.text =
                        String.format(
                            anyDateString,
                            templeRewardCardModel.person.displayName,
                            contributionDateString,
                            templeRewardCardModel.templeName,
                            completionDateString,
                        )
                }
            }

            // Deep link to the person's detail page.
            with(binding.contributionTempleCard) {
                // The listener reads the pid back from this tag, and a tag that is not a String
                // becomes "". Both tag and listener are reset on every bind, so a recycled card
                // opens its current item.
                tag = templeRewardCardModel.personId
                setOnClickListener { view ->
                    val pid = view.tag as? String ?: ""

                    // Without a pid the person is unknown, so open the help link instead of the tree.
                    if (templeRewardCardModel.person.pid.isNullOrEmpty()) {
                        // context here is the card view's own, reached through the with receiver.
                        context.startBrowserIntent(R.string.contribution_unknown_person_help_member_link)
                    } else {
                        // The link points at the tree person detail for the tagged pid, built with
                        // the host from cloudDataStore.
                        DeepLinkContract.launchDeepLink(
                            view.context,
                            "org.welraria.mobile",
                            DeepLinkContract.createTreePersonDetailDeepLink(
                                view.context,
                                cloudDataStore.host,
                                pid,
                            ),
                        )
                    }
                }
            }
        }

        /**
         * Chooses the past-description resource from gender and contribution type. MALE and FEMALE
         * have their own branch, and any other gender uses the unknown set. In each branch
         * INDEXING, the eight name review and correction types, and the two attachment types have
         * their own strings, and every other type falls to review_info.
         */
        private fun getPastTempleStringByGenderAndContributionType(
            context: Context,
            genderType: GenderType,
            contributionType: ContributionType,
        ): String {
            // Example: FEMALE with NAME_CORRECTION_CASE returns past_female_review, and FEMALE
            // with a type not listed returns past_female_review_info.
            return when (genderType) {
                GenderType.MALE -> {
                    when (contributionType) {
                        ContributionType.INDEXING -> {
                            context.getString(R.string.contributions_temple_card_information_past_male_indexed)
                        }

                        ContributionType.FULL_NAME_REVIEW,
                        ContributionType.FULL_NAME_REVIEW_CASE,
                        ContributionType.FULL_NAME,
                        ContributionType.NAME_REVIEW,
                        ContributionType.NAME_CORRECTION,
                        ContributionType.NAME_CORRECTION_CASE,
                        ContributionType.NAME_CORRECTION_1950,
                        ContributionType.NAME_CORRECTION_1950_CENSUS,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_past_male_review)
                        }

                        ContributionType.ATTACHMENT,
                        ContributionType.ATTACHMENT_CASE,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_past_male_attachment)
                        }

                        else -> {
                            context.getString(R.string.contributions_temple_card_information_past_male_review_info)
                        }
                    }
                }

                GenderType.FEMALE -> {
                    when (contributionType) {
                        ContributionType.INDEXING -> {
                            context.getString(R.string.contributions_temple_card_information_past_female_indexed)
                        }

                        ContributionType.FULL_NAME_REVIEW,
                        ContributionType.FULL_NAME_REVIEW_CASE,
                        ContributionType.FULL_NAME,
                        ContributionType.NAME_REVIEW,
                        ContributionType.NAME_CORRECTION,
                        ContributionType.NAME_CORRECTION_CASE,
                        ContributionType.NAME_CORRECTION_1950,
                        ContributionType.NAME_CORRECTION_1950_CENSUS,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_past_female_review)
                        }

                        ContributionType.ATTACHMENT,
                        ContributionType.ATTACHMENT_CASE,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_past_female_attachment)
                        }

                        else -> {
                            context.getString(R.string.contributions_temple_card_information_past_female_review_info)
                        }
                    }
                }

                else -> {
                    when (contributionType) {
                        ContributionType.INDEXING -> {
                            context.getString(R.string.contributions_temple_card_information_past_unknown_indexed)
                        }

                        ContributionType.FULL_NAME_REVIEW,
                        ContributionType.FULL_NAME_REVIEW_CASE,
                        ContributionType.FULL_NAME,
                        ContributionType.NAME_REVIEW,
                        ContributionType.NAME_CORRECTION,
                        ContributionType.NAME_CORRECTION_CASE,
                        ContributionType.NAME_CORRECTION_1950,
                        ContributionType.NAME_CORRECTION_1950_CENSUS,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_past_unknown_review)
                        }

                        ContributionType.ATTACHMENT,
                        ContributionType.ATTACHMENT_CASE,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_past_unknown_attachment)
                        }

                        else -> {
                            context.getString(R.string.contributions_temple_card_information_past_unknown_review_info)
                        }
                    }
                }
            }
        }

        /**
         * Same grouping as the past lookup but with the current-description resources, used when
         * the temple image is shown and the person has a pid.
         */
        private fun getTempleStringByGenderAndContributionType(
            context: Context,
            genderType: GenderType,
            contributionType: ContributionType,
        ): String {
            // Example: MALE with ATTACHMENT_CASE returns male_attachment, and any gender other
            // than MALE or FEMALE with INDEXING returns unknown_indexed.
            return when (genderType) {
                GenderType.MALE -> {
                    when (contributionType) {
                        ContributionType.INDEXING -> {
                            context.getString(R.string.contributions_temple_card_information_male_indexed)
                        }

                        ContributionType.FULL_NAME_REVIEW,
                        ContributionType.FULL_NAME_REVIEW_CASE,
                        ContributionType.FULL_NAME,
                        ContributionType.NAME_REVIEW,
                        ContributionType.NAME_CORRECTION,
                        ContributionType.NAME_CORRECTION_CASE,
                        ContributionType.NAME_CORRECTION_1950,
                        ContributionType.NAME_CORRECTION_1950_CENSUS,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_male_review)
                        }

                        ContributionType.ATTACHMENT,
                        ContributionType.ATTACHMENT_CASE,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_male_attachment)
                        }

                        else -> {
                            context.getString(R.string.contributions_temple_card_information_male_review_info)
                        }
                    }
                }

                GenderType.FEMALE -> {
                    when (contributionType) {
                        ContributionType.INDEXING -> {
                            context.getString(R.string.contributions_temple_card_information_female_indexed)
                        }

                        ContributionType.FULL_NAME_REVIEW,
                        ContributionType.FULL_NAME_REVIEW_CASE,
                        ContributionType.FULL_NAME,
                        ContributionType.NAME_REVIEW,
                        ContributionType.NAME_CORRECTION,
                        ContributionType.NAME_CORRECTION_CASE,
                        ContributionType.NAME_CORRECTION_1950,
                        ContributionType.NAME_CORRECTION_1950_CENSUS,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_female_review)
                        }

                        ContributionType.ATTACHMENT,
                        ContributionType.ATTACHMENT_CASE,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_female_attachment)
                        }

                        else -> {
                            context.getString(R.string.contributions_temple_card_information_female_review_info)
                        }
                    }
                }

                else -> {
                    when (contributionType) {
                        ContributionType.INDEXING -> {
                            context.getString(R.string.contributions_temple_card_information_unknown_indexed)
                        }

                        ContributionType.FULL_NAME_REVIEW,
                        ContributionType.FULL_NAME_REVIEW_CASE,
                        ContributionType.FULL_NAME,
                        ContributionType.NAME_REVIEW,
                        ContributionType.NAME_CORRECTION,
                        ContributionType.NAME_CORRECTION_CASE,
                        ContributionType.NAME_CORRECTION_1950,
                        ContributionType.NAME_CORRECTION_1950_CENSUS,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_unknown_review)
                        }

                        ContributionType.ATTACHMENT,
                        ContributionType.ATTACHMENT_CASE,
                        -> {
                            context.getString(R.string.contributions_temple_card_information_unknown_attachment)
                        }

                        else -> {
                            context.getString(R.string.contributions_temple_card_information_unknown_review_info)
                        }
                    }
                }
            }
        }

        /**
         * Gender is not used here, because it serves only people without a pid. The same four
         * contribution groups map to the plain indexed, review, attachment and review_info
         * strings.
         */
        private fun getUnknownTempleString(
            context: Context,
            contributionType: ContributionType,
        ): String {
            // Example: NAME_CORRECTION_1950 returns the review string, and a type not named here
            // returns review_info.
            return when (contributionType) {
                ContributionType.INDEXING -> {
                    context.getString(R.string.contributions_temple_card_information_indexed)
                }

                ContributionType.FULL_NAME_REVIEW,
                ContributionType.FULL_NAME_REVIEW_CASE,
                ContributionType.FULL_NAME,
                ContributionType.NAME_REVIEW,
                ContributionType.NAME_CORRECTION,
                ContributionType.NAME_CORRECTION_CASE,
                ContributionType.NAME_CORRECTION_1950,
                ContributionType.NAME_CORRECTION_1950_CENSUS,
                -> {
                    context.getString(R.string.contributions_temple_card_information_review)
                }

                ContributionType.ATTACHMENT,
                ContributionType.ATTACHMENT_CASE,
                -> {
                    context.getString(R.string.contributions_temple_card_information_attachment)
                }

                else -> {
                    context.getString(R.string.contributions_temple_card_information_review_info)
                }
            }
        }
    }
}
