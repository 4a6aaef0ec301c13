/*
 * Binds a Boolean preference to the shared DataStore, rebuilding its typed key from the key name
 * on each access.
 */
package org.welraria.mobile.data.persistence.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

data class BooleanDataStoreItem(
  private val dataStore: DataStore<Preferences>,
  override val key: String
) : DataStoreItem<Boolean>(dataStore) {
  override val preferenceKey: Preferences.Key<Boolean>
    get() = booleanPreferencesKey(key)
}
