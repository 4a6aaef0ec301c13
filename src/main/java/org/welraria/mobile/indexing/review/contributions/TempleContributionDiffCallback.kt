/*
 * Tells DiffUtil when two temple reward cards are the same entry and when that entry needs
 * redrawing.
 */
package org.welraria.mobile.indexing.review.contributions

import androidx.recyclerview.widget.DiffUtil
import org.welraria.mobile.domain.model.contribution.TempleRewardCardModel

object TempleContributionDiffCallback : DiffUtil.ItemCallback<TempleRewardCardModel>() {

    override fun areItemsTheSame(
        oldItem: TempleRewardCardModel,
        newItem: TempleRewardCardModel
    ): Boolean {
        // A card's identity is its contribution time, type and person, so a change only in these
        // counts as a removal plus an insertion.
        return oldItem.contributionTime == newItem.contributionTime
            && oldItem.contributionType == newItem.contributionType
            && oldItem.personId == newItem.personId
    }

    override fun areContentsTheSame(
        oldItem: TempleRewardCardModel,
        newItem: TempleRewardCardModel
    ): Boolean {
        // Only these three fields are compared, so a change in any other field does not rebind the
        // row.
        return oldItem.sourceAttachTime == newItem.sourceAttachTime
            && oldItem.ordinanceType == newItem.ordinanceType
            && oldItem.templeCode == newItem.templeCode
    }
}
