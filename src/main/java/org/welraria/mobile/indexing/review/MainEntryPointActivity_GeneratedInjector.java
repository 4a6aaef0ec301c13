/*
 * Declares the method through which a component injects MainEntryPointActivity; ActivityC extends
 * it.
 */
package org.welraria.mobile.indexing.review;

public interface MainEntryPointActivity_GeneratedInjector {
  void injectMainEntryPointActivity(MainEntryPointActivity mainEntryPointActivity);
}
