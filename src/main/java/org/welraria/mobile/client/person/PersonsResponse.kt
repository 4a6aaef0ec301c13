/*
 * Holds the returned persons alongside a separate list of ErrorDto entries.
 */
package org.welraria.mobile.client.person

data class PersonsResponse(
    val persons: List<PersonDto>,
    val errors: List<ErrorDto>
)
