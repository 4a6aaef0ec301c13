/*
 * Adapts StringLookup.lookup to the valueOf interface, casting each key to String.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

final class StringLookupFunction implements valueOf {
    public static final StringLookupFunction INSTANCE = new StringLookupFunction();

    public StringLookupFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return StringLookup.lookup((String) obj);
    }
}
