/*
 * Two positions, FIRST or SECOND, carried in ReferenceDto's order field.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

enum class OrderDto {
    FIRST,
    SECOND
}
