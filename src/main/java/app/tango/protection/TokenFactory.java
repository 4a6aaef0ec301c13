/*
 * Builds tokens from values the caller supplies. onCreateNotification decodes two names with
 * decode, reads their values from a SignatureService, and wraps them into a getToken. buildToken
 * puts a prefix made by decryptString in front of an encoding of the request value. Both decoders
 * work one character at a time through helper methods loaded by reflection and cached in
 * ReflectionCache under fixed ids, and both depend on those helpers to advance the loop cursor
 * held in the object passed to them. The static ints are step counters kept modulo 128, while
 * keyLong and seedKey feed the character arithmetic.
 */
package app.tango.protection;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.model.access$000;
import com.welrorel.protection.model.getToken;
import com.welrorel.protection.model.lambda$protection$4;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public final class TokenFactory {

    private static int length = 1;
    private static int stateA = 0;
    private static int cycle = 0;
    private static int write = 1;
    /**
     * Mixed into every value in decode. One branch ORs in its product with a constant; the other
     * XORs it with a constant and XORs that result in.
     */
    private static long keyLong = 4043917830472818608L;
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int counter = 1;
    private static int flag = 0;
    /**
     * decryptString XORs this with a constant to key CharPermutation.permute, and also passes it
     * unchanged to the per-character helper.
     */
    private static long seedKey = 2549895135273697757L;

    // Decodes an obfuscated string with the given key; the decoded text is stored in result[0].
    private static void decode(String str, int key, Object[] result) {
        try {
            // stateA and length are step counters; the sum modulo 128 updates them, and its parity
            // picks the branch below.
            int counter = stateA + 95;
            int next = counter % 128;
            length = next;
            Object source;
            decoded: {
                if (counter % 2 == 0) {
                    try {
                        int trap = 9 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (str == null) {
                        source = str;
                        break decoded;
                    }
                } else if ((str != null ? 1 : 0) == 0) {
                    source = str;
                    break decoded;
                }
                next += 75;
                stateA = next % 128;
                int parity = next % 2;
                source = str.toCharArray();
            }
            char[] chars = (char[]) source;
            // state.right holds the key and state.left the current index; the helpers that receive
            // state read both.
            app.tango.o.Bounds state = new app.tango.o.Bounds();
            state.right = key;
            int size = chars.length;
            // values holds one long per input character, and only the low 16 bits of each reach
            // the output.
            long[] values = new long[size];
            state.left = 0;
            while (true) {
                // The first loop fills values. Once state.left reaches the end, the second loop
                // turns them into characters and the method returns from inside it.
                if ((state.left < chars.length ? 0 : 1) != 0) {
                    char[] output = new char[size];
                    // Resetting state.left to 0 restarts the index for the second pass.
                    state.left = 0;
                    int step = length + 93;
                    stateA = step % 128;
                    int stepParity = step % 2;
                    while (state.left < chars.length) {
                        // The cast keeps only the low 16 bits of the long: 0x10041 becomes 'A'
                        // (0x41).
                        output[state.left] = (char) (int) values[state.left];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Nothing in this loop changes state.left, so the loop ends only
                            // because the helper cached under id 1589780561 moves it forward.
                            Object method = ReflectionCache.methods.get(1589780561);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                        + 2238, ExpandableListView.getPackedPositionType(0L) + 44,
                                        (char) (57401 - View.combineMeasuredStates(0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1589780561, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps InvocationTargetException so the helper's own exception
                            // propagates.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                int step = stateA + 113;
                length = step % 128;
                // Both branches read the same character and advance the same way; they differ only
                // in how keyLong is combined with the helper's result.
                if (step % 2 == 0) {
                    int index = state.left;
                    char encoded = chars[state.left];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) encoded;
                        // The helper takes the character code and state and returns a long. It is
                        // cached under id -1486444686 and shared by both branches.
                        Object method = ReflectionCache.methods.get(-1486444686);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1417
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (android.os.Process.myTid() >> 22) + 32, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-1486444686, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // OR sets bits rather than toggling them, and the multiplication wraps in
                    // 64-bit arithmetic.
                    values[index] = mixed | keyLong * -4672189933693510133L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1589780561);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 2237, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44,
                                    (char) (-16719815 - Color.rgb(0, 0, 0)))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1589780561, method);
                        }
                        ((Method) method).invoke(null, args);
                        // After advancing, continue jumps back to the end check and skips the
                        // branch below.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = state.left;
                char encoded = chars[state.left];
                long mixed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) encoded;
                    Object method = ReflectionCache.methods.get(-1486444686);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(1418
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 32 - Color.red(0),
                                (char) (-16777216 - Color.rgb(0, 0, 0))))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1486444686, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Here keyLong is first XORed with a constant, and that result is XORed into the
                // helper's value.
                values[index] = mixed ^ (keyLong ^ 0xbf290c02770ade0bL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1589780561);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 2189,
                                43 - TextUtils.lastIndexOf("", '0'), (char) (57401 - Gravity.getAbsoluteGravity(0, 0))))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1589780561, method);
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
        } catch (Throwable thrown) {
            // Checked exceptions leave unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads two values from signatureService under names produced by decode and combines them into
     * one getToken; the first value becomes an access$000 and the second a lambda$protection$4.
     */
    public static getToken onCreateNotification(SignatureService signatureService) throws TokenException {
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and the key is 16963.
        int firstKey = 16963 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] firstResult = new Object[1];
        decode("", firstKey, firstResult);
        // The decoded name is interned before the lookup, and whatever getValue returns goes
        // straight into the constructor.
        String firstValue = signatureService.getValue(((String) firstResult[0]).intern());
        access$000 first = new access$000(firstValue);
        // combineMeasuredStates(0, 0) is 0, so the key is 18169.
        int secondKey = 18169 - View.combineMeasuredStates(0, 0);
        Object[] secondResult = new Object[1];
        decode("", secondKey, secondResult);
        String secondValue = signatureService.getValue(((String) secondResult[0]).intern());
        lambda$protection$4 second = new lambda$protection$4(secondValue);
        getToken token = new getToken(first, second);
        // Updates the step counters; the returned token does not depend on them.
        int counter = write + 53;
        cycle = counter % 128;
        int parity = counter % 2;
        return token;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns a token string made of a prefix from decryptString followed by the request value
     * encoded by ByteEncoder.
     */
    public static com.welrorel.protection.model.blockingGetToken<TokenRequest> buildToken(TokenRequest request) {
        StringBuilder tokenBuilder = new StringBuilder();
        float scrollFactor = ViewConfiguration.getScrollFriction();
        Object[] decrypted = new Object[1];
        // The second argument is the sign of the scroll friction: 1 if positive, 0 if zero, -1 if
        // negative. decryptString passes it to CharPermutation.permute as keyPart.
        decryptString("\uA875\uA844\u6B8C\u85BB\uAE4B\uA187", scrollFactor > 0.0F ? 1 : (scrollFactor == 0.0F ? 0 : -1), decrypted);
        // request.value is converted as UTF-8 before encoding, so the token does not depend on the
        // platform default charset.
        String token = tokenBuilder.append(((String) decrypted[0]).intern()).append(ByteEncoder.encode(request.value.getBytes(StandardCharsets.UTF_8))).toString();
        com.welrorel.protection.model.blockingGetToken<TokenRequest> result = new com.welrorel.protection.model.blockingGetToken<>(token);
        // Updates counters only; the result is already built.
        int next = counter + 41;
        flag = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Turns value into text. CharPermutation.permute builds a buffer, each character from index 4
     * on is replaced through a reflected helper, and the first four characters are left out of the
     * result.
     */
    private static void decryptString(String value, int keyPart, Object[] output) {
        try {
            int step = cursorA + 117;
            cursorB = step % 128;
            // Decryption runs only on an odd step, and the text goes to output[0].
            if (step % 2 != 0) {
                char[] input = (char[]) (value != null ? value.toCharArray() : value);
                app.tango.security.CharPermutation intermediate = new app.tango.security.CharPermutation();
                // The permutation key is seedKey XORed with a constant; keyPart comes from the
                // caller.
                char[] buffer = app.tango.security.CharPermutation.permute(seedKey ^ 0x973C7D40A7C6AFC4L, input, keyPart);
                // intermediate.low is the loop index and starts at 4, past the four leading
                // characters.
                intermediate.low = 4;
                while (intermediate.low < buffer.length) {
                    int loopStep = cursorB + 103;
                    cursorA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // intermediate.high is the offset into the decoded part, always low - 4.
                    intermediate.high = intermediate.low - 4;
                    int position = intermediate.low;
                    // Positions 0 to 3 act as a repeating key and are never overwritten, because
                    // writes only go to positions 4 and up. For low 6, the character is XORed with
                    // buffer[2] and sent with offset 2.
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
                        Object method = ReflectionCache.methods.get(1568246386);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1715;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19,
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 15180)))
                                    .getMethod("n", long.class, long.class, long.class);
                            ReflectionCache.methods.put(1568246386, method);
                        }
                        // Helper "n" takes the mixed character, the offset and seedKey as three
                        // longs and returns the decoded Character, which replaces the buffer entry
                        // in place.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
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
                        // Nothing here increments intermediate.low, so the loop ends only because
                        // helper "k", cached under 270916525, moves it forward.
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
                // Leaves out the four key characters: a 10-character buffer gives a 6-character
                // string.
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
            // Checked exceptions leave unchanged through rethrowUnchecked.
            throw rethrowUnchecked(error);
        }
    }

    /**
     * Works like sneakyThrow: it casts to T so a checked exception needs no throws clause, and it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable source) throws T {
        throw (T) source;
    }
}
