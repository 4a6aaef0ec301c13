/*
 * Converts task data between three shapes: network DTOs, Room rows (entities plus the relation
 * objects that group a row with its children) and domain models. The DTO-to-entity overloads each
 * build a single row. Nested children are converted one by one, and the caller passes in the
 * parent key (requestId, slsId or fieldValueId), so the caller controls insert order. Reading goes
 * from TaskEmb down through FieldElementEmb and FieldValueEmb to the leaf overloads. A parallel
 * DTO-to-domain path builds the same models without touching the database. Enums that cross layers
 * are matched by constant name.
 */
package org.welraria.mobile.domain.adapter

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

import org.welraria.mobile.client.recordenhancement.dto.task.BaseValueDto
import org.welraria.mobile.client.recordenhancement.dto.task.FieldElementDto
import org.welraria.mobile.client.recordenhancement.dto.task.FieldTypeDto
import org.welraria.mobile.client.recordenhancement.dto.task.FieldValueDto
import org.welraria.mobile.client.recordenhancement.dto.task.JournalAttributionDto
import org.welraria.mobile.client.recordenhancement.dto.task.NormalizedValueDto
import org.welraria.mobile.client.recordenhancement.dto.task.RectDto
import org.welraria.mobile.client.recordenhancement.dto.task.ReferenceDto
import org.welraria.mobile.client.recordenhancement.dto.task.TaskDto
import org.welraria.mobile.data.persistence.task.BaseValueData
import org.welraria.mobile.data.persistence.task.FieldElementEmb
import org.welraria.mobile.data.persistence.task.FieldElementEntity
import org.welraria.mobile.data.persistence.task.FieldValueEmb
import org.welraria.mobile.data.persistence.task.FieldValueEntity
import org.welraria.mobile.data.persistence.task.InfoTypeData
import org.welraria.mobile.data.persistence.task.JournalAttributionData
import org.welraria.mobile.data.persistence.task.NormalizedValueEntity
import org.welraria.mobile.data.persistence.task.OrderData
import org.welraria.mobile.data.persistence.task.RectEntity
import org.welraria.mobile.data.persistence.task.ReferenceEntity
import org.welraria.mobile.data.persistence.task.TaskEmb
import org.welraria.mobile.data.persistence.task.TaskEntity
import org.welraria.mobile.domain.model.BaseValueModel
import org.welraria.mobile.domain.model.FieldElementModel
import org.welraria.mobile.domain.model.FieldValueModel
import org.welraria.mobile.domain.model.InfoTypeModel
import org.welraria.mobile.domain.model.JournalAttributionModel
import org.welraria.mobile.domain.model.NormalizedValueModel
import org.welraria.mobile.domain.model.OrderModel
import org.welraria.mobile.domain.model.RectModel
import org.welraria.mobile.domain.model.ReferenceModel
import org.welraria.mobile.domain.model.TaskModel
import org.welraria.mobile.domain.shared.adapter.DomainAdapter

/**
 * Holds no state. Every mapping is a pure copy, except that toEntityFromDto(TaskDto, String?)
 * reads the system clock. Any enum lookup by name can throw IllegalArgumentException.
 */
object TaskAdapter : DomainAdapter<TaskModel, TaskDto, TaskEntity> {
    /**
     * Only the task header is built here; the field elements in dto.slsData are not included and
     * must be converted and stored separately with toEntityFromDto(FieldElementDto, requestId).
     * lruTime is taken from the device clock at conversion time, not from the DTO.
     */
    fun toEntityFromDto(dto: TaskDto, filepath: String?) = TaskEntity(
        artifactId = dto.artifactId,
        artifactUrl = dto.artifactUrl,
        naturalGroupParentId = dto.naturalGroupParentId,
        filepath = filepath,
        lruTime = System.currentTimeMillis(),
    )
    /**
     * Copies only this element's own columns and its attribution. The DTO's rects, sub-elements
     * and field values are not converted here; they go to their own rows through the overloads
     * that take an slsId. artifactId is set from requestId, not from the DTO, and that is what
     * links the row to its task.
     */
    fun toEntityFromDto(dto: FieldElementDto, requestId: String) = FieldElementEntity(
        id = dto.id,
        artifactId = requestId,
        elementType = dto.elementType,
        fieldType = dto.fieldType,
        created = dto.created,
        modified = dto.modified,
        partitionKey = dto.partitionKey,
        attribution = dto.attribution?.let { toEntityFromDto(it) },
    )

