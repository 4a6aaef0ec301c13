/*
 * Two-constant enum that types the order field of ReferenceEntity.
 */
package org.welraria.mobile.data.persistence.task

enum class OrderData {
    /**
     * Declaration order sets the ordinals, so FIRST compares less than SECOND.
     */
    FIRST, SECOND
}
