/*
 * Wraps one integer value read from an app info limit.
 */
package org.welraria.mobile.client.app_info.dto

data class LimitDto(val value: Int)
