/*
 * Renders a RecyclerView list of contribution records about people as cards, each showing a
 * portrait, name, lifespan, identifier and a sentence describing the contribution. The ListAdapter
 * holds the current list. onCreateViewHolder inflates one card layout, and onBindViewHolder passes
 * the record at a position to the holder's bind, which fills every view and installs the click
 * handler. The description is picked from string resources by gender and contribution type, then
 * formatted with the name and a date parsed as UTC. Tapping a card opens a help page for records
 * without a pid; otherwise it launches a tree-person deep link built from the data store's host.
 */
package org.welraria.mobile.indexing.review.contributions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import org.welraria.mobile.client.retrofit.datastore.CloudDataStore
import org.welraria.mobile.domain.model.contribution.ContributionType
import org.welraria.mobile.domain.model.contribution.GenderType
import org.welraria.mobile.domain.model.contribution.ImpactsRecordModel
import org.welraria.mobile.domain.model.contribution.toDrawableResource
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.ContributionPeopleListContentBinding
import org.welraria.mobile.indexing.review.util.DateUtility
import org.welraria.mobile.indexing.review.util.DeepLinkContract
import org.welraria.mobile.indexing.review.util.startBrowserIntent

/**
 * Comparing submitted lists is left to PeopleContributionDiffCallback; cloudDataStore is read only
 * for its host when a card is tapped.
 */
