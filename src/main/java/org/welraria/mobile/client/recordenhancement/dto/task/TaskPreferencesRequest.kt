/*
 * Task preferences: language is required, surname and recordTypeConceptId may be null, and task
 * defaults to "Name Correction".
 */
package org.welraria.mobile.client.recordenhancement.dto.task

data class TaskPreferencesRequest(
    val placeRepId: Long? = null,
    val language: String,
    val surname: String?,
    val recordTypeConceptId: String?,
    val task: String? = "Name Correction"
)
