/*
 * Holds one field value with a numeric _id, nullable id, slsId, optional info type and original
 * value.
 */
package org.welraria.mobile.data.persistence.task

data class FieldValueEntity(
    val _id: Long,
    val id: String?,
    val slsId: String,
    val infoType: InfoTypeData?,
    val origValue: BaseValueData,
)
