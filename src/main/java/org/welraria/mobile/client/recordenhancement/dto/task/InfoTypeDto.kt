/*
 * Lists the four kinds a FieldValueDto's nullable infoType may hold.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

enum class InfoTypeDto {
    NOTE,
    MISC,
    SUP,
    PLACE
}
