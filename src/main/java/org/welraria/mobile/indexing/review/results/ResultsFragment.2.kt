package org.welraria.mobile.indexing.review.results

/**
 * Prefix for building a country flag resource name.
 */
const val DRAWABLE_RESOURCE_COUNTRY_PREFIX = "@drawable/country_"
private val LOG_TAG = "FS Android - ${ResultsFragment::class.java}"
