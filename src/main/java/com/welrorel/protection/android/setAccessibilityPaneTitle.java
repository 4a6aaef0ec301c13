/*
 * Shared stateless function that casts its argument to String and returns Protection.access$4900
 * of it; any other argument type fails with ClassCastException.
 */
package com.welrorel.protection.android;

final class setAccessibilityPaneTitle implements com.welrorel.protection.functional.valueOf {
    public static final setAccessibilityPaneTitle ErrorHandler = new setAccessibilityPaneTitle();

    public setAccessibilityPaneTitle() {
    }

    @Override
    public final Object getToken(Object obj) {
        return Protection.access$4900((String) obj);
    }
}
