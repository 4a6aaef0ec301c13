/*
 * Holds a value's text plus optional script, resource and attribution.
 */
package org.welraria.mobile.data.persistence.task

data class BaseValueData(
    val script: String?,
    val resource: String?,
    val text: String,
    val attribution: JournalAttributionData?,
)
