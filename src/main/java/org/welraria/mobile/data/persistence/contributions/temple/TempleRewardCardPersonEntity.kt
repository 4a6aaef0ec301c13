/*
 * Pairs a reward card with the PersonEntity whose _id equals the card's personId; personEntity is
 * null when no such person exists.
 */
package org.welraria.mobile.data.persistence.contributions.temple

import androidx.room.Embedded
import androidx.room.Relation
import org.welraria.mobile.data.persistence.person.PersonEntity

data class TempleRewardCardPersonEntity(
    @Embedded val templeRewardCardEntity: TempleRewardCardEntity,
    @Relation(
        parentColumn = "personId",
        entityColumn = "_id"
    )
    val personEntity: PersonEntity?
)
