/*
 * Declares the single method that injects dependencies into an OnboardingFragment.
 */
package org.welraria.mobile.indexing.review.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
