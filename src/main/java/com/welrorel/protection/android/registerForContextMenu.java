/*
 * Captures a DataCollector and an Android Context when built; every argument-free getToken call
 * passes them to setSubclassErrorHandlingOn.access$7800 and returns its result, so the computation
 * waits until a caller asks for it.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.internal.DataCollector;

final class registerForContextMenu implements com.welrorel.protection.functional.lambda$protection$1 {
    private final DataCollector collector;
    private final Context context;

    public registerForContextMenu(DataCollector collector, Context context) {
        this.collector = collector;
        this.context = context;
    }

    @Override // com.welrorel.protection.functional.lambda$protection$1
    public final Object getToken() {
        return setSubclassErrorHandlingOn.access$7800(this.collector, this.context);
    }
}
