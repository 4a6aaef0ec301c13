/*
 * Attribution given by user id and timestamp, with an optional comment, reason id and date-time
 * string.
 */
package org.welraria.mobile.domain.model

data class JournalAttributionModel(
    val userId:String,
    val timestamp:Long,
    val comment:String?,
    val reasonId:Long?,
    val dateTime:String?
)
