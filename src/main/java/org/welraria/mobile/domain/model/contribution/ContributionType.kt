package org.welraria.mobile.domain.model.contribution

/**
 * Enum representing different types of user contributions.
 *
 * Contribution types include indexing, reviews, attachments, name corrections
 * and 1950 census specific corrections and reviews.
 *
 * @property type The string representation of the contribution type
 */
@Suppress("unused")
enum class ContributionType(val type: String) {
    /**
     * Several kinds have two entries, a display label and an upper-case code, so either spelling
     * maps to its own constant. Lookup ignores case, so two type strings differing only in case
     * would collide.
     */
    NAME_CORRECTION_1950("1950 Census Name Correction"),
    NAME_CORRECTION_1950_CENSUS("NAME_CORRECTION_1950_CENSUS"),
    HOUSEHOLD_CORRECTION_1950("1950 Census Household Correction"),
    HOUSEHOLD_CORRECTION_1950_CENSUS("HOUSEHOLD_CORRECTION_1950_CENSUS"),
    HEADER_CORRECTION_1950("1950 Census Header Correction"),
    HEADER_CORRECTION_1950_CENSUS("HEADER_CORRECTION_1950_CENSUS"),
    NAME_REVIEW("Name Review"),
    INDEXING("INDEXING"),
    REVIEW("Review"),
    FAMILY_REVIEW_1950("1950 Census Family Review"),
    FAMILY_REVIEW_1950_CENSUS("FAMILY_REVIEW_1950_CENSUS"),
    NAME_CORRECTION_CASE("Name Correction"),
    NAME_CORRECTION("NAME_CORRECTION"),
    ATTACHMENT_CASE("Attachment"),
    ATTACHMENT("ATTACHMENT"),
    FULL_NAME_REVIEW("full name review"),
    FULL_NAME_REVIEW_CASE("Full Name Review"),
    FULL_NAME("FULL_NAME_REVIEW"),
    UNKNOWN("unknown");

    /**
     * Lookup scans values() in declaration order and returns the first match, so reordering
     * entries changes which constant wins on a case-insensitive tie.
     */
    companion object {
        /**
         * Looks up a [ContributionType] from its string type name, ignoring case.
         *
         * @param type The string type name
         * @return The matching ContributionType, or UNKNOWN if not found
         */
        fun fromTypeString(type: String) =
            values().find { contributionType ->
                type.equals(contributionType.type, ignoreCase = true)
            } ?: UNKNOWN
    }
}
