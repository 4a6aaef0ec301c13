/*
 * A task reply: status is always present, while taskData and errorCause default to null.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

data class TaskResponse(
    val requestId: String?,
    val status: StatusDto,
    val taskData: TaskDto? = null,
    val errorCause: String? = null
)
