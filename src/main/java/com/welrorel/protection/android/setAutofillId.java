/*
 * Shared stateless function that casts its argument to the model values type and returns
 * Protection.access$6800 of it.
 */
package com.welrorel.protection.android;

final class setAutofillId implements com.welrorel.protection.functional.valueOf {
    public static final setAutofillId protection = new setAutofillId();

    public setAutofillId() {
    }

    @Override
    public final Object getToken(Object obj) {
        return Protection.access$6800((com.welrorel.protection.model.values) obj);
    }
}
