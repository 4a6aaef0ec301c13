/*
 * Wraps LongConverter.access$7000 as a functional object: each call casts its input to Long and
 * returns that method's result.
 */
package app.tango.protection;

final class LongConverterFunction implements com.welrorel.protection.functional.valueOf {
    public static final LongConverterFunction INSTANCE = new LongConverterFunction();

    public LongConverterFunction() {}

    @Override
    public final Object getToken(Object input) {
        return LongConverter.access$7000((Long) input);
    }
}
