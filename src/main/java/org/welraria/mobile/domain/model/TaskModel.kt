/*
 * Artifact record with a FieldElementModel list; naturalGroupParentId defaults to null.
 */
package org.welraria.mobile.domain.model

data class TaskModel(
    val artifactId: String,
    val artifactUrl: String?,
    val slsData: List<FieldElementModel>,
    val filePath: String?,
    val naturalGroupParentId: String? = null,
)
