/*
 * Rectangle given by the coordinate pairs (x1, y1) and (x2, y2), with an optional image id and
 * noRect flag.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

data class RectDto(
        val x1: Double,
        val y1: Double,
        val x2: Double,
        val y2: Double,
        val imageId: String?,
        val noRect: Boolean?
)