    /**
     * Produces a keyless value that is nested inside the field element or base value that owns it,
     * rather than a separate row.
     */
    fun toEntityFromDto(dto: JournalAttributionDto) = JournalAttributionData(
        userId = dto.userId,
        timestamp = dto.timestamp,
        comment = dto.comment,
        reasonId = dto.reasonId,
        dateTime = dto.dateTime,
    )

    /**
     * Coordinates and noRect are copied unchanged, with no reordering of corners. slsId is the
     * parent key that ties this rect back to its element.
     */
    fun toEntityFromDto(dto: RectDto, slsId: String) = RectEntity(
        _id = 0L, // Room autogenerates
        x1 = dto.x1,
        y1 = dto.y1,
        x2 = dto.x2,
        y2 = dto.y2,
        imageId = dto.imageId,
        noRect = dto.noRect,
        slsId = slsId,
    )

    /**
     * The order is mapped by constant name. If OrderData lacks a constant with the same name as
     * dto.order, valueOf throws IllegalArgumentException, so the two enums must keep matching
     * names.
     */
    fun toEntityFromDto(dto: ReferenceDto, slsId: String) = ReferenceEntity(
        id = dto.id,
        partitionKey = dto.partitionKey,
        order = OrderData.valueOf(dto.order.name),
        slsId = slsId,
    )

    /**
     * A null infoType stays null; otherwise it is mapped by name and throws if InfoTypeData has no
     * constant with that name. origValue is nested in this row through the BaseValueDto overload.
     * Normalized values are not included, because they need this row's generated _id.
     */
    fun toEntityFromDto(dto: FieldValueDto, slsId: String) = FieldValueEntity(
        _id = 0L, // Room autogenerates
        id = dto.id,
        slsId = slsId,
        infoType = dto.infoType?.name?.let { InfoTypeData.valueOf(it) },
        origValue = toEntityFromDto(dto.origValue),
    )

    /**
     * Shared by FieldValueEntity.origValue. A null attribution is stored as null.
     */
    fun toEntityFromDto(dto: BaseValueDto): BaseValueData = BaseValueData(
        script = dto.script,
        resource = dto.resource,
        text = dto.text,
        attribution = dto.attribution?.let { toEntityFromDto(it) },
    )

    /**
     * fieldValueId must be the generated _id of an already inserted FieldValueEntity; before
     * insertion the entity still carries 0L. Unlike BaseValueDto, attribution here is not optional
     * and is always converted.
     */
    fun toEntityFromDto(dto: NormalizedValueDto, fieldValueId: Long): NormalizedValueEntity = NormalizedValueEntity(
        _id = 0L, // Room autogenerates
        fieldValueId = fieldValueId,
        script = dto.script,
        resource = dto.resource,
        text = dto.text,
        attribution = toEntityFromDto(dto.attribution),
        confidence = dto.confidence,
        stdQualifier = dto.stdQualifier,
        context = dto.context,
    )

    /**
     * This is the read entry point. slsData keeps the order of emb.fieldElementData, and each
     * element is rebuilt together with its loaded children.
     */
    fun toDomainFromEmb(emb: TaskEmb) = TaskModel(
        artifactId = emb.taskEntity.artifactId,
        artifactUrl = emb.taskEntity.artifactUrl,
        slsData = emb.fieldElementData.map { toDomainFromEmb(it) },
        filePath = emb.taskEntity.filepath,
        naturalGroupParentId = emb.taskEntity.naturalGroupParentId,
    )

