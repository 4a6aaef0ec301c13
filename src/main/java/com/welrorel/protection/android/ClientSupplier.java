/*
 * Captures a Context at construction and, on each get(), passes it to Client.access$4800,
 * returning that call's result unchanged.
 */
package com.welrorel.protection.android;

import android.content.Context;

import com.welrorel.protection.functional.Supplier;

final class ClientSupplier implements Supplier {
  private final Context context;

  public ClientSupplier(Context context) {
    this.context = context;
  }

  @Override
  public final Object get() {
    return Client.access$4800(context);
  }
}
