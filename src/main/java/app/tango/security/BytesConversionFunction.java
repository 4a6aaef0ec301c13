/*
 * Adapts BytesConversion.convert to the valueOf interface; a non-byte-array argument fails the
 * cast with ClassCastException.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;

final class BytesConversionFunction implements valueOf {
    public static final BytesConversionFunction INSTANCE = new BytesConversionFunction();

    public BytesConversionFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return BytesConversion.convert((byte[]) obj);
    }
}
