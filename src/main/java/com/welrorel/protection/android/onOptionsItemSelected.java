/*
 * Wraps a DataCollector and an inner isSubclassErrorHandlingOn supplier; each protection() call
 * gives both to setSubclassErrorHandlingOn.access$7300 and returns what it produces, so the inner
 * supplier is only reached through that method.
 */
package com.welrorel.protection.android;

import app.tango.internal.DataCollector;

final class onOptionsItemSelected implements com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    private final DataCollector collector;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn supplier;

    public onOptionsItemSelected(DataCollector collector, com.welrorel.protection.functional.isSubclassErrorHandlingOn supplier) {
        this.collector = collector;
        this.supplier = supplier;
    }

    @Override // com.welrorel.protection.functional.isSubclassErrorHandlingOn
    public final Object protection() {
        return setSubclassErrorHandlingOn.access$7300(this.collector, this.supplier);
    }
}
