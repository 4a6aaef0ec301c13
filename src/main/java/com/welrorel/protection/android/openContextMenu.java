/*
 * Supplier holding only a DataCollector; each protection() call returns
 * setSubclassErrorHandlingOn.access$8600 applied to it, so the work is done on demand, once per
 * call.
 */
package com.welrorel.protection.android;

import app.tango.internal.DataCollector;

final class openContextMenu implements com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    private final DataCollector collector;

    public openContextMenu(DataCollector collector) {
        this.collector = collector;
    }

    @Override // com.welrorel.protection.functional.isSubclassErrorHandlingOn
    public final Object protection() {
        return setSubclassErrorHandlingOn.access$8600(this.collector);
    }
}
