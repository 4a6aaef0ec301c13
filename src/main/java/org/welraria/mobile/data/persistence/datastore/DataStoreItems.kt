/*
 * Wraps one typed key of a Preferences DataStore, with reads as a Flow, a blocking getter or
 * LiveData, and writes through suspend edits. Subclasses supply only the key name and its typed
 * key.
 */
package org.welraria.mobile.data.persistence.datastore

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

private val LOG_TAG = DataStoreItem::class.simpleName

/**
 * Handles the saving/removing/retrieval of data from the key value store
 */
sealed class DataStoreItem<T>(private val dataStore: DataStore<Preferences>) {
  protected abstract val key: String

  protected abstract val preferenceKey: Preferences.Key<T>

  /**
   * preferenceKey is read inside the lambda, so only once collection starts, after the subclass
   * has set key; a missing entry emits null.
   */
  val flow: Flow<T?> = dataStore.data.map { preferences -> preferences[preferenceKey] }

  val value: T?
    get() {
      // Blocks the calling thread until DataStore emits its current preferences.
      return runBlocking {
        flow.first()
      }
    }

  val liveData = flow.asLiveData()

  suspend fun save(value: T?) {
    // A null value is ignored and does not clear the entry; remove does that.
    if (value == null) {
      return
    }
    Log.d(LOG_TAG, "Saving value=$value into the datastore of key=$key")
    dataStore.edit { settings ->
      settings[preferenceKey] = value
    }
  }

  /**
   * Begins by removing the existing datastore item for [key] before saving [value]
   */
  suspend fun freshSave(value: T?) {
    remove()
    save(value)
  }

  suspend fun remove() {
    Log.d(LOG_TAG, "Removing item from the datastore of key=$key")
    dataStore.edit { settings ->
      settings.remove(preferenceKey)
    }
  }
}
