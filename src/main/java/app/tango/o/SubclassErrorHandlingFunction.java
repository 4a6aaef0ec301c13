/*
 * Stateless adapter that casts its argument to String and returns TokenHandler.fromString's result
 * for it; other argument types throw ClassCastException.
 */
package app.tango.o;

import com.welrorel.protection.functional.valueOf;

final class SubclassErrorHandlingFunction implements valueOf {

    public static final SubclassErrorHandlingFunction INSTANCE = new SubclassErrorHandlingFunction();

    public SubclassErrorHandlingFunction() {}

    @Override
    public final Object getToken(Object value) {
        return TokenHandler.fromString((String) value);
    }

}
