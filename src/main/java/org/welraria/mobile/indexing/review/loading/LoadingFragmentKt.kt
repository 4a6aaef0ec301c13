/*
 * Holds a module-wide log tag built from LoadingFragment's class.
 */
@file:JvmName("LoadingFragmentKt")

package org.welraria.mobile.indexing.review.loading

internal val LOG_TAG: String = "FS Android - ${LoadingFragment::class.java}"
