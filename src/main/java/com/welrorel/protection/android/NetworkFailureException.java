/*
 * Function that casts its argument to Signature[] and passes it to
 * SubclassErrorHandling.access$6800; any other non-null argument type throws ClassCastException.
 */
package com.welrorel.protection.android;

import android.content.pm.Signature;

import com.welrorel.protection.functional.Function;

final class NetworkFailureException implements Function {

  public static final NetworkFailureException INSTANCE = new NetworkFailureException();

  public NetworkFailureException() {}

  @Override
  public final Object apply(Object signatures) {
    return SubclassErrorHandling.access$6800((Signature[]) signatures);
  }
}
