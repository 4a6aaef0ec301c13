/*
 * Shows one row per PlaceContributionModel in a RecyclerView. PlaceContributionDiffCallback
 * decides which rows change when a new list is submitted. Each row shows the place name and a flag
 * image looked up by country code and tinted by row position. Below that, it builds one line in
 * code for each contribution entry, pairing a formatted count with a label for the contribution
 * type.
 */
package org.welraria.mobile.indexing.review.contributions

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import java.util.Locale
import org.welraria.mobile.domain.model.contribution.ContributionType
import org.welraria.mobile.domain.model.contribution.PlaceContributionModel
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.ContributionPlacesListContentBinding

class PlaceContributionListAdapter :
    ListAdapter<PlaceContributionModel, PlaceContributionListAdapter.PlaceContributionViewHolder>(PlaceContributionDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaceContributionViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to itself.
        val binding = ContributionPlacesListContentBinding.inflate(inflater, parent, false)
        return PlaceContributionViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: PlaceContributionViewHolder, position: Int) {
        // Uses the list last submitted to the ListAdapter, so position indexes the diffed list.
        val item = getCurrentList()[position]
        holder.bind(item, position)
    }

    inner class PlaceContributionViewHolder(
        val binding: ContributionPlacesListContentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebuilds the whole row from the model on every call, because recycled holders still
         * carry views and values from their previous item.
         */
        fun bind(placeContributionModel: PlaceContributionModel, position: Int) {
            binding.contributionPlaceTitle.text = placeContributionModel.localizedPlaceName

            with(binding.contributionPlaceCountry) {
                // The drawable name is built at runtime. getIdentifier returns 0 when no drawable
                // has that name, and so does a null country code, which gives the name
                // "country_null". Either case falls back to R.drawable.country_unknown. For
                // example, code "US" looks up country_us.
                val res = resources

                // Flag drawables are named after the lowercase country code
                @SuppressLint("DiscouragedApi")
                val resId = res.getIdentifier(
                    "@drawable/country_${placeContributionModel.countryCode?.lowercase(Locale.US)}",
                    null,
                    context.applicationContext.packageName
                )
                setImageResource(
                    if (resId > 0) resId else R.drawable.country_unknown
                )
                // The tint depends only on the adapter position, so the same place can take a
                // different colour after the list is reordered.
                setColorFilter(
                    ContextCompat.getColor(
                        context,
                        getCountryColor(position)
                    )
                )
            }

            with(binding.contributionPlaceCountsLayout) {
                // Clears the lines added by an earlier bind of this recycled holder. Without it,
                // lines from earlier items would pile up.
                removeAllViews()
                val themeContext = context

                placeContributionModel.contributions.forEach {
                    // One horizontal line per contribution entry, in list order, holding the count
                    // followed by its label.
                    val horizontalLayout = LinearLayout(
                        themeContext
                    ).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                        orientation = LinearLayout.HORIZONTAL
                    }

                    // Wrapping the context with R.style.H4 as a theme styles this view without a
                    // layout file. The Dense label below is styled the same way.
                    val recordCountView =
                        TextView(
                            ContextThemeWrapper(
                                themeContext,
                                R.style.H4
                            ),
                            null,
                            0
                        )
                    // Uses the device's default locale, so 12345 shows as "12,345" in a US locale.
                    recordCountView.text =
                        NumberFormat.getNumberInstance().format(it.count)
                    recordCountView.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    val recordTypeView =
                        TextView(
                            ContextThemeWrapper(
                                themeContext,
                                R.style.Dense
                            ), null, 0
                        )
                    recordTypeView.text =
                        getContributionTypeString(
                            themeContext,
                            it.contributionType
                        )
                    // Converts 8 dp to pixels for the left gap between count and label. At a
                    // density of 2.0 that gives 16 px, truncated to an integer.
                    recordTypeView.setPadding(context.resources.displayMetrics.density.times(8).toInt(), 0, 0, 0)
                    recordTypeView.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    horizontalLayout.addView(recordCountView)
                    horizontalLayout.addView(recordTypeView)

                    addView(horizontalLayout)
                }
            }
        }

        /**
         * Several ContributionType values share one label. For example, ATTACHMENT and
         * ATTACHMENT_CASE both show the attached-records string. Any type not listed falls through
         * to R.string.unknown.
         */
        private fun getContributionTypeString(
            context: Context,
            contributionType: ContributionType
        ) =
            when (contributionType) {
                ContributionType.ATTACHMENT,
                ContributionType.ATTACHMENT_CASE -> context.getString(R.string.contriubtions_places_records_attached)
                ContributionType.INDEXING -> context.getString(R.string.contributions_places_records_indexed)
                ContributionType.REVIEW -> context.getString(R.string.contributions_places_review)
                ContributionType.HEADER_CORRECTION_1950,
                ContributionType.HEADER_CORRECTION_1950_CENSUS -> context.getString(R.string.contributions_places_1950_census_header_correction)
                ContributionType.NAME_CORRECTION,
                ContributionType.NAME_REVIEW -> context.getString(R.string.contributions_places_names_reviewed)
                ContributionType.FULL_NAME_REVIEW -> context.getString(R.string.contributions_places_full_name_review)
                ContributionType.NAME_CORRECTION_1950,
                ContributionType.NAME_CORRECTION_1950_CENSUS -> context.getString(R.string.contributions_places_1950_census_name_correction)
                ContributionType.FAMILY_REVIEW_1950,
                ContributionType.FAMILY_REVIEW_1950_CENSUS -> context.getString(R.string.contributions_places_1950_census_family_review)
                ContributionType.HOUSEHOLD_CORRECTION_1950,
                ContributionType.HOUSEHOLD_CORRECTION_1950_CENSUS -> context.getString(R.string.contributions_places_1950_census_household_correction)
                else -> context.getString(R.string.unknown)
            }

        /**
         * Cycles through three colours by position: 0 is orange, 1 is pink, 2 is
         * colorPrimaryVariant, and 4 gives 4 % 3 = 1, which is pink again.
         */
        @SuppressLint("SwitchIntDef")
        private fun getCountryColor(position: Int) =
            when (position % 3) {
                0 -> R.color.cpOrange
                1 -> R.color.cpPink
                else -> R.color.colorPrimaryVariant
            }
    }
}
