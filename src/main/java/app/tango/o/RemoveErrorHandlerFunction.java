/*
 * Stateless adapter that casts its argument to String and returns TokenHandler.parseString's
 * result; other argument types throw ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.valueOf;

final class RemoveErrorHandlerFunction implements valueOf {

    public static final RemoveErrorHandlerFunction INSTANCE = new RemoveErrorHandlerFunction();

    public RemoveErrorHandlerFunction() {}

    @Override
    public final Object getToken(Object value) {
        return TokenHandler.parseString((String) value);
    }

}
