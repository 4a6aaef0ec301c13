/*
 * Adapts Function to ProtectionHelper.access$7600, casting the argument to ApplicationInfo; the
 * stateless INSTANCE can be shared.
 */
package com.welrorel.protection.android;

import android.content.pm.ApplicationInfo;

import com.welrorel.protection.functional.Function;

/**
 * Passes an {@link ApplicationInfo} to {@link ProtectionHelper}.
 */
final class ApplicationInfoFunction implements Function {
    
    public static final ApplicationInfoFunction INSTANCE;
    
    static {
        INSTANCE = new com.welrorel.protection.android.ApplicationInfoFunction();
    }
    
    public ApplicationInfoFunction() {
        super();
        return;
    }
    
    @Override
    public final Object apply(Object info) {
        // A wrong argument type fails with ClassCastException before the helper runs.
        return ProtectionHelper.access$7600(((ApplicationInfo) info));
    }
}
