/*
 * Holds the schema version Room builds to and the hand-written steps that bring an existing file
 * from version 4 up to it. DataModule passes ALL to the database builder. Room then picks the
 * migrations whose start and end versions chain from the stored version to VERSION, and runs each
 * migrate in that order while opening the database.
 */
package org.welraria.mobile.data.persistence

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {
    /**
     * Must equal the highest end version in ALL; raising it without a Migration that ends at the
     * new value sends existing installs to the destructive fallback.
     */
    const val VERSION = 6

    /**
     * Only the 4 to 5 and 5 to 6 steps exist. A file at version 4 runs both in sequence, and one
     * at version 5 runs only the second.
     */
    val ALL = arrayOf(Migration4To5(), Migration5To6())

    /**
     * Only drops tables, and IF EXISTS lets it succeed even when one of them was never created.
     */
    class Migration4To5 : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("DROP TABLE IF EXISTS `country`")
            database.execSQL("DROP TABLE IF EXISTS `census`")
            database.execSQL("DROP TABLE IF EXISTS `censusHeader`")
        }
    }

    class Migration5To6 : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps any table already present as it is. placeContribution and its
            // unique placeRepId index come before contribution because contribution's foreign key
            // points at that column, and SQLite needs a unique parent key. Deleting or changing a
            // placeContribution row cascades to its contribution rows.
            database.execSQL("CREATE TABLE IF NOT EXISTS `placeContribution` ( `cisId` TEXT NOT NULL, `countryISO3Code` TEXT, `localeCode` TEXT NOT NULL, `localizedPlaceName` TEXT NOT NULL, `placeRepId` INTEGER NOT NULL, `placeType` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lruTime` INTEGER NOT NULL)")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_placeContribution_placeRepId` ON `placeContribution` (`placeRepId`)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `contribution` ( `placeRepId` INTEGER NOT NULL, `contributionType` TEXT NOT NULL, `count` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lruTime` INTEGER NOT NULL, FOREIGN KEY(`placeRepId`) REFERENCES `placeContribution`(`placeRepId`) ON UPDATE CASCADE ON DELETE CASCADE)")
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_contribution_placeRepId` ON `contribution` (`placeRepId`)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `impactsRecord` ( `attachmentTimestamp` TEXT NOT NULL, `contributionTimeStamp` TEXT NOT NULL, `contributionType` TEXT NOT NULL, `contributorCisId` TEXT NOT NULL, `recordARK` TEXT NOT NULL, `treePersonEntityId` TEXT NOT NULL, `pageNumber` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lruTime` INTEGER NOT NULL)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `templeImage` ( `templeImageId` TEXT NOT NULL, `templeImageUrl` TEXT, `lruTime` INTEGER NOT NULL, PRIMARY KEY(`templeImageId`))")
            database.execSQL("CREATE TABLE IF NOT EXISTS `templeRewardCard` ( `contributionTime` TEXT NOT NULL, `contributionType` TEXT NOT NULL, `completionDate` TEXT NOT NULL, `ordinanceType` TEXT NOT NULL, `personId` TEXT NOT NULL, `sourceAttachTime` TEXT, `templeCode` TEXT NOT NULL, `templeImageId` TEXT, `templeImageUrl` TEXT, `templeName` TEXT, `pageNumber` INTEGER NOT NULL, `lastPage` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lruTime` INTEGER NOT NULL)")
            database.execSQL("CREATE TABLE IF NOT EXISTS `person` ( `pid` TEXT NOT NULL, `displayName` TEXT, `gender` TEXT, `lifespan` TEXT, `portraitUrl` TEXT, `lruTime` INTEGER NOT NULL, PRIMARY KEY(`pid`))")
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_person_pid` ON `person` (`pid`)")
            database.execSQL("DROP TABLE IF EXISTS 'census_contributions'")
        }
    }
}
