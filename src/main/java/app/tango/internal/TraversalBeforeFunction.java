/*
 * Holds two ints fixed at construction and, on each getToken call, passes them to
 * Converters.convert together with the argument cast to lambda$protection$1, returning that
 * result; a wrongly typed argument throws ClassCastException.
 */
package app.tango.internal;

final class TraversalBeforeFunction implements com.welrorel.protection.functional.valueOf {
    private final int invalidDexIndex;
    private final int targetDexIndex;

    public TraversalBeforeFunction(int i, int i2) {
        this.invalidDexIndex = i;
        this.targetDexIndex = i2;
    }

    @Override // com.welrorel.protection.functional.valueOf
    public final Object getToken(Object obj) {
        return Converters.convert(this.invalidDexIndex, this.targetDexIndex,
                (com.welrorel.protection.model.lambda$protection$1) obj);
    }
}
