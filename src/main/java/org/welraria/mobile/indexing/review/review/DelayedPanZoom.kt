package org.welraria.mobile.indexing.review.review

import kotlinx.coroutines.delay

/**
 * Helper function to delay the pan/zoom call made to the image.
 */
private suspend fun delayedPanZoom(
    shouldDelay: Boolean,
    fragment: ReviewFragment,
) {
    // When asked to, waits 500 ms before panning and zooming; otherwise it pans and zooms at once.
    if (shouldDelay) delay(500)
    fragment.panZoom()
}
