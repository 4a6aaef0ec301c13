/*
 * Names the saved-state key for OnboardingViewModel's step counter.
 */
package org.welraria.mobile.indexing.review.onboarding

internal const val STEP_KEY = "STEP_KEY"
