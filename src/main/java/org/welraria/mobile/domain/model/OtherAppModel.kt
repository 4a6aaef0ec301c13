/*
 * Mutable record marked Serializable, so instances can go through Java object serialization.
 */
package org.welraria.mobile.domain.model

import java.io.Serializable

data class OtherAppModel(
    var name: String,
    var packageName: String,
    var icon: String,
    var lruTime: Long,
) : Serializable
