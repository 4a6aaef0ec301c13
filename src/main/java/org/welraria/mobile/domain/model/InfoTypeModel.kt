/*
 * Enumerates the four info types a FieldValueModel may carry; the field itself may also be null.
 */
package org.welraria.mobile.domain.model

enum class InfoTypeModel {
    NOTE, MISC, SUP, PLACE
}
