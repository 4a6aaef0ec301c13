/*
 * Base path shared by every UserClient endpoint.
 */
@file:JvmName("UserClientKt")

package org.welraria.mobile.client.user

const val MOBILE_API_VOLUNTEER_USER_PATH = "/service/mobile/api/v1/volunteer/user"
