/*
 * Holds the icon ImageView and title TextView of one list_item_other_apps row, so the adapter can
 * reuse them through the row's tag.
 */
package org.welraria.mobile.indexing.review.otherapps

import android.widget.ImageView
import android.widget.TextView
import org.welraria.mobile.indexing.review.databinding.ListItemOtherAppsBinding

class OtherAppsViewHolder(
    binding: ListItemOtherAppsBinding
) {
    val appIcon: ImageView = binding.otherAppIconImage
    val appDisplayName: TextView = binding.otherAppMenuTitle
}
