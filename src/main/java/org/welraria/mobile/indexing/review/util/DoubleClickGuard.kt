package org.welraria.mobile.indexing.review.util

import android.os.SystemClock

private const val MIN_CLICK_INTERVAL: Long = 1000
/**
 * One shared timestamp for the whole process, so a click on any guarded control blocks the others
 * for a second.
 */
private var lastClickTime: Long = 0

// Runs block only if at least MIN_CLICK_INTERVAL ms passed since the previous click
fun runDoubleClickGuarded(block: () -> Unit) {
    if (minimumClickIntervalElapsed()) {
        block()
    }
}

fun minimumClickIntervalElapsed(): Boolean {
    val currentClickTime = SystemClock.elapsedRealtime()
    val intervalElapsed = currentClickTime - lastClickTime >= MIN_CLICK_INTERVAL
    // The timestamp moves even on rejected clicks, so steady tapping faster than once a second is
    // blocked throughout.
    lastClickTime = currentClickTime
    return intervalElapsed
}
