/*
 * Builds a values object from a ResponseObject by reading a text field, an integer field and an
 * optional handler field, each looked up under a key string that decodeString rebuilds at run
 * time. decodeString converts the shared encodedChars table one character at a time through
 * reflectively loaded methods cached in MethodCache. It then slices the part named by its params,
 * optionally combines it with a mask, rotates it, reverses it, shifts it, and hands the text back
 * through result[0]. The static counters change on every call and steer which of several
 * equivalent branches runs.
 */
package app.tango.security;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ResponseParser {
    // Opaque branch counters
    private static int decodeState;
    private static int decodeCounter = 1;
    private static int parseState = 1;
    private static int parseCounter;
    private static char[] encodedChars = {};

    /**
     * The handler is resolved first: a default from ErrorHandler() when the handler key is absent,
     * otherwise one built from that key's string value. The text and number fields are read
     * afterwards in either case, and all three values go into the returned values object.
     */
    public static com.welrorel.protection.model.values parse(ResponseObject response) throws ResponseException {
        // Example: with parseCounter at 0, step is 69 and parseState becomes 69; 69 is odd, so the
        // ternary gives 56 and the first branch runs.
        int step = parseCounter + 69;
        parseState = step % 128;
        com.welrorel.protection.functional.removeErrorHandler handler;
        resolved: {
            // Both branches decode the same key with the same arguments and make the same has()
            // test, so the chosen handler does not depend on the counter's parity.
            if ((step % 2 == 0 ? 9 : 56) != 9) {
                int[] keyParams = {};
                Object[] key = new Object[1];
                decodeString(keyParams, null, true, key);
                // A missing key leaves the block at once with the default handler, skipping the
                // getString read below that would otherwise need the key to be present.
                if (!response.has(((String) key[0]).intern())) {
                    handler = com.welrorel.protection.functional.removeErrorHandler.ErrorHandler();
                    break resolved;
                }
            } else {
                int[] keyParams = {};
                Object[] key = new Object[1];
                decodeString(keyParams, null, true, key);
                if (!response.has(((String) key[0]).intern())) {
                    handler = com.welrorel.protection.functional.removeErrorHandler.ErrorHandler();
                    break resolved;
                }
            }
            // Reached only when the key exists; the key is decoded again because each branch's
            // decoded copy was local to it.
            int[] keyParams = {};
            Object[] key = new Object[1];
            decodeString(keyParams, null, true, key);
            String handlerValue = response.getString(((String) key[0]).intern());
            handler = com.welrorel.protection.functional.removeErrorHandler.BuildConfig(
                    new com.welrorel.protection.model.createDefaultErrorHandlerMap(handlerValue));
            // These counter updates happen after the handler is fixed and do not change what parse
            // returns.
            int nextStep = parseCounter + 67;
            parseState = nextStep % 128;
            int parity = nextStep % 2;
        }
        // The text and number keys use an empty mask and no reversal, unlike the handler key,
        // which uses a null mask and reversal.
        int[] textParams = {};
        Object[] textKey = new Object[1];
        decodeString(textParams, "", false, textKey);
        String text = response.getString(((String) textKey[0]).intern());
        int[] numberParams = {};
        Object[] numberKey = new Object[1];
        decodeString(numberParams, "", false, numberKey);
        int number = response.getInt(((String) numberKey[0]).intern());
        return new com.welrorel.protection.model.values(text, number, handler);
    }

    // Decodes an obfuscated string and stores it in result[0]
    private static void decodeString(int[] params, String mask, boolean reverse, Object[] result) {
        // params holds four ints in the order offset, length, shift and rotation. The stages run
        // in a fixed order: convert the whole table, slice, mask, rotate, reverse, then shift.
        // Changing that order would change the decoded text.
        try {
            Object maskData = mask;
            int counter = decodeCounter;
            int next = counter + 37;
            decodeState = next % 128;
            int parity = next % 2;
            // A non-null mask becomes one ISO-8859-1 byte per character, and these bytes choose
            // the combining method at each position. A null mask leaves maskBytes null, so the
            // masking stage is skipped.
            if (mask != null) {
                counter += 29;
                decodeState = counter % 128;
                if (counter % 2 != 0) {
                    mask.getBytes("ISO-8859-1");
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                maskData = mask.getBytes("ISO-8859-1");
            }
            byte[] maskBytes = (byte[]) maskData;
            // One IntHolder serves as the position index for the masking, reversal and shift
            // loops, and it is also handed to the reflective call in the masking loop.
            IntHolder state = new IntHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            // The whole shared table is converted on every call, before the requested slice is
            // taken. The per-call work therefore grows with the table size, not with the length of
            // the key.
            char[] source = encodedChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] unmasked = new char[sourceLength];
                int index = 0;
                while (true) {
                    if ((index < sourceLength ? 1 : 0) != 1) {
                        source = unmasked;
                        break;
                    }
                    char encoded = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // Each reflective Method is stored in MethodCache under a fixed int key.
                        // The class lookup and getMethod run only when that key has no entry yet;
                        // later calls reuse the stored Method.
                        Object method = MethodCache.methods.get(-528245072);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classOffset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 653;
                            int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) MethodCache.loadClass(classOffset, classLength,
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            MethodCache.methods.put(-528245072, method);
                        }
                        // The Method is invoked with a null receiver, so it must be static. Its
                        // return value is unboxed as a Character.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A failure inside the invoked method arrives wrapped by reflection. Its
                        // cause is rethrown when present, so callers see the original throwable
                        // rather than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unmasked[index] = charValue;
                    index++;
                }
            }
            // Example: with offset 2 and length 3, chars receives source[2], source[3] and
            // source[4].
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // Each output character comes from a two-argument method applied to the current input
            // character and the previous output character. The first position pairs with '\0', so
            // changing one character also changes how every later one is decoded.
            if (maskBytes != null) {
                char[] masked = new char[length];
                state.value = 0;
                char previous = '\0';
                while (state.value < length) {
                    // A mask byte other than 1 routes the pair through the method cached under
                    // 2093537810. A byte of 1 routes it through the method cached under
                    // 1016992098.
                    if ((maskBytes[state.value] == 1 ? 1 : 0) != 1) {
                        int position = state.value;
                        char current = chars[state.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.methods.get(2093537810);
                            if (method == null) {
                                int classOffset = 160 - (ViewConfiguration.getTapTimeout() >> 16);
                                int classLength = 39 - TextUtils.indexOf("", "");
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) MethodCache.loadClass(classOffset, classLength,
                                        (char) (3798 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                        .getMethod("", int.class, int.class);
                                MethodCache.methods.put(2093537810, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = charValue;
                    } else {
                        // Inside the mask-byte-1 case, the counter's parity picks between two
                        // lookup sites for the same cache key. Once either site has stored the
                        // Method, both reuse it.
                        int branch = decodeState + 15;
                        decodeCounter = branch % 128;
                        if (branch % 2 == 0) {
                            int position = state.value;
                            char current = chars[state.value];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.methods.get(1016992098);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) MethodCache.loadClass((currentThreadTimeMillis < -1L
                                            ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1078,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49,
                                            (char) Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("", int.class, int.class);
                                    MethodCache.methods.put(1016992098, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            masked[position] = charValue;
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int position = state.value;
                        char current = chars[state.value];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.methods.get(1016992098);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1079;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) MethodCache.loadClass(classOffset,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("", int.class, int.class);
                                MethodCache.methods.put(1016992098, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = charValue;
                    }
                    // The character just written becomes the previous value for the next
                    // position's combining call.
                    previous = masked[state.value];
                    try {
                        Object[] args = new Object[2];
                        // The same IntHolder fills both arguments. state.value is changed nowhere
                        // else in this loop, so moving to the next position depends on this call.
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.methods.get(1352780442);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass(61
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 29,
                                    (char) (29479 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.methods.put(1352780442, method);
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
                // From here on the masked characters replace the sliced ones for the remaining
                // stages.
                chars = masked;
            }
            int cursor;
            // Rotation moves the first rotation characters to the end. Example: "abcde" with
            // rotation 2 gives split 3 and becomes "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                cursor = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                cursor = 0;
            }
            // Reversal writes position i from length - i - 1. Example: "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    state.value = cursor;
                    if (state.value >= length) {
                        break;
                    }
                    reversed[state.value] = chars[length - state.value - 1];
                    cursor = state.value + 1;
                }
                chars = reversed;
            }
            // The shift subtracts params[2], the same value read into shift, from every character.
            // Example: with shift 3, 'd' becomes 'a'.
            if (shift > 0) {
                int step = 0;
                while (true) {
                    state.value = step;
                    if ((state.value < length ? 1 : 0) == 0) {
                        break;
                    }
                    chars[state.value] = (char) (chars[state.value] - params[2]);
                    step = state.value + 1;
                }
            }
            String decoded = new String(chars);
            int last = decodeCounter + 33;
            decodeState = last % 128;
            int lastParity = last % 2;
            // The decoded String goes out through the caller's one-element array, which every
            // caller in parse then reads and interns.
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Any throwable from the stages above is rethrown unchanged through sneakyThrow, so
            // checked exceptions pass out without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown from a method that declares no
     * checked exceptions. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
