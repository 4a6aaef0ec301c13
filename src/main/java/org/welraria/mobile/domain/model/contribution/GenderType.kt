package org.welraria.mobile.domain.model.contribution

/**
 * Enum representing the gender classifications used to display
 * gender-specific portrait resources and other gender-dependent UI elements.
 */
enum class GenderType {
    /**
     * Only MALE and FEMALE get their own portrait; anything else uses the unknown one.
     */
    MALE,
    FEMALE,
    UNKNOWN
}
