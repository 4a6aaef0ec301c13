/*
 * Compact person summary; gender and portrait are optional, and portraitModifiedTime defaults to
 * 0.
 */
package org.welraria.mobile.client.person

data class PersonDto(
    val id: String,
    val lifespan: String,
    val displayName: String,
    val gender: String? = null,
    val portraitUrl: String? = null,
    val portraitModifiedTime: Long? = 0,
)
