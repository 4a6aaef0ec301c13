/*
 * Adapts Consumer to Sink.write, casting each value to String; the stateless INSTANCE can be
 * shared.
 */
package com.welrorel.protection.android;

import app.tango.support.Sink;

import com.welrorel.protection.functional.Consumer;

/**
 * Hands a string to {@link Sink#write}.
 */
final class StringConsumer implements Consumer {
    
    public static final StringConsumer INSTANCE;
    
    static {
        INSTANCE = new com.welrorel.protection.android.StringConsumer();
    }
    
    public StringConsumer() {
        super();
        return;
    }
    
    @Override
    public final void accept(Object value) {
        // A value that is neither a String nor null throws ClassCastException before Sink.write
        // runs.
        Sink.write(((String) value));
        return;
    }
}
