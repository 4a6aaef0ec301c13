/*
 * Binds an Operation and one argument at construction; each get() calls
 * SubclassErrorHandling.applyOperation with them, so the work waits until a caller asks for the
 * value.
 */
package com.welrorel.protection.android;

import app.tango.internal.Operation;

import com.welrorel.protection.functional.Supplier;

final class Receiver implements Supplier {
  private final Operation operation;

  private final Object argument;

  public Receiver(Operation operation, Object argument) {
    this.operation = operation;
    this.argument = argument;
  }

  @Override
  public final Object get() {
    return SubclassErrorHandling.applyOperation(operation, argument);
  }
}
