/*
 * Stateless function object that casts its argument to
 * com.welrorel.protection.model.ProtectionException and returns whatever
 * ProtectionCore.access$7100 produces for it. INSTANCE is the shared copy.
 */
package app.tango.protection;

final class ProtectionExceptionMapper implements com.welrorel.protection.functional.valueOf {
    public static final ProtectionExceptionMapper INSTANCE = new ProtectionExceptionMapper();

    public ProtectionExceptionMapper() {
    }

    @Override // com.welrorel.protection.functional.valueOf
    public final Object getToken(Object obj) {
        return ProtectionCore.access$7100((com.welrorel.protection.model.ProtectionException) obj);
    }
}
