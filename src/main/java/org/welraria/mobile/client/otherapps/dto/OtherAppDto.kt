/*
 * Describes one featured app; the JSON keys "package" and "icon_url" map onto packageName and
 * iconUrl.
 */
package org.welraria.mobile.client.otherapps.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OtherAppDto(
    val name: String,
    @SerializedName("package")
    val packageName: String,
    @SerializedName("icon_url")
    val iconUrl: String,
): Serializable {
}
