/*
 * Binds an Int preferences key, named by key, to a DataStore entry for the shared DataStoreItem
 * base.
 */
package org.welraria.mobile.data.persistence.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey

/**
 * As a data class, two items are equal only when both the store and the key name match.
 */
data class IntDataStoreItem(private val dataStore: DataStore<Preferences>, override val key: String) : DataStoreItem<Int>(dataStore) {

    override val preferenceKey: Preferences.Key<Int>
        get() = intPreferencesKey(key)

}
