/*
 * Persists which backend environment is chosen and derives the server host and OAuth base URL from
 * that choice. The choice is stored as a CloudReference ordinal in a Preferences DataStore file.
 * Each getter reads the stored value and string resources again on every call, so a saved change
 * shows on the next read.
 */
package org.welraria.mobile.client.retrofit.datastore

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

import javax.inject.Inject

import org.welraria.mobile.data.persistence.datastore.IntDataStoreItem
import org.welraria.mobile.idx.review.R

class CloudDataStore @Inject constructor(
    val application: Application
) {
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = {
            application.preferencesDataStoreFile(
                CLOUD_DATA_STORE
            )
        }
    )

    val hostItem = IntDataStoreItem(dataStore, HOST_KEY)

    /**
     * An unset value falls back to production. Any stored int other than the integration ordinal
     * (1) also resolves to production in host and baseOAuthUrl.
     */
    val reference: Int
        get() = hostItem.value ?: CloudReference.PRODUCTION_REFERENCE.ordinal

    /**
     * Callers pass a CloudReference ordinal, for example INTEGRATION_REFERENCE.ordinal, which is
     * 1.
     */
    suspend fun setReference(reference: Int) {
        hostItem.save(reference)
    }

    val host: String
        get() = if (reference == CloudReference.INTEGRATION_REFERENCE.ordinal) {
            application.getString(R.string.retrofit_host_integration)
        } else {
            application.getString(R.string.retrofit_host_production)
        }

    val baseOAuthUrl: String
        get() = if (reference == CloudReference.INTEGRATION_REFERENCE.ordinal) {
            application.getString(R.string.base_oauth_url_integration)
        } else {
            application.getString(R.string.base_oauth_url_production)
        }

    val oAuthRedirectUri: String
        get() {
            val scheme = application.getString(R.string.fs_oath_scheme_getInvolved)
            val host = application.getString(R.string.fs_oauth_host)
            val path = application.getString(R.string.fs_oauth_path)
            // The path resource is appended directly after the host with no separator added.
            return "$scheme://$host${path}"
        }
}
