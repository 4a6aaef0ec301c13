/*
 * Pairs an original value with an id, which defaults to a new random UUID string for each
 * instance.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

import java.util.UUID

data class FieldValueArgRequestDto(
    val origValue: OrigValueRequestDto,
    val id: String = UUID.randomUUID().toString()
)
