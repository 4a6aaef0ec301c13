/*
 * Function object that casts its argument to ProtectionResult and returns
 * ProtectionCore.access$7400 of it. INSTANCE is reused by callers.
 */
package app.tango.protection;

final class ProtectionFunction0 implements com.welrorel.protection.functional.valueOf {
    public static final ProtectionFunction0 INSTANCE = new ProtectionFunction0();

    public ProtectionFunction0() {
    }

    @Override // com.welrorel.protection.functional.valueOf
    public final Object getToken(Object obj) {
        return ProtectionCore.access$7400((ProtectionResult) obj);
    }
}
