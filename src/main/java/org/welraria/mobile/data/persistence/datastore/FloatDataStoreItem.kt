/*
 * Binds a Float preference to the shared DataStore; only the typed key differs from the other
 * items.
 */
package org.welraria.mobile.data.persistence.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.floatPreferencesKey

data class FloatDataStoreItem(
  private val dataStore: DataStore<Preferences>,
  override val key: String
) : DataStoreItem<Float>(dataStore) {
  override val preferenceKey: Preferences.Key<Float>
    get() = floatPreferencesKey(key)
}
