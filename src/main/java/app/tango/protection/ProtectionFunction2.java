/*
 * Two-argument function object that casts the first argument to URL and the second to
 * blockingGetToken, then returns ProtectionCore.access$4800 of both. A wrong argument type fails
 * with ClassCastException.
 */
package app.tango.protection;

import com.welrorel.protection.functional.Protection;

import java.net.URL;

final class ProtectionFunction2 implements Protection {
    public static final ProtectionFunction2 INSTANCE = new ProtectionFunction2();

    public ProtectionFunction2() {
    }

    @Override // com.welrorel.protection.functional.Protection
    public final Object ErrorHandler(Object first, Object second) {
        return ProtectionCore.access$4800((URL) first, (com.welrorel.protection.model.blockingGetToken) second);
    }
}
