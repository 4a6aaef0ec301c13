/*
 * A stateless adapter whose getToken casts its argument to Iterable and hands it to a Converters
 * helper.
 */
package app.tango.o;

final class IterableConverter implements com.welrorel.protection.functional.valueOf {
    public static final IterableConverter INSTANCE = new IterableConverter();

    public IterableConverter() {
    }

    @Override
    public final Object getToken(Object obj) {
        return Converters.access$4900((Iterable) obj);
    }
}
