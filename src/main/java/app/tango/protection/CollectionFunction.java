/*
 * Stateless function whose getToken casts its argument to a Collection and returns the result of
 * CollectionValues.fromCollection; callers can share INSTANCE.
 */
package app.tango.protection;

import java.util.Collection;

final class CollectionFunction implements com.welrorel.protection.functional.valueOf {
    public static final CollectionFunction INSTANCE = new CollectionFunction();

    public CollectionFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return CollectionValues.fromCollection((Collection) obj);
    }
}
