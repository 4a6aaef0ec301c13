/*
 * Marks cached rows as stale once their own expiration length has passed since lruTime.
 */
package org.welraria.mobile.data.persistence.base

// All times are in milliseconds
internal const val TEN_MINUTES = 10 * 60 * 1000L
internal const val THIRTY_MINUTES = 30 * 60 * 1000L

interface ExpiringEntity {
    var lruTime: Long
    val expirationLengthInMillis: Long
}

fun ExpiringEntity?.isExpired(): Boolean {
    val lastUpdated = this
    // A null row is expired; an age exactly equal to the length is not.
    return lastUpdated == null || System.currentTimeMillis() - lastUpdated.lruTime > lastUpdated.expirationLengthInMillis
}
