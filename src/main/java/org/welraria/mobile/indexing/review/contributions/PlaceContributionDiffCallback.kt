/*
 * Tells DiffUtil how to match and compare PlaceContributionModel items, so the list adapter
 * rebinds only rows that changed.
 */
package org.welraria.mobile.indexing.review.contributions

import androidx.recyclerview.widget.DiffUtil
import org.welraria.mobile.domain.model.contribution.PlaceContributionModel

object PlaceContributionDiffCallback : DiffUtil.ItemCallback<PlaceContributionModel>() {

    /**
     * Items are matched by country code alone. Two entries with the same code, including two null
     * codes, count as the same item.
     */
    override fun areItemsTheSame(
        oldItem: PlaceContributionModel,
        newItem: PlaceContributionModel
    ): Boolean =
        oldItem.countryCode == newItem.countryCode

    override fun areContentsTheSame(
        oldItem: PlaceContributionModel,
        newItem: PlaceContributionModel
    ): Boolean {
        if (oldItem.countryCode != newItem.countryCode ||
            oldItem.localizedPlaceName != newItem.localizedPlaceName ||
            oldItem.contributions.size != newItem.contributions.size
        ) {
            return false
        }
        // The size check above keeps newItem.contributions[index] in bounds. Entries are compared
        // by position, so [A, B] against [B, A] counts as a change.
        oldItem.contributions.forEachIndexed { index, contributionModel ->
            if (contributionModel.count != newItem.contributions[index].count ||
                contributionModel.contributionType != newItem.contributions[index].contributionType
            ) {
                return false
            }
        }
        return true
    }
}
