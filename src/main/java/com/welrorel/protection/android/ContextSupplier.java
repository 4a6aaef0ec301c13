/*
 * Holds an Operation and a Context fixed at construction; each get() forwards both, in that order,
 * to SubclassErrorHandling.access$8500 and returns its result unchanged.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.internal.Operation;

import com.welrorel.protection.functional.Supplier;

final class ContextSupplier implements Supplier {
  private final Operation enabled;

  private final Context context;

  public ContextSupplier(
          Operation enabled,
          Context context) {
    this.enabled = enabled;
    this.context = context;
  }

  @Override
  public final Object get() {
    return SubclassErrorHandling.access$8500(
            enabled,
            context);
  }
}
