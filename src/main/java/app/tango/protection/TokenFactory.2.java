package app.tango.protection;

import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

/**
 * Builds request tokens. The static cursor fields are rewritten on every call and carry state from
 * one call to the next.
 */
public final class TokenFactory {
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int counter = 1;
    private static int flag = 0;
    private static long seedKey = 2549895135273697757L;

    public static com.welrorel.protection.model.blockingGetToken<TokenRequest> buildToken(TokenRequest request) {
        StringBuilder tokenBuilder = new StringBuilder();
        float scrollFactor = ViewConfiguration.getScrollFriction();
        Object[] decrypted = new Object[1];
        // The second argument is the sign of the scroll friction: 1 if positive, 0 if zero, -1 if
        // negative. decryptString passes it to CipherState.prepare as keyPart.
        decryptString("\uA875\uA844\u6B8C\u85BB\uAE4B\uA187", scrollFactor > 0.0F ? 1 : (scrollFactor == 0.0F ? 0 : -1), decrypted);
        // The token is the decoded prefix followed by the UTF-8 bytes of request.value run through
        // ByteEncoder.encode. A null request.value throws NullPointerException here.
        String token = tokenBuilder.append(((String) decrypted[0]).intern()).append(ByteEncoder.encode(request.value.getBytes(StandardCharsets.UTF_8))).toString();
        com.welrorel.protection.model.blockingGetToken<TokenRequest> result = new com.welrorel.protection.model.blockingGetToken<>(token);
        int next = counter + 41;
        flag = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Decodes value into output[0]. Only the odd-step branch writes output, and the result drops
     * the first four characters of the prepared buffer.
     */
    private static void decryptString(String value, int keyPart, Object[] output) {
        try {
            int step = cursorA + 117;
            cursorB = step % 128;
            if (step % 2 != 0) {
                // A null value leaves input null, and it is passed on unchanged.
                char[] input = (char[]) (value != null ? value.toCharArray() : value);
                CipherState intermediate = new CipherState();
                // The key is seedKey XORed with a fixed mask, so changing seedKey changes every
                // decoded string.
                char[] buffer = CipherState.prepare(seedKey ^ 0x973C7D40A7C6AFC4L, input, keyPart);
                intermediate.low = 4;
                // Characters from index 4 onward are decoded. Each is XORed with one of the first
                // four characters, chosen by low % 4; for example, index 6 pairs with index 2.
                while (intermediate.low < buffer.length) {
                    int loopStep = cursorB + 103;
                    cursorA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // high is the output position, kept four behind low.
                    intermediate.high = intermediate.low - 4;
                    int position = intermediate.low;
                    long mixed = buffer[intermediate.low] ^ buffer[intermediate.low % 4];
                    long offset = intermediate.high;
                    long seed = seedKey;
                    char decoded;
                    // Each character is decoded by a helper method loaded through reflection.
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        // Reflected methods are cached by integer key, so each class lookup runs
                        // once per process.
                        Object method = ReflectionCache.methods.get(1568246386);
                        if (method == null) {
                            // getJumpTapTimeout() >> 16 is 0 for any timeout below 65536, so the
                            // class index is normally 1715.
                            int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1715;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19,
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15180)))
                                    .getMethod("n", long.class, long.class, long.class);
                            ReflectionCache.methods.put(1568246386, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Reflection wraps failures in InvocationTargetException. The underlying
                        // cause is rethrown so callers see the original error.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    buffer[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = intermediate;
                        args[0] = intermediate;
                        // This call receives intermediate as both arguments. The loop relies on it
                        // advancing intermediate.low; otherwise the while loop never ends.
                        Object method = ReflectionCache.methods.get(270916525);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(472 - View.resolveSize(0, 0),
                                    View.getDefaultSize(0, 0) + 48, (char) (android.os.Process.myPid() >> 22)))
                                    .getMethod("k", Object.class, Object.class);
                            ReflectionCache.methods.put(270916525, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    int tail = cursorA + 55;
                    cursorB = tail % 128;
                    int tailParity = tail % 2;
                }
                // The first four characters of the buffer act only as key material and are left
                // out of the result.
                output[0] = new String(buffer, 4, buffer.length - 4);
                return;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        } catch (Throwable error) {
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Lets checked exceptions escape without being declared. The return type exists only so
     * callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable source) throws T {
        throw (T) source;
    }
}
