package org.welraria.mobile.domain.model.contribution

/**
 * Domain model representing a person associated with impacts records.
 *
 * Contains the display data needed to show person information in UI.
 *
 * @property displayName Display name of the person
 * @property givenNames Given names of the person
 * @property gender Gender classification for icon selection of the person
 * @property lifespan Life span information
 * @property pid Person ID
 * @property portraitUrl URL for the person's portrait image
 */
data class PersonModel(
    var displayName: String? = null,
    var givenNames: String? = null,
    var gender: GenderType = GenderType.UNKNOWN,
    var lifespan: String? = null,
    val pid: String = "",
    var portraitUrl: String? = null
)
