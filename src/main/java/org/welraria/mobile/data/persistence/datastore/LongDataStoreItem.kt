/*
 * Binds a Long preferences key, named by key, to a DataStore entry for the shared DataStoreItem
 * base.
 */
package org.welraria.mobile.data.persistence.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey

data class LongDataStoreItem(private val dataStore: DataStore<Preferences>, override val key: String) : DataStoreItem<Long>(dataStore) {

    /**
     * Built again from the key name on every read of this property.
     */
    override val preferenceKey: Preferences.Key<Long>
        get() = longPreferencesKey(key)

}
