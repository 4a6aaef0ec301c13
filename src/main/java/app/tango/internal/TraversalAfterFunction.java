/*
 * The shared instance casts its argument to Long, hands it to Converters.access$7900 and returns
 * the result; any other argument type throws ClassCastException.
 */
package app.tango.internal;

final class TraversalAfterFunction implements com.welrorel.protection.functional.valueOf {
    public static final TraversalAfterFunction INSTANCE = new TraversalAfterFunction();

    public TraversalAfterFunction() {
    }

    @Override // com.welrorel.protection.functional.valueOf
    public final Object getToken(Object obj) {
        return Converters.access$7900((Long) obj);
    }
}
