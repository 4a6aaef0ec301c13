/*
 * Defers a call to SubclassErrorHandling.access$7000 with the Operation given at construction
 * until get() runs, returning whatever it yields.
 */
package com.welrorel.protection.android;

import app.tango.internal.Operation;

import com.welrorel.protection.functional.Supplier;

final class TokenSupplier implements Supplier {
  private final Operation target;

  public TokenSupplier(Operation target) {
    this.target = target;
  }

  @Override
  public final Object get() {
    return SubclassErrorHandling.access$7000(target);
  }
}
