/*
 * Holds one tagged rectangle of a photo: its state, the entry it belongs to, and four edges that
 * getRect scales by a pixel width and height into an Android Rect.
 */
package org.welraria.mobile.indexing.review.photo

import android.graphics.Rect
import java.io.Serializable
import java.util.UUID

data class TagRegion(
    var state: TagRegionState,
    val entry: Int,
    val left: Float,
    val top: Float,
    var right: Float,
    var bottom: Float
) : Serializable {

    /**
     * Random per instance and, because it is declared in the body, left out of the data class
     * equals, hashCode and copy, so a copy gets a new id.
     */
    val id: Long = UUID.randomUUID().hashCode().toLong()

    var isNew: Boolean = false
    var isDeleted: Boolean = false
    var isSelected: Boolean = false
    var isDirty: Boolean = true
    var artifactId: Long = 0

    fun getRect(width: Int, height: Int): Rect {
        return Rect(
            (left * width).toInt(),
            (top * height).toInt(),
            (right * width).toInt(),
            (bottom * height).toInt()
        )
    }
}
