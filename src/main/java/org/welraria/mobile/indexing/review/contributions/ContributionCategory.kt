/*
 * Four contribution categories; the pager adapter matches their ordinals, 0 to 3, against page
 * positions.
 */
package org.welraria.mobile.indexing.review.contributions

enum class ContributionCategory {
    NAME,
    TEMPLE,
    PEOPLE,
    PLACES
}
