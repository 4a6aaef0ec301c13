package com.welrorel.protection.android;

import app.tango.internal.Operation;

import com.welrorel.protection.functional.Producer;

/**
 * Defers the delegated call until get() runs, passing both stored references unchanged on
 * every call.
 */
final class ProtectionException implements Producer {
  private final Operation enabled;

  private final Producer delegate;

  public ProtectionException(
          Operation enabled,
          Producer delegate) {
    this.enabled = enabled;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return SubclassErrorHandling.access$8800(enabled, delegate);
  }
}
