package org.welraria.mobile.indexing.review.loading

/**
 * The data returned from the server when getting a task
 */
data class TaskInfo(
    val batchSize: Int,
    val artifactId: String?
)
