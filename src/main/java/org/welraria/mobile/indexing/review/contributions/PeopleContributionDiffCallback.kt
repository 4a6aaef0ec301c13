/*
 * Tells RecyclerView's DiffUtil when two ImpactsRecordModel rows are the same record, matched by
 * both timestamps, and when a matched row needs rebinding.
 */
package org.welraria.mobile.indexing.review.contributions

import androidx.recyclerview.widget.DiffUtil
import org.welraria.mobile.domain.model.contribution.ImpactsRecordModel

object PeopleContributionDiffCallback : DiffUtil.ItemCallback<ImpactsRecordModel>() {

	override fun areItemsTheSame(
		oldItem: ImpactsRecordModel,
		newItem: ImpactsRecordModel
	): Boolean =
			oldItem.attachmentTimestamp == newItem.attachmentTimestamp &&
			oldItem.contributionTimestamp == newItem.contributionTimestamp

	/**
	 * Called only for pairs that areItemsTheSame accepted; changes in fields other than these
	 * three do not cause a rebind.
	 */
	override fun areContentsTheSame(
		oldItem: ImpactsRecordModel,
		newItem: ImpactsRecordModel
	): Boolean =
			oldItem.contributionType == newItem.contributionType &&
			oldItem.contributorCisId == newItem.contributorCisId &&
			oldItem.treePersonEntityId == newItem.treePersonEntityId
}
