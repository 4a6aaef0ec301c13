/*
 * Stores one derived string against a numeric field value id; _id defaults to 0.
 */
package org.welraria.mobile.data.persistence.task

data class DerivedFormFieldValueEntity(
    val _id : Long = 0,
    val fieldValueId: Long,
    val derivedFormFieldValue: String,
)
