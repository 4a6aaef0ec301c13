/*
 * Pairs a language code with its display name; equality and hashing use both fields, while
 * toString shows the name alone.
 */
package org.welraria.mobile.domain.model

data class LanguageModel(
    val code: String,
    val name: String,
) {
    /**
     * Returns only the name, so the language lists show it and the chosen text finds it by name.
     */
    override fun toString(): String {
        return name
    }
}
