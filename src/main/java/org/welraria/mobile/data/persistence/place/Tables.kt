/*
 * Holds the table names for places and their language links as constants.
 */
package org.welraria.mobile.data.persistence.place

/**
 * Table names of the place entities, as AppDatabase_Impl creates them.
 */
object Tables {
    const val PLACE_TABLE_NAME = "place"
    const val PLACE_LANGUAGE_TABLE_NAME = "placeLanguage"
}