class PeopleContributionListAdapter(
    val cloudDataStore: CloudDataStore
) : ListAdapter<ImpactsRecordModel, PeopleContributionListAdapter.PeopleContributionViewHolder>(PeopleContributionDiffCallback) {

    /**
     * Holds the view binding for one card; as an inner class it can reach the adapter's
     * cloudDataStore from the click handler.
     */
    inner class PeopleContributionViewHolder(val binding: ContributionPeopleListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets every view on each call, including an empty lifespan and a fresh click listener, so
         * a recycled card does not keep values from an earlier record.
         */
        fun bind(impactsRecordModel: ImpactsRecordModel) {
            // When a URL is present, Coil shows the gender drawable as a placeholder while it
            // loads the portrait and circle-crops the result; the request in the branch below
            // loads the drawable itself without cropping.
            val portraitUrl = impactsRecordModel.person.portraitUrl
            // Without a portrait, fall back to the gender-specific drawable
            if (portraitUrl == null ||
                binding.contributionPeoplePortrait.context.imageLoader.enqueue(
                    ImageRequest.Builder(binding.contributionPeoplePortrait.context)
                        .data(portraitUrl)
                        .target(binding.contributionPeoplePortrait)
                        .placeholder(impactsRecordModel.person.gender.toDrawableResource())
                        .transformations(CircleCropTransformation())
                        .build()
                ) == null
            ) {
                binding.contributionPeoplePortrait.context.imageLoader.enqueue(
                    ImageRequest.Builder(binding.contributionPeoplePortrait.context)
                        .data(impactsRecordModel.person.gender.toDrawableResource())
                        .target(binding.contributionPeoplePortrait)
                        .build()
                )
            }
            // The name label falls back to a localized unknown-name string when displayName is
            // null.
            binding.contributionPeopleDisplayname.text = impactsRecordModel.person.displayName
                ?: binding.contributionPeopleDisplayname.context.getString(R.string.contributions_card_unknown_name)
            binding.contributionPeopleLifespan.text = impactsRecordModel.person.lifespan ?: ""
            binding.contributionPeoplePid.text = impactsRecordModel.person.pid
            // A new formatter is built on each bind, so no SimpleDateFormat instance is shared.
            // Fixing UTC means a timestamp such as 2021-03-05T14:30:00 is read as 14:30 UTC
            // whatever the device zone. parse reads from the start of the string, so trailing text
            // such as .000Z is ignored, while text that does not match the pattern throws
            // ParseException.
            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // DateUtility.getFsDateString turns the parsed Date into the display text inserted
            // into the description.
            val contributionDateString =
                DateUtility.getFsDateString(simpleDateFormat.parse(impactsRecordModel.contributionTimestamp))
            // An empty pid marks a record without a linked person, so that template receives only
            // the date as its single argument.
            if (impactsRecordModel.person.pid.isEmpty()) {
                val unknownPersonString = getUnknownPersonString(
                    binding.contributionPeopleDescription.context,
                    impactsRecordModel.contributionType
                )
                binding.contributionPeopleDescription.text =
                    String.format(unknownPersonString, contributionDateString)
            } else {
                // Known persons use a template that takes two arguments: the display name first,
                // then the date string.
                val personString = getPersonStringByGenderAndContributionType(
                    binding.contributionPeopleDescription.context,
                    impactsRecordModel.person.gender,
                    impactsRecordModel.contributionType
                )
                binding.contributionPeopleDescription.text =
                    String.format(
                        personString,
                        impactsRecordModel.person.displayName,
                        contributionDateString
                    )
            }

            // The tree person entity id travels on the card's tag and is read back in the
            // listener; it is set on every bind so the tag matches the record now shown.
            binding.contributionPeopleCard.tag = impactsRecordModel.treePersonEntityId
            binding.contributionPeopleCard.setOnClickListener {
                // A missing tag, or one that is not a String, yields an empty id instead of
                // throwing.
                val pid = it.tag as? String ?: ""
                // The branch uses the same empty-pid test as the description, so a card described
                // as an unknown person opens the help link instead of a deep link.
                if (impactsRecordModel.person.pid.isEmpty()) {
                    binding.contributionPeopleCard.context.startBrowserIntent(
                        R.string.contribution_unknown_person_help_link
                    )
                } else {
                    // The deep link is built from the data store host and the entity id, then
                    // launched with the fixed package name org.welraria.mobile.
                    DeepLinkContract.launchDeepLink(
                        it.context,
                        "org.welraria.mobile",
                        DeepLinkContract.createTreePersonDetailDeepLink(
                            it.context,
                            cloudDataStore.host,
                            pid
                        )
                    )
                }
            }
        }

        /**
         * Chooses the template for records without a person. NAME_REVIEW and the NAME_CORRECTION
         * variants share one string, the three full-name types share another, INDEXING has its
         * own, and any other type falls to the generic review-info text.
         */
        private fun getUnknownPersonString(
            context: Context,
            contributionType: ContributionType
        ): String {
            return when (contributionType) {
                ContributionType.INDEXING -> context.getString(R.string.contributions_people_card_information_indexed)

                ContributionType.NAME_REVIEW,
                ContributionType.NAME_CORRECTION,
                ContributionType.NAME_CORRECTION_CASE,
                ContributionType.NAME_CORRECTION_1950,
                ContributionType.NAME_CORRECTION_1950_CENSUS -> context.getString(R.string.contributions_people_card_information_review)

                ContributionType.FULL_NAME_REVIEW,
                ContributionType.FULL_NAME_REVIEW_CASE,
                ContributionType.FULL_NAME -> context.getString(R.string.contributions_people_card_information_full_name_review)

                else -> context.getString(R.string.contributions_people_card_information_review_info)
            }
        }

        /**
         * Uses the same grouping of contribution types as getUnknownPersonString but picks among
         * male, female and unknown-gender string families; any gender other than MALE or FEMALE
         * gets the unknown family. Templates returned here must accept the name and date arguments
         * in that order.
         */
        private fun getPersonStringByGenderAndContributionType(
            context: Context,
            genderType: GenderType,
            contributionType: ContributionType
        ): String {
            return when (genderType) {
                GenderType.MALE -> {
                    when (contributionType) {
                        ContributionType.INDEXING -> context.getString(R.string.contributions_people_card_information_male_indexed)
                        ContributionType.NAME_REVIEW,
                        ContributionType.NAME_CORRECTION,
                        ContributionType.NAME_CORRECTION_CASE,
                        ContributionType.NAME_CORRECTION_1950,
                        ContributionType.NAME_CORRECTION_1950_CENSUS -> context.getString(R.string.contributions_people_card_information_male_review)

                        ContributionType.FULL_NAME_REVIEW,
                        ContributionType.FULL_NAME_REVIEW_CASE,
                        ContributionType.FULL_NAME -> context.getString(R.string.contributions_people_card_information_male_full_name_review)
                        else -> context.getString(R.string.contributions_people_card_information_male_review_info)
                    }
                }
                GenderType.FEMALE -> {
                    when (contributionType) {
                        ContributionType.INDEXING -> context.getString(R.string.contributions_people_card_information_female_indexed)
                        ContributionType.NAME_REVIEW,
                        ContributionType.NAME_CORRECTION,
                        ContributionType.NAME_CORRECTION_CASE,
                        ContributionType.NAME_CORRECTION_1950,
                        ContributionType.NAME_CORRECTION_1950_CENSUS -> context.getString(R.string.contributions_people_card_information_female_review)

                        ContributionType.FULL_NAME_REVIEW,
                        ContributionType.FULL_NAME_REVIEW_CASE,
                        ContributionType.FULL_NAME -> context.getString(R.string.contributions_people_card_information_female_full_name_review)
                        else -> context.getString(R.string.contributions_people_card_information_female_review_info)
                    }
                }
                else -> {
                    when (contributionType) {
                        ContributionType.INDEXING -> context.getString(R.string.contributions_people_card_information_unknown_indexed)
                        ContributionType.NAME_REVIEW,
                        ContributionType.NAME_CORRECTION,
                        ContributionType.NAME_CORRECTION_CASE,
                        ContributionType.NAME_CORRECTION_1950,
                        ContributionType.NAME_CORRECTION_1950_CENSUS -> context.getString(R.string.contributions_people_card_information_unknown_review)

                        ContributionType.FULL_NAME_REVIEW,
                        ContributionType.FULL_NAME_REVIEW_CASE,
                        ContributionType.FULL_NAME -> context.getString(R.string.contributions_people_card_information_unknown_full_name_review)
                        else -> context.getString(R.string.contributions_people_card_information_unknown_review_info)
                    }
                }
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the holder's root view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleContributionViewHolder {
        return PeopleContributionViewHolder(
            ContributionPeopleListContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * currentList[position] returns the same item as getItem; stage is only a local name for the
     * record.
     */
    override fun onBindViewHolder(holder: PeopleContributionViewHolder, position: Int) {
        val stage = currentList[position]
        holder.bind(stage)
    }
}
