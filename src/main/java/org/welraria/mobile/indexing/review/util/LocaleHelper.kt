package org.welraria.mobile.indexing.review.util

import java.util.Locale

object LocaleHelper {
    private val SUPPORTED_LANGUAGES: Array<String> =
        arrayOf(
            "en", // English
            "es", // Español (español)
            "pt" // Português
        )

    // defaults to English if unsupported language
    fun getLanguage(): String {
        val userLanguage = Locale.getDefault().language
        return getLanguage(userLanguage)
    }

    private fun getLanguage(userLanguage: String): String {
        // This matches only the bare language code, so the region is ignored. For example, "fr"
        // falls back to "en".
        return SUPPORTED_LANGUAGES.firstOrNull {
            it == userLanguage
        } ?: "en" // English is set as default
    }
}
