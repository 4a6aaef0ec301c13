/*
 * Holds a value's required text, with optional script, resource and journal attribution.
 */
package org.welraria.mobile.domain.model

data class BaseValueModel(
    val text: String,
    val script: String?,
    val resource: String?,
    val attribution: JournalAttributionModel?
)
