/*
 * Adapts Function to ProtectionHelper.access$8400, casting the argument to PackageInfo; the
 * stateless INSTANCE can be shared.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

import com.welrorel.protection.functional.Function;

/**
 * Passes a {@link PackageInfo} to {@link ProtectionHelper}.
 */
final class PackageInfoFunctionC implements Function {
    
    public static final PackageInfoFunctionC INSTANCE;
    
    static {
        INSTANCE = new com.welrorel.protection.android.PackageInfoFunctionC();
    }
    
    public PackageInfoFunctionC() {
        super();
        return;
    }
    
    @Override
    public final Object apply(Object info) {
        // Differs from the sibling PackageInfo adapters only in the helper method called; a
        // non-PackageInfo argument throws ClassCastException here.
        return ProtectionHelper.access$8400(((PackageInfo) info));
    }
}
