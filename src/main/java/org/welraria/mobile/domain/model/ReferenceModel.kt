/*
 * Points to an item by partitionKey and id, with an OrderModel value.
 */
package org.welraria.mobile.domain.model

data class ReferenceModel(
    val partitionKey: String,
    val id: String,
    val order: OrderModel
)
