/*
 * Wraps a source that turns a raw request into a RequestPayload, and produces a blockingGetToken
 * whose string is a decoded prefix followed by the encoded, sealed payload text. create builds the
 * factory, and getToken delegates to buildToken. buildToken calls encrypt, which draws a fresh
 * 24-byte salt and passes it to encryptBytes to encipher and authenticate the text under the
 * static key. Both the key and the prefix come from decode, whose table, shift and mode flags must
 * first be set by initDecoder; the static initializer does this before decoding anything. The
 * static counters flowSeed and flowState are shared by all instances and are rewritten by most
 * methods.
 */
package app.tango.security;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.welrorel.protection.functional.lambda$handleToken$5;
import com.welrorel.protection.functional.valueOf;
import com.welrorel.protection.model.blockingGetToken;

import java.lang.reflect.Method;
import java.security.SecureRandom;

/**
 * Implements valueOf through getToken, which takes an untyped request and returns a
 * blockingGetToken; instances exist only through create.
 */
public final class SealedTokenFactory<T> implements valueOf {

    /**
     * Read and written only inside decode, separate from flowSeed and flowState.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed = 1;
    /**
     * Each method adds a constant to one of these two counters and stores the result modulo 128 in
     * the other; some methods branch on its parity.
     */
    private static int flowSeed = 1;
    /**
     * Character table used by decode and set by initDecoder; when it is non-null, each entry is
     * remapped through a cached reflective method before use.
     */
    private static char[] alphabet;
    /**
     * Mode flags for decode: bytes mode is checked first and chars mode second, and the int codes
     * path runs only when both are false.
     */
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    /**
     * Passed to a cached reflective method whose int result is subtracted from every decoded
     * character.
     */
    private static int alphabetShiftKey;
    /**
     * Cipher key for encryptBytes, set once in the static initializer.
     */
    private static final byte[] key;
    private static int flowState;

    /**
     * One generator per factory supplies the salt for each encrypt call.
     */
    private final SecureRandom random = new SecureRandom();

    /**
     * Turns the raw request into a RequestPayload whose toString() text is what gets sealed.
     */
    private final valueOf<T, RequestPayload> source;

