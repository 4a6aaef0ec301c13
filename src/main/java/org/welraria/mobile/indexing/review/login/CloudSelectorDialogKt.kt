/*
 * Holds the Bundle key that CloudSelectorDialog uses for its position.
 */
package org.welraria.mobile.indexing.review.login

const val SELECTED_POSITION_KEY = "SELECTED_POSITION_KEY"
