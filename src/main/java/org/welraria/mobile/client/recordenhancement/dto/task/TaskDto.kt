/*
 * Holds one task: its artifact id, optional artifact URL and list of FieldElementDto entries.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

/**
 * naturalGroupParentId defaults to null, so callers may omit it.
 */
data class TaskDto(
        val artifactId: String,
        val artifactUrl: String?,
        val slsData: List<FieldElementDto>,
        val naturalGroupParentId: String? = null
)
