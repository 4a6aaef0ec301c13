/*
 * Supplier adapter that pairs a DataCollector with another isSubclassErrorHandlingOn supplier;
 * protection() passes both to setSubclassErrorHandlingOn.access$6900 and returns the result,
 * leaving whether and when the inner supplier is invoked to that method.
 */
package com.welrorel.protection.android;

import app.tango.internal.DataCollector;

final class onContextItemSelected implements com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    private final DataCollector collector;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn supplier;

    public onContextItemSelected(DataCollector collector, com.welrorel.protection.functional.isSubclassErrorHandlingOn supplier) {
        this.collector = collector;
        this.supplier = supplier;
    }

    @Override // com.welrorel.protection.functional.isSubclassErrorHandlingOn
    public final Object protection() {
        return setSubclassErrorHandlingOn.access$6900(this.collector, this.supplier);
    }
}
