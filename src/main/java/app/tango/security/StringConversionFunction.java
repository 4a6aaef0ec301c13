/*
 * Adapts StringConversion.convert to the valueOf interface by casting each argument to String.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

final class StringConversionFunction implements valueOf {
    public static final StringConversionFunction INSTANCE = new StringConversionFunction();

    public StringConversionFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return StringConversion.convert((String) obj);
    }
}
