/*
 * Adapts BiFunction to ConfigLoader.load, casting the first argument to ConfigData and the second
 * to File, and lets any Throwable from the load leave apply unwrapped, checked or not.
 */
package com.welrorel.protection.android;

import app.tango.support.ConfigData;
import app.tango.support.ConfigLoader;

import com.welrorel.protection.functional.BiFunction;

import java.io.File;

/**
 * Passes config data and a file to {@link ConfigLoader#load}.
 */
final class ConfigLoadFunction implements BiFunction {
    
    public static final ConfigLoadFunction INSTANCE;
    
    static {
        INSTANCE = new com.welrorel.protection.android.ConfigLoadFunction();
    }
    
    public ConfigLoadFunction() {
        super();
        return;
    }
    
    @Override
    public final Object apply(Object data, Object file) {
        try {
            // The casts sit inside the try, so a ClassCastException from a wrong argument type
            // also goes through sneakyThrow and surfaces unchanged.
            return ConfigLoader.load(((ConfigData) data), ((File) file));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
