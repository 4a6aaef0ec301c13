/*
 * Identifies an item by partition key and id, with its OrderDto position.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

data class ReferenceDto(
        val partitionKey: String,
        val id: String,
        val order: OrderDto
)
