/*
 * Backs a list of PlaceModel rows, each showing only the place's name. Recycled rows are reused
 * through a CountryViewHolder kept in the root view's tag.
 */
package org.welraria.mobile.indexing.review.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import org.welraria.mobile.domain.model.PlaceModel
import org.welraria.mobile.indexing.review.R
import org.welraria.mobile.indexing.review.databinding.ListItemCountryBinding

class CountriesAdapter(
    context: Context,
    otherAppsList: List<PlaceModel>
) : ArrayAdapter<PlaceModel>(context, R.layout.list_item_other_apps, otherAppsList) {
    @Suppress("detekt:NestedBlockDepth")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: ListItemCountryBinding

        // A recycled row is rebound rather than inflated again.
        if (convertView != null) {
            binding = ListItemCountryBinding.bind(convertView)
        } else {
            binding = ListItemCountryBinding
                .inflate(LayoutInflater.from(context), parent, false)
        }

        val holder: CountryViewHolder

        // Only a freshly inflated row gets a new holder. A recycled row must already carry one in
        // its tag, or the cast below fails.
        if (convertView == null) {
            holder = CountryViewHolder(binding)
            binding.root.tag = holder
        } else {
            holder = binding.root.tag as CountryViewHolder
        }

        val item = getItem(position)

        // When getItem returns null the row's text is left as it was.
        if (item != null) {
            holder.countryName.text = item.name
        }

        return binding.root
    }
}
