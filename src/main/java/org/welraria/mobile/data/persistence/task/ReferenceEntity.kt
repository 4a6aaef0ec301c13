/*
 * Immutable reference record carrying two ids, a partition key and an OrderData position.
 */
package org.welraria.mobile.data.persistence.task

data class ReferenceEntity(
    val id: String,
    val slsId: String,
    val partitionKey: String,
    val order: OrderData
)
