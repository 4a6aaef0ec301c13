/*
 * Single-method callback that receives a Throwable and reports a boolean outcome.
 */
package com.welrorel.protection.android;

@FunctionalInterface
public interface ErrorHandler {

  boolean handle(Throwable e);

}
