/*
 * Stateless adapter that casts its argument to Iterable and returns TokenHandler.access$6900's
 * result; other argument types throw ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.valueOf;

final class IterableFunction implements valueOf {

    public static final IterableFunction INSTANCE = new IterableFunction();

    public IterableFunction() {}

    @Override
    public final Object getToken(Object value) {
        return TokenHandler.access$6900((Iterable) value);
    }

}
