/*
 * Stateless adapter that casts its argument to Collection and returns TokenHandler.access$7200's
 * result for it unchanged.
 */
package app.tango.o;

import com.welrorel.protection.functional.valueOf;

import java.util.Collection;

final class CollectionFunction implements valueOf {

    public static final CollectionFunction INSTANCE = new CollectionFunction();

    public CollectionFunction() {}

    @Override
    public final Object getToken(Object value) {
        // An argument that is not a Collection fails the cast with ClassCastException.
        return TokenHandler.access$7200((Collection) value);
    }

}
