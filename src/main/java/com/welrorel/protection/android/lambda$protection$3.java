/*
 * Deferred computation that captures a DataCollector and an Android Context at construction; each
 * argument-free getToken call forwards both to setSubclassErrorHandlingOn.access$5000 and returns
 * its result, so nothing runs until asked.
 */
package com.welrorel.protection.android;

import android.content.Context;

import app.tango.internal.DataCollector;

final class lambda$protection$3 implements com.welrorel.protection.functional.lambda$protection$1 {
    private final DataCollector collector;
    private final Context context;

    public lambda$protection$3(DataCollector collector, Context context) {
        this.collector = collector;
        this.context = context;
    }

    @Override // com.welrorel.protection.functional.lambda$protection$1
    public final Object getToken() {
        return setSubclassErrorHandlingOn.access$5000(this.collector, this.context);
    }
}
