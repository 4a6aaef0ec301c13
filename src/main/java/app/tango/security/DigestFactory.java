/*
 * Turns an algorithm name into a new MessageDigest. A checked NoSuchAlgorithmException passes
 * through unwrapped via sneakyThrow, although the interface method does not declare it.
 */
package app.tango.security;

import com.welrorel.protection.functional.lambda$protection$0;
import java.security.MessageDigest;

final class DigestFactory implements lambda$protection$0 {
    public static final DigestFactory INSTANCE = new DigestFactory();

    public DigestFactory() {
    }

    @Override
    public final Object BuildConfig(Object obj) {
        try {
            return MessageDigest.getInstance((String) obj);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
