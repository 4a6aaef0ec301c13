/*
 * Lists element kinds, from single fields and name parts up to persons, records and full text.
 */
package org.welraria.mobile.client.recordenhancement.dto.task

enum class ElementTypeDto {
    FIELD,
    DATE,
    AGE,
    PLACE,
    EVENT,
    NAME_GIVEN,
    NAME_SURNAME,
    NAME_PREFIX,
    NAME_SUFFIX,
    NAME,
    RELATIONSHIP,
    PERSON,
    RECORD,
    FULLTEXT,
    FULLTEXT_WITH_RECORDS
}
