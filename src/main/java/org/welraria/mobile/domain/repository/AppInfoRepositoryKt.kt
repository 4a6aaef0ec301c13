@file:JvmName("AppInfoRepositoryKt")

package org.welraria.mobile.domain.repository

/**
 * Used as the tag for error logs from fetchAppInfo; null if simpleName returns null.
 */
internal val LOG_TAG = AppInfoRepository::class.simpleName