    /**
     * Combines the element row with the rects, sub-elements and field values loaded alongside it.
     * A missing attribution stays null.
     */
    private fun toDomainFromEmb(emb: FieldElementEmb) = FieldElementModel(
        elementType = emb.fieldElementEntity.elementType,
        rects = emb.rects.map { toDomainFromEntity(it) },
        fieldType = emb.fieldElementEntity.fieldType,
        created = emb.fieldElementEntity.created,
        modified = emb.fieldElementEntity.modified,
        partitionKey = emb.fieldElementEntity.partitionKey,
        id = emb.fieldElementEntity.id,
        subElements = emb.subElements.map { toDomainFromEntity(it) },
        attribution = emb.fieldElementEntity.attribution?.let { toDomainFromEntity(it) },
        fieldValues = emb.fieldValues.map { toDomainFromEmb(it) },
    )

    /**
     * localId exposes the Room _id of the field value row, whereas models built from DTOs get 0L.
     * derivedFromFieldValues and scripts come from related rows and are unwrapped to their single
     * values.
     */
    private fun toDomainFromEmb(emb: FieldValueEmb) = FieldValueModel(
        localId = emb.fieldValueEntity._id,
        infoType = emb.fieldValueEntity.infoType?.name?.let { InfoTypeModel.valueOf(it) },
        id = emb.fieldValueEntity.id,
        normalizedValues = emb.normalizedValues.map { toDomainFromEntity(it) },
        origValue = toDomainFromEntity(emb.fieldValueEntity.origValue),
        derivedFromFieldValues = emb.derivedFromFieldValues.map { it.derivedFormFieldValue },
        scripts = emb.scripts.map { it.script },
    )

    /**
     * The attribution is non-null here and is always converted, matching NormalizedValueDto.
     */
    private fun toDomainFromEntity(normalizedValueEntity: NormalizedValueEntity) = NormalizedValueModel(
        script = normalizedValueEntity.script,
        resource = normalizedValueEntity.resource,
        text = normalizedValueEntity.text,
        attribution = toDomainFromEntity(normalizedValueEntity.attribution),
        confidence = normalizedValueEntity.confidence,
        stdQualifier = normalizedValueEntity.stdQualifier,
        context = normalizedValueEntity.context,
    )

    /**
     * This is the reverse of the BaseValueDto overload. A null attribution maps to null.
     */
    private fun toDomainFromEntity(baseValue: BaseValueData) = BaseValueModel(
        text = baseValue.text,
        script = baseValue.script,
        resource = baseValue.resource,
        attribution = baseValue.attribution?.let { toDomainFromEntity(it) },
    )

    private fun toDomainFromEntity(rectEntity: RectEntity) = RectModel(
        x1 = rectEntity.x1,
        y1 = rectEntity.y1,
        x2 = rectEntity.x2,
        y2 = rectEntity.y2,
        imageId = rectEntity.imageId,
        noRect = rectEntity.noRect,
    )

    /**
     * Mapped by constant name, so OrderModel must contain every name that OrderData has, otherwise
     * valueOf throws.
     */
    private fun toDomainFromEntity(referenceEntity: ReferenceEntity) = ReferenceModel(
        partitionKey = referenceEntity.partitionKey,
        id = referenceEntity.id,
        order = OrderModel.valueOf(referenceEntity.order.name),
    )

    private fun toDomainFromEntity(attribution: JournalAttributionData) = JournalAttributionModel(
        userId = attribution.userId,
        timestamp = attribution.timestamp,
        comment = attribution.comment,
        reasonId = attribution.reasonId,
        dateTime = attribution.dateTime,
    )

    /**
     * Converts the whole DTO tree in memory without persisting it, so every field value gets
     * localId 0L. Unlike toEntityFromDto, filepath must be non-null here.
     */
    fun toDomainFromDto(dto: TaskDto, filepath: String) = TaskModel(
        artifactId = dto.artifactId,
        artifactUrl = dto.artifactUrl,
        slsData = dto.slsData.map { toDomainFromDto(it) },
        filePath = filepath,
        naturalGroupParentId = dto.naturalGroupParentId,
    )

