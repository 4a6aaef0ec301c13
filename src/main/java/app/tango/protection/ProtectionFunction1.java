/*
 * Function object that casts its argument to ProtectionResult and returns
 * ProtectionCore.access$5000 of it. INSTANCE is reused by callers.
 */
package app.tango.protection;

final class ProtectionFunction1 implements com.welrorel.protection.functional.valueOf {
    public static final ProtectionFunction1 INSTANCE = new ProtectionFunction1();

    public ProtectionFunction1() {
    }

    @Override // com.welrorel.protection.functional.valueOf
    public final Object getToken(Object obj) {
        return ProtectionCore.access$5000((ProtectionResult) obj);
    }
}
