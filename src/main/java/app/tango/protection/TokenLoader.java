/*
 * Reads a file of key/value lines once for each instance, in the field initializer, and keeps two
 * of the values in a ParsedInfo that getId returns. loadId gets the file path, the separator, the
 * four accepted key names and an error prefix from decodeString. decodeString permutes characters
 * and rewrites each one through methods looked up by reflection and cached. Static counters are
 * advanced modulo 128 along the way.
 */
package app.tango.protection;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

public final class TokenLoader {
    /**
     * Counters shared by all calls in this class. Each update is reduced modulo 128.
     */
    private static int decodeState = 0;
    private static int decodeCounter = 1;
    private static int flowState = 0;
    private static int flowCounter = 1;
    /**
     * Passed unchanged to the per-character call, and XORed with a constant to key
     * CharPermutation.permute.
     */
    private static long decodeKey = -4440126199914329100L;
    /**
     * Filled during construction. On an IOException it keeps whatever was stored before the
     * failure, but other exceptions escape the constructor.
     */
    private final ParsedInfo parsedInfo = loadId();

    /**
     * Returns the ParsedInfo read at construction; the file is not read again.
     */
    public final ParsedInfo getId() {
        ParsedInfo result;
        int next = flowCounter + 9;
        int reduced = next % 128;
        flowState = reduced;
        if ((next % 2 != 0 ? '7' : '\"') != '\"') {
            result = this.parsedInfo;
            int fault = 57 / 0;
        } else {
            result = this.parsedInfo;
        }
        reduced += 107;
        flowCounter = reduced % 128;
        return result;
    }

    // Reads key/value lines from a file and stores the values of the known keys
    private static ParsedInfo loadId() {
        // Created before the try so that the IOException handler can still return it.
        ParsedInfo parsedInfo = new ParsedInfo();
        try {
            Object[] decoded = new Object[1];
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so the seed here
            // is 0.
            decodeString("", TextUtils.indexOf("", '0') + 1, decoded);
            String path = ((String) decoded[0]).intern();
            // A missing file raises FileNotFoundException, an IOException, which is handled at the
            // outer catch.
            BufferedReader bufferedReader = new BufferedReader(new FileReader(path));
            try {
                String line = bufferedReader.readLine();
                while (line != null) {
                    Object[] separator = new Object[1];
                    decodeString("", TextUtils.getTrimmedLength(""), separator);
                    // The limit of 2 splits only at the first separator, so later separators stay
                    // inside the value. The separator is treated as a regular expression.
                    String[] parts = line.split(((String) separator[0]).intern(), 2);
                    // Lines with no separator are skipped.
                    if (parts.length > 1) {
                        int next = flowCounter + 125;
                        flowState = next % 128;
                        String key = parts[0].trim();
                        String value = parts[1].trim();
                        int kind = -1;
                        // The hash only narrows the choice, and the equals check below confirms
                        // the key, since different strings can share a hash. Any unmatched key
                        // leaves kind at -1 and is ignored.
                        switch (key.hashCode()) {
                            case -1509145992:
                                Object[] firstKey = new Object[1];
                                decodeString("", ViewConfiguration.getMaximumFlingVelocity() >> 16, firstKey);
                                if (key.equals(((String) firstKey[0]).intern())) {
                                    int after = flowState + 113;
                                    flowCounter = after % 128;
                                    kind = 1;
                                }
                                break;
                            case -1085970574:
                                Object[] secondKey = new Object[1];
                                decodeString("", ViewConfiguration.getKeyRepeatDelay() >> 16, secondKey);
                                if (key.equals(((String) secondKey[0]).intern())) {
                                    kind = 0;
                                }
                                break;
                            case 1256489867:
                                Object[] thirdKey = new Object[1];
                                // Long.compare returns 1 for a positive timeout, which gives seed
                                // 0 here.
                                decodeString("", 1 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), thirdKey);
                                if (key.equals(((String) thirdKey[0]).intern())) {
                                    kind = 3;
                                }
                                break;
                            case 2046689570:
                                Object[] fourthKey = new Object[1];
                                decodeString("", ViewConfiguration.getFadingEdgeLength() >> 16, fourthKey);
                                if (key.equals(((String) fourthKey[0]).intern())) {
                                    kind = 2;
                                }
                                break;
                        }
                        // Two key names feed each field. A later matching line calls the setter
                        // again with its own value.
                        if (kind == 0 || kind == 1) {
                            parsedInfo.setPrimary(value);
                        } else if (kind == 2 || kind == 3) {
                            parsedInfo.setSecondary(value);
                        }
                    }
                    line = bufferedReader.readLine();
                }
            } catch (Throwable failure) {
                try {
                    bufferedReader.close();
                } catch (Throwable closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
                throw failure;
            }
            // Normal path: readLine returned null at end of file.
            bufferedReader.close();
            return parsedInfo;
        } catch (IOException e) {
            com.welrorel.protection.functional.Receiver receiver = ErrorReporting.receiver;
            Object[] prefix = new Object[1];
            decodeString("", Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), prefix);
            // e.getMessage() may be null, and string concatenation then appends "null".
            receiver.BuildConfig(((String) prefix[0]).intern() + e.getMessage());
            return parsedInfo;
        }
    }

    // Decodes an obfuscated string and stores the result in out[0]
    private static void decodeString(String encoded, int seed, Object[] out) {
        // Builds a char array with CharPermutation.permute, then replaces each char from index 4
        // onward using two reflectively invoked methods. The first four chars only feed the XOR
        // and are left out of the result. A null encoded string passes a null array to permute.
        try {
            char[] chars;
            if (encoded != null) {
                int next = decodeCounter + 125;
                decodeState = next % 128;
                if (next % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
                int after = decodeState + 97;
                decodeCounter = after % 128;
            } else {
                chars = null;
            }
            app.tango.security.CharPermutation cipherState = new app.tango.security.CharPermutation();
            char[] decoded = app.tango.security.CharPermutation.permute(decodeKey ^ 0x973c7d40a7c6afc4L, chars, seed);
            cipherState.low = 4;
            // high trails low by 4 and is passed as the position offset of the char being
            // rewritten.
            while (cipherState.low < decoded.length) {
                cipherState.high = cipherState.low - 4;
                int index = cipherState.low;
                // Each char is XORed with one of the first four, cycling: index 4 uses 0, index 5
                // uses 1, and index 8 uses 0 again.
                long mixed = decoded[cipherState.low] ^ decoded[cipherState.low % 4];
                long offset = cipherState.high;
                long key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The Method is looked up once and then kept in MethodCache.cache under a
                    // fixed int key, so later calls skip the class load and getMethod.
                    Object method = MethodCache.cache.get(1568246386);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass(1715 - Gravity.getAbsoluteGravity(0, 0),
                                19 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 15180)))
                                .getMethod("", long.class, long.class, long.class);
                        MethodCache.cache.put(1568246386, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    // Reflection wraps errors from the invoked method in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                decoded[index] = decodedChar;
                // Nothing else in the loop changes cipherState.low, so the loop reaches
                // decoded.length only through what this call does to cipherState.
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = MethodCache.cache.get(270916525);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass(471 - TextUtils.indexOf("", '0', 0),
                                48 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) View.resolveSize(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.cache.put(270916525, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // decoded needs at least four chars for this length to be non-negative.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable failure) {
            // Passes any failure, checked or not, up unchanged without a throws clause. Because
            // the helper declares a return type, it can appear after throw.
            throw sneakyThrow(failure);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException. The cast is erased at runtime, so an
        // IOException, for example, propagates as itself.
        throw (T) thrown;
    }
}
