/*
 * Holds one field value: the local id and original value are required, and every other property
 * may be null.
 */
package org.welraria.mobile.domain.model

data class FieldValueModel(
    val localId:Long,
    val infoType: InfoTypeModel?,
    val id: String?,
    val normalizedValues: List<NormalizedValueModel>?,
    val origValue: BaseValueModel,
    val derivedFromFieldValues: List<String>?,
    val scripts: List<String>?
)