    static {
        // Must run before decode, which reads the alphabet, shift key and mode flags set here;
        // with both flags unset, decode would take the int codes path and dereference the null
        // codes array.
        initDecoder();
        StringDecoding decoding = StringDecoding.DEFAULT;
        // resolveSize(0, 0) returns 0 under an unspecified measure spec, so offset is 127.
        int offset = View.resolveSize(0, 0) + 127;
        Object[] result = new Object[1];
        decode(null, null, offset, "", result);
        // The default decoding and the interned decoded string go to an external call whose
        // result, cast to bytes, becomes the key.
        key = (byte[]) lambda$handleToken$5.Protection(decoding, ((String) result[0]).intern());
        int next = flowSeed + 99;
        flowState = next % 128;
        // With flowSeed starting at 1, next is 100, which is even, so the 55 arm is chosen and
        // initialization completes.
        if ((next % 2 != 0 ? 44 : 55) == 44) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Object getToken(Object rawRequest) {
        int next = flowSeed + 39;
        flowState = next % 128;
        int parity = next % 2;
        blockingGetToken<T> token = buildToken((T) rawRequest);
        int after = flowState + 49;
        flowSeed = after % 128;
        // The token is returned only when after is odd, and after depends on the shared flowState,
        // so the branch taken depends on earlier calls.
        if ((after % 2 == 0 ? 1 : 0) == 0) {
            return token;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private SealedTokenFactory(valueOf<T, RequestPayload> source) {
        this.source = source;
    }

    public static <T> valueOf<T, blockingGetToken<T>> create(valueOf<T, RequestPayload> source) {
        SealedTokenFactory factory = new SealedTokenFactory<>(source);
        int next = flowSeed + 105;
        flowState = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * The token string is the decoded prefix followed by ByteEncoding of the sealed payload;
     * source is asked for a fresh payload on every call.
     */
    private blockingGetToken<T> buildToken(T rawRequest) {
        StringBuilder builder = new StringBuilder();
        // The shift removes the scroll bar size whenever it is under 256, leaving 127 as in the
        // static initializer.
        int offset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decode(null, null, offset, "", result);
        String value = builder.append(((String) result[0]).intern())
                .append(ByteEncoding.encode(encrypt(source.getToken(rawRequest).toString()))).toString();
        blockingGetToken<T> token = new blockingGetToken<>(value);
        int next = flowState + 51;
        flowSeed = next % 128;
        int parity = next % 2;
        return token;
    }

    /**
     * Encodes the request text with TextCharsets.DEFAULT and seals it under a fresh random salt,
     * so equal requests give different bytes.
     */
    private byte[] encrypt(String req) {
        int next = flowState + 7;
        flowSeed = next % 128;
        int parity = next % 2;
        byte[] salt = new byte[24];
        random.nextBytes(salt);
        byte[] encrypt = encryptBytes(req.getBytes(TextCharsets.DEFAULT), salt);
        int after = flowSeed + 1;
        flowState = after % 128;
        int afterParity = after % 2;
        return encrypt;
    }

    // Output layout: salt, then the MAC, then the ciphertext starting at offset 40.
    private static byte[] encryptBytes(byte[] req, byte[] salt) {
        StreamCipherEngine cipher = new NonceStreamCipher();
        // The salt is paired with the static key, so each call starts a cipher stream keyed by
        // that salt.
        cipher.init(new KeyAndNonce(new SecretKeyBytes(key), salt));
        byte[] macKey = new byte[32];
        int zero = 0;
        // The zero-filled buffer is passed through the cipher in place to derive a per-call MAC
        // key; because this happens first, the request is enciphered from the stream position
        // after these 32 bytes.
        cipher.process(macKey, 32, macKey, 0);
        int saltLength = salt.length;
        // 40 is the 24 salt bytes plus 16 bytes left for the MAC; for example, a 10-byte request
        // gives a 50-byte array with ciphertext at indexes 40 to 49.
        byte[] sealed = new byte[req.length + 40];
        int reqLength = req.length;
        int saltLengthBeforeCipher = salt.length;
        cipher.process(req, reqLength, sealed, 40);
        MessageAuthenticator mac = new MessageAuthenticator();
        mac.init(new SecretKeyBytes(macKey));
        int saltLengthBeforeMac = salt.length;
        // The MAC covers only the ciphertext, not the salt.
        mac.update(sealed, 40, req.length);
        // The tag is written right after the salt, at offset 24 for the 24-byte salt.
        mac.finish(sealed, salt.length);
        System.arraycopy(salt, 0, sealed, 0, salt.length);
        int next = flowSeed + 63;
        flowState = next % 128;
        // The sealed array is returned when next is even.
        if ((next % 2 != 0 ? 1 : zero) == 0) {
            return sealed;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a string from one of three inputs (a Latin-1 bytes string, a chars string or an int
     * codes array), chosen by the mode flags rather than by which argument is non-null. Each
     * element, read from the end backwards, is adjusted by offset, indexes the table, and has
     * shift subtracted; the string comes back in result[0].
     */
    private static void decode(String chars, int[] codes, int offset, String bytes, Object[] result) {
        try {
            Object byteSource = bytes;
            if (bytes != null) {
                int next = decodeFlowSeed + 103;
                decodeFlowState = next % 128;
                int parity = next % 2;
                byteSource = bytes.getBytes("ISO-8859-1");
            }
            byte[] input = (byte[]) byteSource;
            Object charSource;
            if (chars != null) {
                int next = decodeFlowSeed + 113;
                decodeFlowState = next % 128;
                int parity = next % 2;
                charSource = chars.toCharArray();
            } else {
                charSource = chars;
            }
            char[] charInput = (char[]) charSource;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = alphabet;
            // Runs only for a non-null alphabet; the remapped copy replaces table for this call
            // and leaves alphabet itself unchanged.
            if ((table != null ? 79 : 64) != 64) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int index = 0; (index < length ? 0 : 1) != 1; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The reflective method is resolved on the first miss and cached under a
                        // fixed id, so later calls skip loadClass and getMethod.
                        Object method = ReflectionCache.methods.get(1825780917);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(1907
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18,
                                    (char) TextUtils.indexOf("", ""))).getMethod("", int.class);
                            ReflectionCache.methods.put(1825780917, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            int shiftKey = alphabetShiftKey;
            int shift;
            try {
                Object[] args = {shiftKey};
                Object method = ReflectionCache.methods.get(606596890);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 185,
                            23 - (KeyEvent.getMaxKeyCode() >> 16), (char) (TextUtils.getOffsetAfter("", 0) + 61456)))
                            .getMethod("", int.class);
                    ReflectionCache.methods.put(606596890, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (decodeFromBytes) {
                cursor.length = input.length;
                char[] out = new char[cursor.length];
                cursor.index = 0;
                // This loop has no increment of its own; it advances and ends only through the
                // cached method that receives the cursor.
                while (cursor.index < cursor.length) {
                    // The offset is added to each signed byte before indexing, and the output is
                    // reversed, so input bytes a, b, c fill out as c, b, a.
                    out[cursor.index] = (char) (table[input[cursor.length - 1 - cursor.index] + offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(897343105);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1036
                                    - android.os.Process.getGidForName(""),
                                    42 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(897343105, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int next = decodeFlowSeed + 91;
                    decodeFlowState = next % 128;
                    int parity = next % 2;
                }
                result[0] = new String(out);
                return;
            }
            if (decodeFromChars) {
                cursor.length = charInput.length;
                char[] out = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    // Chars are unsigned, so offset is subtracted here instead of added.
                    out[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(897343105);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(1038
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(897343105, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(out);
                return;
            }
            // Reached only when both mode flags are false; here the loop advances cursor.index
            // itself.
            cursor.length = codes.length;
            char[] out = new char[cursor.length];
            cursor.index = 0;
            while ((cursor.index < cursor.length ? 15 : 31) == 15) {
                out[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - shift);
                cursor.index++;
                int next = decodeFlowSeed + 25;
                decodeFlowState = next % 128;
                int parity = next % 2;
            }
            result[0] = new String(out);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave decode without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Because decodeFromBytes is set true here and nowhere else, decode takes its bytes path on
     * every call after this.
     */
    static void initDecoder() {
        decodeFromBytes = true;
        alphabetShiftKey = -1987942744;
        alphabet = new char[]{};
        decodeFromChars = true;
    }

    /**
     * The cast to the inferred type E is unchecked and erased, so the original Throwable is thrown
     * unchanged; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
