/*
 * Stateless adapter that casts its argument to String and returns
 * TokenHandler._lambda$handleToken$5's result; other types throw ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.valueOf;

final class StringFunction implements valueOf {

    public static final StringFunction INSTANCE = new StringFunction();

    public StringFunction() {}

    @Override
    public final Object getToken(Object value) {
        return TokenHandler._lambda$handleToken$5((String) value);
    }

}
