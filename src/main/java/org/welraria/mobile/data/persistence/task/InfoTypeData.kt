/*
 * Lists the four categories that FieldValueEntity.infoType holds, or null.
 */
package org.welraria.mobile.data.persistence.task

enum class InfoTypeData {
    NOTE,
    MISC,
    SUP,
    PLACE
}
