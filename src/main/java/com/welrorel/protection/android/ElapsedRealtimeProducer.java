/*
 * Supplies the current SystemClock.elapsedRealtime() reading, boxed as a Long, each time get is
 * called; the stateless INSTANCE can be shared.
 */
package com.welrorel.protection.android;

import android.os.SystemClock;

import com.welrorel.protection.functional.Producer;

/**
 * Supplies the time since boot from {@link SystemClock#elapsedRealtime()}.
 */
final class ElapsedRealtimeProducer implements Producer {
    
    public final static ElapsedRealtimeProducer INSTANCE;
    
    static {
        INSTANCE = new com.welrorel.protection.android.ElapsedRealtimeProducer();
    }
    
    public ElapsedRealtimeProducer() {
        super();
        return;
    }
    
    @Override
    public final Object get() {
        // Read anew on each call, so successive gets return non-decreasing millisecond counts.
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}
