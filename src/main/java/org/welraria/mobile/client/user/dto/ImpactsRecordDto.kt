/*
 * Holds one impacts record as plain strings; pageNumber and lastPage are transient JVM fields, and
 * lastPage has no default, so callers must always pass it.
 */
package org.welraria.mobile.client.user.dto

data class ImpactsRecordDto(
  val attachmentTimestamp: String,
  val contributionTimestamp: String,
  val contributionType: String,
  val contributorCisId: String,
  val recordARK: String,
  val treePersonEntityId: String,
  @Transient var pageNumber: Int = 0,
  @Transient var lastPage: Boolean
)
