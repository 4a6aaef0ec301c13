/*
 * Declares the single method through which a LoginFragment receives its injected dependencies.
 */
package org.welraria.mobile.indexing.review.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
