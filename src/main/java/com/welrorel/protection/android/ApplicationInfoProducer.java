/*
 * Defers a ProtectionHelper.access$8300 call: the ApplicationInfo and mapper captured at
 * construction are handed over, unchanged, each time get is called.
 */
package com.welrorel.protection.android;

import android.content.pm.ApplicationInfo;

import com.welrorel.protection.functional.Function;

/**
 * Passes an {@link ApplicationInfo} and a mapping function to {@link ProtectionHelper}.
 */
final class ApplicationInfoProducer implements Producer {
    
    private final ApplicationInfo info;
    private final Function mapper;
    
    public ApplicationInfoProducer(ApplicationInfo info, Function mapper) {
        super();
        this.info = info;
        this.mapper = mapper;
        return;
    }
    
    @Override
    public final Object get() {
        // Nothing is cached, so each get repeats the helper call.
        return ProtectionHelper.access$8300(this.info, this.mapper);
    }
}
