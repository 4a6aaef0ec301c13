/*
 * Stateless function whose getToken casts its argument to a String and returns the result of
 * ErrorHandlerMaps.parseEntry; callers can share INSTANCE.
 */
package app.tango.protection;

final class HandlerNameFunction implements com.welrorel.protection.functional.valueOf {
    public static final HandlerNameFunction INSTANCE = new HandlerNameFunction();

    public HandlerNameFunction() {
    }

    @Override
    public final Object getToken(Object obj) {
        return ErrorHandlerMaps.parseEntry((String) obj);
    }
}
