/*
 * Supplies the rows of a ListView of OtherAppModel entries. Each row shows an app name and an icon
 * loaded from a URL through Coil. Rows are reused through convertView. An OtherAppsViewHolder kept
 * in the root view's tag carries the row's two views from one use to the next.
 */
package org.welraria.mobile.indexing.review.otherapps

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import coil.Coil
import coil.request.ImageRequest
import org.welraria.mobile.domain.model.OtherAppModel
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.ListItemOtherAppsBinding

class OtherAppsAdapter(
    context: Context,
    otherAppsList: List<OtherAppModel>
) :
    ArrayAdapter<OtherAppModel?>(context, R.layout.list_item_other_apps, otherAppsList) {

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is bound again instead of inflated. Passing parent with attachToRoot
        // false gives the layout the list's params without adding the view to the list.
        val binding = if (convertView != null) {
            ListItemOtherAppsBinding.bind(convertView)
        } else {
            ListItemOtherAppsBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        with(binding) {
            // The holder is created only for a newly inflated row and saved in its tag, so a
            // recycled row must be one this adapter made.
            val holder =
                if (convertView == null) OtherAppsViewHolder(binding = this).apply {
                    binding.root.tag = this
                }
                else binding.root.tag as OtherAppsViewHolder

            // A null item leaves the row with the text and icon it last showed.
            getItem(position)?.let {
                holder.appDisplayName.text = it.name

                val appIcon = holder.appIcon
                val url = it.icon
                // The icon loads asynchronously and is drawn into the ImageView when the request
                // finishes.
                Coil.imageLoader(appIcon.context).enqueue(ImageRequest.Builder(appIcon.context)
                    .data(url)
                    .target(appIcon)
                    .build())
            }

            return binding.root
        }
    }
}
