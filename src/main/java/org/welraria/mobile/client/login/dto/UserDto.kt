/*
 * Profile fields of the user returned by login, each a mutable, nullable String.
 */
package org.welraria.mobile.client.login.dto

data class UserDto(
    var id: String?,
    var contactName: String?,
    var givenName: String?,
    var familyName: String?,
    var displayName: String?,
    var personId: String?,
    var gender: String?
)
