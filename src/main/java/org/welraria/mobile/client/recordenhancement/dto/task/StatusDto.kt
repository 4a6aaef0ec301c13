/*
 * Four status values, from RESERVED through NO_TASK_FOUND, PENDING and ERROR.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

enum class StatusDto {
    RESERVED,
    NO_TASK_FOUND,
    PENDING,
    ERROR
}
