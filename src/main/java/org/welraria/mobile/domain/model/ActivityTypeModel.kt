/*
 * Enumerates the two activity types used as keys in ActivityModel counts.
 */
package org.welraria.mobile.domain.model

enum class ActivityTypeModel {
    NAMES_FIXED, NAMES_REVIEWED
}
