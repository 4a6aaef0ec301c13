/*
 * Room result that joins a place to its languages. It matches the place's repId to
 * PlaceLanguageEntity.placeRepId, then matches each linked language code to LanguageEntity.
 * @Immutable tells Compose that an instance's values never change.
 */
package org.welraria.mobile.data.persistence.place

import androidx.compose.runtime.Immutable
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import org.welraria.mobile.data.persistence.language.LanguageEntity

@Immutable
data class PlaceWithLanguages(
    @Embedded val place: PlaceEntity,
    @Relation(
        parentColumn = Columns.PLACE_REP_ID,
        entityColumn = Columns.LANGUAGE_CODE,
        associateBy = Junction(
            value = PlaceLanguageEntity::class,
            parentColumn = Columns.PLACE_LANGUAGE_PLACE_REP_ID,
            entityColumn = Columns.LANGUAGE_CODE
        )
    ) val languages: List<LanguageEntity>
)
