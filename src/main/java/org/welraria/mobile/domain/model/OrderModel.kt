/*
 * Two-value ordering flag; ReferenceModel stores one of these as its order.
 */
package org.welraria.mobile.domain.model

enum class OrderModel {
    FIRST, SECOND
}
