/*
 * Record of codes, name, optional iso3 and languages, which default to empty.
 */
package org.welraria.mobile.domain.model

data class PlaceModel(
    val code: Long,
    val parentCode: Long,
    val name: String,
    val iso3: String?,
    val languages: List<LanguageModel> = emptyList()
) {
    /**
     * Returns only the name, in place of the generated all-fields form.
     */
    override fun toString(): String {
        return name
    }
}
