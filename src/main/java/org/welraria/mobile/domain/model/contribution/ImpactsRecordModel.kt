package org.welraria.mobile.domain.model.contribution

/**
 * Represents a record contribution and its impact on a tree person.
 *
 * This model links a record with a person and contains the metadata
 * about the contribution, including timestamps, record ARK and paging information.
 *
 * @property attachmentTimestamp Timestamp of when the record was attached
 * @property contributionTimestamp Timestamp of when the contribution was made
 * @property contributionType Type of contribution (indexing, review, etc.)
 * @property contributorCisId Contributor's CIS user ID
 * @property isLastPage Indicator for if this is the last page of results
 * @property recordARK Permanent ARK identifier for the historical record
 * @property treePersonEntityId Entity ID of the associated tree person
 * @property pageNumber Current page number in the results
 * @property lastPage Indicator for the last page
 * @property person The person associated with this contribution
 */
data class ImpactsRecordModel(
    val attachmentTimestamp: String,
    val contributionTimestamp: String,
    val contributionType: ContributionType,
    val contributorCisId: String,
    val isLastPage: Boolean = false,
    val recordARK: String,
    val treePersonEntityId: String,
    val pageNumber: Int,
    val lastPage: Boolean,
    var person: PersonModel

)
