/*
 * Two corner coordinate pairs, plus a nullable image id and a nullable noRect flag.
 */
package org.welraria.mobile.domain.model

data class RectModel(
    val x1: Double,
    val y1: Double,
    val x2: Double,
    val y2: Double,
    val imageId: String?,
    val noRect: Boolean?
)
