/*
 * Stateless adapter that casts its argument to Integer and returns TokenHandler.access$8200's
 * result; other types throw ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.valueOf;

final class IntegerFunction implements valueOf {

    public static final IntegerFunction INSTANCE = new IntegerFunction();

    public IntegerFunction() {}

    @Override
    public final Object getToken(Object value) {
        return TokenHandler.access$8200((Integer) value);
    }

}
