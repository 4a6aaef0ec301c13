/*
 * Query result pairing an impactsRecord row with the PersonEntity whose personId equals its
 * treePersonEntityId, or null when no person matches.
 */
package org.welraria.mobile.data.persistence.contributions.people

import androidx.room.Embedded
import androidx.room.Relation
import org.welraria.mobile.data.persistence.person.PersonEntity

data class ImpactsRecordPersonEntity(
  @Embedded
  val impactsRecordEntity: ImpactsRecordEntity,

  @Relation(parentColumn = "treePersonEntityId", entityColumn = "personId")
  val personEntity: PersonEntity?
)
