/*
 * The shared instance casts its argument to String, hands it to Converters._lambda$protection$4
 * and returns the result; any other argument type throws ClassCastException.
 */
package app.tango.internal;

final class PaneTitleFunction implements com.welrorel.protection.functional.valueOf {
    public static final PaneTitleFunction INSTANCE = new PaneTitleFunction();

    public PaneTitleFunction() {
    }

    @Override // com.welrorel.protection.functional.valueOf
    public final Object getToken(Object obj) {
        return Converters._lambda$protection$4((String) obj);
    }
}
