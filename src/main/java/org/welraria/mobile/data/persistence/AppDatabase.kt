package org.welraria.mobile.data.persistence

import androidx.room.Database
import androidx.room.RoomDatabase
import org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordDao
import org.welraria.mobile.data.persistence.contributions.place.ContributionDao
import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionDao
import org.welraria.mobile.data.persistence.contributions.temple.TempleImageDao
import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardDao
import org.welraria.mobile.data.persistence.language.LanguageDao
import org.welraria.mobile.data.persistence.otherapps.OtherAppDao
import org.welraria.mobile.data.persistence.person.PersonDao
import org.welraria.mobile.data.persistence.place.PlaceDao
import org.welraria.mobile.data.persistence.place.PlaceLanguageDao
import org.welraria.mobile.data.persistence.statistics.StatisticsDao
import org.welraria.mobile.data.persistence.task.TaskDao

/**
 * File name Room opens on disk; changing it starts a fresh, empty database and leaves the old file
 * behind.
 */
const val DB_NAME_REVIEW = "review.db"

/**
 * Every entity here becomes a table; adding, removing or changing one alters the schema and needs
 * Migrations.VERSION raised with a matching migration.
 */
@Database(
    entities = [
        DexContribution::class, DexTempleImage::class, DexTempleRewardCard::class, DexPerson::class,
        DexImpactRecord::class, CollectionContributionPM::class, ContributionPM::class,
        DexLanguage::class, DexTask::class, OtherApp::class,
        DexPlaceContribution::class, DexPlaceLanguage::class, DexPlace::class,
        DexStatistics::class,
              ],
    version = Migrations.VERSION
)
/**
 * Room generates the implementation; each abstract DAO getter is backed by the same database
 * instance.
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
