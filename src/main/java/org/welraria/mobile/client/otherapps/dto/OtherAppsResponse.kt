/*
 * Response body for the featured-apps call; apps is empty when no list is given.
 */
package org.welraria.mobile.client.otherapps.dto

import java.io.Serializable

data class OtherAppsResponse(
    val apps: List<OtherAppDto> = emptyList()
): Serializable {
}
