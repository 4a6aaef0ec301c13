/*
 * Adapts EntryConversion.convert to the valueOf interface by casting each argument to Map.Entry
 * before converting it.
 */
package app.tango.security;

import com.welrorel.protection.functional.valueOf;
import java.util.Map;

final class EntryConversionFunction implements valueOf {
    public static final EntryConversionFunction INSTANCE = new EntryConversionFunction();

    public EntryConversionFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return EntryConversion.convert((Map.Entry) obj);
    }
}
