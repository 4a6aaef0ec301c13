/*
 * Stateless adapter that casts its argument to Map.Entry and returns EntryMapping.access$5000's
 * result; other argument types throw ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.valueOf;

import java.util.Map;

final class EntryFunction implements valueOf {

    public static final EntryFunction INSTANCE = new EntryFunction();

    public EntryFunction() {}

    @Override
    public final Object getToken(Object value) {
        return EntryMapping.access$5000((Map.Entry) value);
    }

}
