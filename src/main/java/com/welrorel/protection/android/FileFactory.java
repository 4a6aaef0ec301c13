/*
 * Adapts Function to the File(String) constructor; the stateless INSTANCE can be shared.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Function;

import java.io.File;

/**
 * Turns a path string into a {@link File}.
 */
final class FileFactory implements Function {
    
    public static final FileFactory INSTANCE;
    
    static {
        INSTANCE = new com.welrorel.protection.android.FileFactory();
    }
    
    public FileFactory() {
        super();
        return;
    }
    
    @Override
    public final Object apply(Object path) {
        // No file is created or checked on disk; a null path makes the constructor throw
        // NullPointerException.
        return new File(((String) path));
    }
}
