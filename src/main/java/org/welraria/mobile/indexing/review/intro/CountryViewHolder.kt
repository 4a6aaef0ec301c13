/*
 * Keeps a reference to the country name TextView from a country list item binding.
 */
package org.welraria.mobile.indexing.review.intro

import android.widget.TextView
import org.welraria.mobile.indexing.review.databinding.ListItemCountryBinding

class CountryViewHolder(binding: ListItemCountryBinding) {
    val countryName: TextView = binding.countryName
}
