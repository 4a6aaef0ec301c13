/*
 * Declares the single method through which a LoadingFragment receives its injected dependencies.
 */
package org.welraria.mobile.indexing.review.loading;

public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