    /**
     * Null handling differs between the lists: a null subElements stays null, but a null
     * fieldValues becomes an empty list. rects is mapped directly with no null check.
     */
    fun toDomainFromDto(dto: FieldElementDto): FieldElementModel = FieldElementModel(
        elementType = dto.elementType,
        rects = dto.rects.map { toDomainFromDto(it) },
        fieldType = dto.fieldType?.let { FieldTypeDto.valueOf(it.name) },
        created = dto.created,
        modified = dto.modified,
        partitionKey = dto.partitionKey,
        id = dto.id,
        subElements = dto.subElements?.map { toDomainFromDto(it) },
        attribution = dto.attribution?.let { toDomainFromDto(it) },
        fieldValues = dto.fieldValues?.map { toDomainFromDto(it) } ?: emptyList(),
    )

    fun toDomainFromDto(dto: RectDto): RectModel = RectModel(
        x1 = dto.x1,
        y1 = dto.y1,
        x2 = dto.x2,
        y2 = dto.y2,
        imageId = dto.imageId,
        noRect = dto.noRect,
    )

    /**
     * Same name-based order mapping as the entity path; it throws if OrderModel lacks the DTO's
     * constant name.
     */
    fun toDomainFromDto(dto: ReferenceDto) = ReferenceModel(
        partitionKey = dto.partitionKey,
        id = dto.id,
        order = OrderModel.valueOf(dto.order.name),
    )

    fun toDomainFromDto(dto: JournalAttributionDto) = JournalAttributionModel(
        userId = dto.userId,
        timestamp = dto.timestamp,
        comment = dto.comment,
        reasonId = dto.reasonId,
        dateTime = dto.dateTime,
    )

    /**
     * localId is 0L because no row exists. A null normalizedValues stays null. scripts drops null
     * entries, so ["a", null] becomes ["a"] and a null list stays null.
     */
    fun toDomainFromDto(dto: FieldValueDto): FieldValueModel = FieldValueModel(
        localId = 0L,
        infoType = dto.infoType?.name?.let { InfoTypeModel.valueOf(it) },
        id = dto.id,
        normalizedValues = dto.normalizedValues?.map { toDomainFromDto(it) },
        origValue = toDomainFromDto(dto.origValue),
        derivedFromFieldValues = dto.derivedFromFieldValues,
        scripts = dto.scripts?.filterNotNull(),
    )

    /**
     * attribution is required here, while BaseValueDto treats it as optional.
     */
    fun toDomainFromDto(dto: NormalizedValueDto) = NormalizedValueModel(
        script = dto.script,
        resource = dto.resource,
        text = dto.text,
        attribution = toDomainFromDto(dto.attribution),
        confidence = dto.confidence,
        stdQualifier = dto.stdQualifier,
        context = dto.context,
    )

    /**
     * A null attribution maps to null, and text, script and resource are copied unchanged.
     */
    fun toDomainFromDto(dto: BaseValueDto) = BaseValueModel(
        text = dto.text,
        script = dto.script,
        resource = dto.resource,
        attribution = dto.attribution?.let { toDomainFromDto(it) },
    )

    /**
     * ERROR level makes every call site a compile error and offers the overload that also takes a
     * filepath.
     */
    @Deprecated(replaceWith = ReplaceWith("toEntityFromDto(dto, filepath)"), level = DeprecationLevel.ERROR, message = "Not implemented")
    override fun toEntityFromDto(dto: TaskDto): TaskEntity {
        TODO()
    }

    @Deprecated(replaceWith = ReplaceWith("toDomainFromEmb(emb)"), level = DeprecationLevel.ERROR, message = "Not implemented")
    override fun toDomainFromEntity(entity: TaskEntity): TaskModel {
        TODO()
    }

    /**
     * HIDDEN level removes this override from resolution for callers while it still satisfies
     * DomainAdapter.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Not yet implemented")
    override fun toEntity(domain: TaskModel): TaskEntity {
        TODO()
    }

    /**
     * ERROR level redirects callers to the overload that takes a non-null filepath.
     */
    @Deprecated(replaceWith = ReplaceWith("toDomainFromDto(dto, filepath)"), level = DeprecationLevel.ERROR, message = "Not implemented")
    override fun toDomainFromDto(dto: TaskDto): TaskModel {
        TODO()
    }

    /**
     * HIDDEN level, as with toEntity, keeps this override out of callers' reach.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Not yet implemented")
    override fun toDto(domain: TaskModel): TaskDto {
        TODO()
    }
}
