/*
 * Sets a field's type to WORD with SET_FIELD_TYPE and reason id 0, so callers need only give id
 * and partitionKey.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

data class TaskNotPersonActionRequest(
    override var id: String,
    override var partitionKey: String,
    val fieldTypeArg: FieldTypeDto = FieldTypeDto.WORD,
    val journalAttribution: AttributionRequestDto = AttributionRequestDto(reasonId = 0),
    val elementType: ElementTypeDto = ElementTypeDto.FIELD,
    val opCode: OpCodeDto = OpCodeDto.SET_FIELD_TYPE
) : TaskActionRequest
