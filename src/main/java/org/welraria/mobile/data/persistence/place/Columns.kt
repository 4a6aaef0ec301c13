/*
 * Holds the column names of the place and placeLanguage tables as constants, so queries can name a
 * column without repeating its string.
 */
package org.welraria.mobile.data.persistence.place

/**
 * Column names of the place entities, as AppDatabase_Impl creates them.
 */
object Columns {
    const val PLACE_REP_ID = "repId"
    const val PLACE_PARENT_REP_ID = "parentRepId"
    const val PLACE_NAME = "name"
    const val PLACE_CODE_ISO3 = "iso3"
    const val LRU_TIME = "lruTime"
    const val PLACE_LANGUAGE_PLACE_REP_ID = "placeRepId"
    const val LANGUAGE_CODE = "languageCode"
}
