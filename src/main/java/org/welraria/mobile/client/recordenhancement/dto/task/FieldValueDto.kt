package org.welraria.mobile.client.recordenhancement.dto.task

/**
 * @property infoType Used to indicate that the value should not be displayed to users as part of the normal search results, but rather as a note or miscellaneous piece of information.
 * @property id used by DesKit to identify the value
 * @property normalizedValues list of values that are normalizations of the original value(s).
 * @property origValue the original value(s) of the value.  This is the text that will be displayed
 * @property derivedFromFieldValues child Field Values used to derive this value. For example, a Full Date field value is derived from Day, Month, Year, and Modifier field values
 * @property scripts List of Unicode script ids in which language the value exists (basically a List of languages this value exists in). If the field type is transliterated this will contain two items.
 */
data class FieldValueDto(
        val infoType: InfoTypeDto?,
        val id: String?,
        val normalizedValues: List<NormalizedValueDto>?,
        val origValue: BaseValueDto,
        val derivedFromFieldValues: List<String>?,
        val scripts: List<String>?
)
