/*
 * An exception type whose message is required and never null.
 */
package org.welraria.mobile.indexing.review.util

/**
 * As a data class, two instances are equal when their messages match.
 */
data class MissingSafeArgException(
    override val message: String
) : Exception(message)
