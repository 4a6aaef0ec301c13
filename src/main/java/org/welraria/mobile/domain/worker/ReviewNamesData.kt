/*
 * Names the input-data keys passed from enqueueSubmitNameWork to ReviewNamesWorker.
 */
package org.welraria.mobile.domain.worker

internal enum class ReviewNamesData {
    NAME, ID, PARTITION_KEY, IS_EDIT_KEY, TASK_KEY
}
