/*
 * Builds one Preferences DataStore for the app and exposes each stored setting as a typed item
 * bound to its own key. Every item shares the same file and DataStore instance, so an edit made
 * through one item also reaches the flows of the others. Callers read or write a setting only
 * through the matching item property.
 */
package org.welraria.mobile.data.persistence.datastore

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import javax.inject.Inject

private const val APP_DATA_STORE = "APP_DATA_STORE"
private const val GOAL_KEY = "goal"
private const val DAILY_IN_FOREGROUND_KEY = "DAILY_IN_FOREGROUND"
private const val COUNTRY_CODE_KEY = "COUNTRY_CODE"
private const val SUBDIVISION_CODE_KEY = "SUBDIVISION_CODE"
private const val LANGUAGE_CODE_KEY = "LANGUAGE_CODE"
private const val ONBOARDING_VIEWED_KEY = "ONBOARDING_VIEWED_KEY"
private const val FIRST_BATCH_COMPLETED_KEY = "FIRST_BATCH_COMPLETED_KEY"

class AppDataStore @Inject constructor(private val application: Application) {
   /**
    * DataStore creates the file lazily on first read or write, named APP_DATA_STORE with the
    * .preferences_pb suffix in the app's datastore folder.
    */
   private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
    produceFile = { application.preferencesDataStoreFile(APP_DATA_STORE) }
  )

  val goalItem = IntDataStoreItem(dataStore, GOAL_KEY)
  val dailyInForegroundItem = LongDataStoreItem(dataStore, DAILY_IN_FOREGROUND_KEY)
  val countryCodeItem = LongDataStoreItem(dataStore, COUNTRY_CODE_KEY)
  val subdivisionCodeItem = LongDataStoreItem(dataStore, SUBDIVISION_CODE_KEY)
  val languageCodeItem = StringDataStoreItem(dataStore, LANGUAGE_CODE_KEY)
  val onboardingViewedItem = BooleanDataStoreItem(dataStore, ONBOARDING_VIEWED_KEY)
  val firstBatchCompletedItem = BooleanDataStoreItem(dataStore, FIRST_BATCH_COMPLETED_KEY)
}
