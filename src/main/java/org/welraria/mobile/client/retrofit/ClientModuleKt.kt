/*
 * Shared API path prefixes; the volunteer path extends the base path.
 */
@file:JvmName("ClientModuleKt")

package org.welraria.mobile.client.retrofit

const val MOBILE_API_PATH = "/service/mobile/api/v1"
const val MOBILE_API_PATH_VOLUNTEER_PATH = "/service/mobile/api/v1/volunteer"
