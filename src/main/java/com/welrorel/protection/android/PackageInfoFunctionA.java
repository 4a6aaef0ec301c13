/*
 * Adapts Function to ProtectionHelper.access$8100, casting the argument to PackageInfo; the
 * stateless INSTANCE can be shared.
 */
package com.welrorel.protection.android;

import android.content.pm.PackageInfo;

import com.welrorel.protection.functional.Function;

/**
 * Passes a {@link PackageInfo} to {@link ProtectionHelper}.
 */
final class PackageInfoFunctionA implements Function {
    
    public static final PackageInfoFunctionA INSTANCE;
    
    static {
        INSTANCE = new com.welrorel.protection.android.PackageInfoFunctionA();
    }
    
    public PackageInfoFunctionA() {
        super();
        return;
    }
    
    @Override
    public final Object apply(Object info) {
        // Differs from the sibling PackageInfo adapters only in the helper method called; a
        // non-PackageInfo argument throws ClassCastException here.
        return ProtectionHelper.access$8100(((PackageInfo) info));
    }
}
