/*
 * Script text tied to a field value id; _id defaults to 0 when omitted.
 */
package org.welraria.mobile.data.persistence.task

data class ScriptEntity(
    val _id: Long = 0,
    val fieldValueId: Long,
    val script: String
)
