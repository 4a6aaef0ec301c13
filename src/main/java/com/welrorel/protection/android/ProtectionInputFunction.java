/*
 * Adapts Function to Protection.access$7100, casting the argument to ProtectionInput and returning
 * the result unchanged; the stateless INSTANCE can be shared.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Function;
import com.welrorel.protection.model.ProtectionInput;

/**
 * Passes a {@link ProtectionInput} to {@link Protection}.
 */
final class ProtectionInputFunction implements Function {
    
    public static final ProtectionInputFunction INSTANCE;
    
    static {
        INSTANCE = new com.welrorel.protection.android.ProtectionInputFunction();
    }
    
    public ProtectionInputFunction() {
        super();
        return;
    }
    
    @Override
    public final Object apply(Object input) {
        // This is Protection.access$7100, not the ProtectionHelper method of the same name that
        // PackageInfoFunctionB calls.
        return Protection.access$7100(((ProtectionInput) input));
    }
}
