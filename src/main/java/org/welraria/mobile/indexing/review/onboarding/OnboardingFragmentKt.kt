/*
 * Holds the faded (0.6) and full (1.0) button alphas and the fragment's log tag.
 */
package org.welraria.mobile.indexing.review.onboarding

private const val FADED_BUTTON_ALPHA = 0.6f
private const val FOCUS_BUTTON_ALPHA = 1.0f
internal val LOG_TAG = OnboardingFragment::class.simpleName
