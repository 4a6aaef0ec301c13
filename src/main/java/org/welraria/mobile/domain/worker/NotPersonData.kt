/*
 * Names the input-data keys passed from enqueueNotPersonWork to NotPersonWorker.
 */
package org.welraria.mobile.domain.worker

internal enum class NotPersonData {
    ID, PARTITION_KEY
}
