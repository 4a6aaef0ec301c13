/*
 * Link row that pairs a place repId with a language code. The composite primary key lets each pair
 * appear only once, and the language code index speeds up lookups by language.
 */
package org.welraria.mobile.data.persistence.place

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = Tables.PLACE_LANGUAGE_TABLE_NAME,
    primaryKeys = [Columns.PLACE_LANGUAGE_PLACE_REP_ID, Columns.LANGUAGE_CODE],
    indices = [Index(Columns.LANGUAGE_CODE)]
)
data class PlaceLanguageEntity(
    @ColumnInfo(name = Columns.PLACE_LANGUAGE_PLACE_REP_ID)
    val placeRepId: Long,
    @ColumnInfo(name = Columns.LANGUAGE_CODE)
    val languageCode: String
)
