/*
 * Shared stateless Receiver that casts each received value to String and hands it to
 * MessageHandler.handle; a non-String value fails with ClassCastException before the handler is
 * reached.
 */
package com.welrorel.protection.android;

final class setAccessibilityTraversalAfter implements com.welrorel.protection.functional.Receiver {
    public static final setAccessibilityTraversalAfter BuildConfig = new setAccessibilityTraversalAfter();

    public setAccessibilityTraversalAfter() {
    }

    @Override // com.welrorel.protection.functional.Receiver
    public final void BuildConfig(Object obj) {
        app.tango.internal.MessageHandler.handle((String) obj);
    }
}
