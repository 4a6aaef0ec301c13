/*
 * Declares the single method through which a CloudSelectorDialog receives its injected
 * dependencies.
 */
package org.welraria.mobile.indexing.review.login;

public interface CloudSelectorDialog_GeneratedInjector {
  void injectCloudSelectorDialog(CloudSelectorDialog cloudSelectorDialog);
}
