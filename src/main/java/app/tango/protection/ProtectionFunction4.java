/*
 * Function object that casts its argument to URL and returns ProtectionCore.access$6800 of it.
 * INSTANCE is the shared, stateless copy.
 */
package app.tango.protection;

import java.net.URL;

final class ProtectionFunction4 implements com.welrorel.protection.functional.valueOf {
    public static final ProtectionFunction4 INSTANCE = new ProtectionFunction4();

    public ProtectionFunction4() {
    }

    @Override // com.welrorel.protection.functional.valueOf
    public final Object getToken(Object obj) {
        return ProtectionCore.access$6800((URL) obj);
    }
}
