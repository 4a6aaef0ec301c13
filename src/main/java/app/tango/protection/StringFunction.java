/*
 * Stateless function whose getToken casts its argument to a String and returns the result of
 * StringValues.fromString.
 */
package app.tango.protection;

final class StringFunction implements com.welrorel.protection.functional.valueOf {
    public static final StringFunction INSTANCE = new StringFunction();

    public StringFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return StringValues.fromString((String) obj);
    }
}
