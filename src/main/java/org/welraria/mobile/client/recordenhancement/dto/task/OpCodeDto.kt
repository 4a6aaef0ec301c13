/*
 * Fifteen operation codes, pairing add and remove for group children, rectangles, field values and
 * subs.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

enum class OpCodeDto {
    ADD_GROUP_CHILD,
    REM_GROUP_CHILD,
    CREATE_ELEMENT,
    ADD_RECT,
    REM_RECT,
    ADD_FV,
    REM_FV,
    SET_FIELD_TYPE,
    SET_PRIMARY,
    SET_REPLACED_BY,
    SET_VISIBILITY_STATUS,
    SET_PERMISSIONS,
    REM_SUB,
    ADD_SUB,
    REMOVE_ELEMENT
}
