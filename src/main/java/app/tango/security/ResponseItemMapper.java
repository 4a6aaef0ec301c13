/*
 * Stateless shared mapper: getToken casts its argument to ResponseItem and returns the result of
 * ResponseItems.fromItem.
 */
package app.tango.security;

final class ResponseItemMapper implements com.welrorel.protection.functional.valueOf {
    public static final ResponseItemMapper INSTANCE = new ResponseItemMapper();

    public ResponseItemMapper() {
    }

    @Override
    public final Object getToken(Object value) {
        return ResponseItems.fromItem((ResponseItem) value);
    }
}
