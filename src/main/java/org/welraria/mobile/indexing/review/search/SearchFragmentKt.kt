/*
 * Declares the search screen's log tag and subtitle country limit.
 */
package org.welraria.mobile.indexing.review.search

internal val LOG_TAG = SearchFragment::class.simpleName

private const val MAX_COUNTRIES_FOR_SUBTITLE = 3
