/*
 * Defers a ProtectionHelper.access$8700 call: the ConfigSource and ContentResolver captured at
 * construction are passed to it on each get, and its result is returned as is.
 */
package com.welrorel.protection.android;

import android.content.ContentResolver;

import app.tango.support.ConfigSource;

import com.welrorel.protection.functional.Producer;

/**
 * Passes a config source and a content resolver to {@link ProtectionHelper}.
 */
final class ContentResolverProducer implements Producer {

    private final ConfigSource source;
    private final ContentResolver resolver;

    public ContentResolverProducer(ConfigSource source, ContentResolver resolver) {
        super();
        this.source = source;
        this.resolver = resolver;
        return;
    }

    @Override
    public final Object get() {
        // No result is cached between calls.
        return ProtectionHelper.access$8700(this.source, this.resolver);
    }
}
