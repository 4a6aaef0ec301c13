/*
 * Hilt module in the singleton component that opens the one Room database, creates the app data
 * store and exposes each DAO for injection. provideDatabase is the root: every DAO provider takes
 * the AppDatabase it returns, so all DAOs work against the same database instance. Because each
 * provider is @Singleton, the database is opened once per application process and each DAO is
 * fetched from it once.
 */
package org.welraria.mobile.data.persistence

import android.app.Application
import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.welraria.mobile.data.persistence.contributions.people.ImpactsRecordDao
import org.welraria.mobile.data.persistence.contributions.place.ContributionDao
import org.welraria.mobile.data.persistence.contributions.place.PlaceContributionDao
import org.welraria.mobile.data.persistence.contributions.temple.TempleImageDao
import org.welraria.mobile.data.persistence.contributions.temple.TempleRewardCardDao
import org.welraria.mobile.data.persistence.datastore.AppDataStore
import org.welraria.mobile.data.persistence.language.LanguageDao
import org.welraria.mobile.data.persistence.otherapps.OtherAppDao
import org.welraria.mobile.data.persistence.person.PersonDao
import org.welraria.mobile.data.persistence.place.PlaceDao
import org.welraria.mobile.data.persistence.place.PlaceLanguageDao
import org.welraria.mobile.data.persistence.statistics.StatisticsDao
import org.welraria.mobile.data.persistence.task.TaskDao

@Module
@InstallIn(SingletonComponent::class)
object DataModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        // Opens DB_NAME_REVIEW at Migrations.VERSION. When the stored version has a path through
        // Migrations.ALL, those steps run in order and keep the data; a file at 4 goes 4 to 5 to
        // 6. For a version with no such path, such as 3, the destructive fallback drops all tables
        // and recreates them empty, so cached rows are lost but the app still starts.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            DB_NAME_REVIEW,
        )
            .fallbackToDestructiveMigration()
            .addMigrations(*Migrations.ALL)
            .build()
    }

    @Provides
    @Singleton
    fun provideAppDataStore(application: Application): AppDataStore {
        return AppDataStore(application)
    }

    /**
     * The providers below each forward to the matching AppDatabase accessor. A new DAO needs both
     * an accessor there and a provider here, or Hilt reports a missing binding at compile time.
     */
    @Provides
    @Singleton
    fun provideContributionDao(appDatabase: AppDatabase): ContributionDao {
        return appDatabase.contributionDao()
    }

    @Provides
    @Singleton
    fun provideImpactsRecordDao(appDatabase: AppDatabase): ImpactsRecordDao {
        return appDatabase.impactsRecordDao()
    }

    @Provides
    @Singleton
    fun provideLanguageDao(appDatabase: AppDatabase): LanguageDao {
        return appDatabase.languageDao()
    }

    @Provides
    @Singleton
    fun provideOtherAppDao(appDatabase: AppDatabase): OtherAppDao {
        return appDatabase.otherAppDao()
    }

    @Provides
    @Singleton
    fun providePersonDao(appDatabase: AppDatabase): PersonDao {
        return appDatabase.personDao()
    }

    @Provides
    @Singleton
    fun providePlaceContributionDao(appDatabase: AppDatabase): PlaceContributionDao {
        return appDatabase.placeContributionDao()
    }

    @Provides
    @Singleton
    fun providePlaceDao(appDatabase: AppDatabase): PlaceDao {
        return appDatabase.placeDao()
    }

    @Provides
    @Singleton
    fun providePlaceLanguageDao(appDatabase: AppDatabase): PlaceLanguageDao {
        return appDatabase.placeLanguageDao()
    }

    @Provides
    @Singleton
    fun provideStatisticsDao(appDatabase: AppDatabase): StatisticsDao {
        return appDatabase.statisticsDao()
    }

    @Provides
    @Singleton
    fun provideTaskDao(appDatabase: AppDatabase): TaskDao {
        return appDatabase.taskDao()
    }

    @Provides
    @Singleton
    fun provideTempleImageDao(appDatabase: AppDatabase): TempleImageDao {
        return appDatabase.templeImageDao()
    }

    @Provides
    @Singleton
    fun provideTempleRewardCardDao(appDatabase: AppDatabase): TempleRewardCardDao {
        return appDatabase.templeRewardCardDao()
    }
}
