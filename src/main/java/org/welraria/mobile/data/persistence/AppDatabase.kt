/*
 * Declares the Room database that holds every cached entity listed in the annotation, with one
 * abstract DAO accessor per group of tables; Room generates the concrete subclass. DataModule
 * builds a single instance of it under DB_NAME_REVIEW and passes each accessor's result to
 * injection. The schema version comes from Migrations.VERSION. Adding or changing an entity
 * therefore means raising that constant. To keep existing rows, it also means adding a Migration
 * to Migrations.ALL.
 */
package org.welraria.mobile.data.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordDao
import org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordEntity
import org.welraria.mobile.data.persistence.contributions.place.ContributionDao
import org.welraria.mobile.data.persistence.contributions.place.ContributionEntity
import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionDao
import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionEntity
import org.welraria.mobile.data.persistence.contributions.temple.TempleImageDao
import org.welraria.mobile.data.persistence.contributions.temple.TempleImageEntity
import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardDao
import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardEntity
import org.welraria.mobile.data.persistence.language.LanguageDao
import org.welraria.mobile.data.persistence.language.LanguageEntity
import org.welraria.mobile.data.persistence.otherapps.OtherAppDao
import org.welraria.mobile.data.persistence.otherapps.OtherAppEntity
import org.welraria.mobile.data.persistence.person.PersonDao
import org.welraria.mobile.data.persistence.person.PersonEntity
import org.welraria.mobile.data.persistence.place.PlaceDao
import org.welraria.mobile.data.persistence.place.PlaceEntity
import org.welraria.mobile.data.persistence.place.PlaceLanguageDao
import org.welraria.mobile.data.persistence.place.PlaceLanguageEntity
import org.welraria.mobile.data.persistence.statistics.ActivitySummaryEntity
import org.welraria.mobile.data.persistence.statistics.StatisticsDao
import org.welraria.mobile.data.persistence.statistics.StatisticsEntity
import org.welraria.mobile.data.persistence.task.DerivedFormFieldValueEntity
import org.welraria.mobile.data.persistence.task.FieldElementEntity
import org.welraria.mobile.data.persistence.task.FieldValueEntity
import org.welraria.mobile.data.persistence.task.NormalizedValueEntity
import org.welraria.mobile.data.persistence.task.RectEntity
import org.welraria.mobile.data.persistence.task.ReferenceEntity
import org.welraria.mobile.data.persistence.task.ScriptEntity
import org.welraria.mobile.data.persistence.task.TaskDao
import org.welraria.mobile.data.persistence.task.TaskEntity

/**
 * File name of the on-disk SQLite database; changing it makes Room open a new empty file, while
 * the old file stays on the device untouched.
 */
const val DB_NAME_REVIEW = "review.db"

/**
 * Each class here becomes a table, and Room stores a hash of the whole schema in the file. If this
 * list or any entity changes without a higher version, opening an existing database throws instead
 * of migrating.
 */
@Database(
    entities = [
        ContributionEntity::class, TempleImageEntity::class, TempleRewardCardEntity::class, PersonEntity::class,
        ImpactsRecordEntity::class, PlaceContributionEntity::class, ActivitySummaryEntity::class,
        LanguageEntity::class, TaskEntity::class, OtherAppEntity::class,
        FieldElementEntity::class, PlaceLanguageEntity::class, PlaceEntity::class,
        StatisticsEntity::class, RectEntity::class, ReferenceEntity::class, FieldValueEntity::class,
        NormalizedValueEntity::class, DerivedFormFieldValueEntity::class, ScriptEntity::class,
              ],
    version = Migrations.VERSION
)
/**
 * Abstract because Room generates the implementation at build time. Each accessor returns a DAO
 * bound to this database, and DataModule calls each one once to provide it as a singleton.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun contributionDao(): ContributionDao
    abstract fun impactsRecordDao(): ImpactsRecordDao
    abstract fun languageDao(): LanguageDao
    abstract fun otherAppDao(): OtherAppDao
    abstract fun personDao(): PersonDao
    abstract fun placeContributionDao(): PlaceContributionDao
    abstract fun placeDao(): PlaceDao
    abstract fun placeLanguageDao(): PlaceLanguageDao
    abstract fun statisticsDao(): StatisticsDao
    abstract fun taskDao(): TaskDao
    abstract fun templeImageDao(): TempleImageDao
    abstract fun templeRewardCardDao(): TempleRewardCardDao
}
