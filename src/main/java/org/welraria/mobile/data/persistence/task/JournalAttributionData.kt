/*
 * Immutable value holding a user id, a timestamp and three optional fields.
 */
package org.welraria.mobile.data.persistence.task

data class JournalAttributionData(
    val userId: String,
    val timestamp: Long,
    val comment: String?,
    val reasonId: Long?,
    val dateTime: String?
)
