/*
 * Describes a task action that writes the given text as a field value with the ADD_FV op code,
 * attributed to an edit or to a match.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

data class TaskMatchEditActionRequest(
    override var id: String,
    override var partitionKey: String,
    val fieldValueArg: FieldValueArgRequestDto,
    // Local flag only, not serialized with the request
    @Transient val isEdit: Boolean,
    val journalAttribution: AttributionRequestDto = AttributionRequestDto(),
    val elementType: ElementTypeDto = ElementTypeDto.FIELD,
    val opCode: OpCodeDto = OpCodeDto.ADD_FV
) : TaskActionRequest {
    companion object {
        /**
         * create takes the element's id and partitionKey, wraps text as the original value, and
         * uses isEdit twice: kept as the local flag and used to pick the journal reason id.
         */
        fun create(
            text: String,
            elementId: String,
            elementPartitionKey: String,
            isEdit: Boolean
        ): TaskMatchEditActionRequest {
            return TaskMatchEditActionRequest(
                id = elementId,
                partitionKey = elementPartitionKey,
                fieldValueArg = FieldValueArgRequestDto(
                    origValue = OrigValueRequestDto(
                        value = text
                    )
                ),
                isEdit = isEdit,
                journalAttribution = AttributionRequestDto(
                    // Change message reference ids for an edit and for a match
                    reasonId = when (isEdit) {
                        // For example, isEdit = true attributes the change to 127170, and false
                        // gives 130102.
                        true -> 127170
                        false -> 130102
                    }
                )
            )
        }
    }
}
