/*
 * Categories a TagRegion can carry; the view maps each one to a fill paint.
 */
package org.welraria.mobile.indexing.review.photo

enum class TagRegionState {
    NONE,
    NEUTRAL,
    FIRST_NAME,
    LAST_NAME,
    CITY,
    DATE
}
