/*
 * Stateless shared converter: getToken casts its argument to String and returns
 * ValueChecks.fromText's result.
 */
package app.tango.security;

final class TextConverter implements com.welrorel.protection.functional.valueOf {
    public static final TextConverter INSTANCE = new TextConverter();

    public TextConverter() {
    }

    @Override
    public final Object getToken(Object value) {
        return ValueChecks.fromText((String) value);
    }
}
