/*
 * Turns a model values object into a token string: its protection string is split on a separator
 * produced by decode, and when there are at least two parts and the first parses to 3 or more, a
 * dot and an encoded 12-byte block are appended; otherwise the string comes back unchanged. The
 * block holds a nonce from the injected supplier, a mix of that nonce with a per-instance sequence
 * number, and the object's Protection int. decode rebuilds strings through a pairwise table lookup
 * whose helper methods are found by reflection and cached. Static counters are stepped on each
 * call and choose the branches.
 */
package com.welrorel.protection.android;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.tango.internal.ByteEncoder;
import app.tango.internal.CipherState;
import app.tango.internal.ReflectionLoader;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Built only by the static BuildConfig factory; each instance keeps its own sequence, while all
 * instances share the static counters.
 */
final class setContentDescription implements com.welrorel.protection.functional.valueOf {
    // Counters that drive the string decoder's opaque branch checks.
    private static int decodeCounter;
    /**
     * Every write in decode assigns one of this pair the other plus an odd constant, so starting
     * from 1 and 0 decodeSeed stays odd and decodeCounter even.
     */
    private static int decodeSeed = 1;
    /**
     * Raw value that decode maps through a reflectively loaded int-to-Character method to get the
     * table's row width.
     */
    private static char encodedTableWidth = '\uc5e2';
    // Counters that drive the opaque branch checks.
    private static int flowCounter;
    /**
     * flowSeed starts odd and each write gives it an even flowCounter plus an odd constant, so it
     * stays odd while flowCounter stays even.
     */
    private static int flowSeed = 1;
    /**
     * Raw lookup table; decode maps each entry through the same int-to-Character method before
     * reading it at row * width + column.
     */
    private static char[] encodedTable = {};
    /**
     * Counts suffixed tokens for this instance; pre-incremented, so the first suffix uses 1, and
     * it is not synchronized.
     */
    private int sequence;
    /**
     * Supplies the nonce written as the first four bytes of each suffix block.
     */
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn<Integer> intSupplier;

    @Override // com.welrorel.protection.functional.valueOf
    public final Object getToken(Object obj) {
        // flowSeed is odd, so next is even and the first branch returns buildToken's result;
        // flowSeed 1 gives 100.
        int next = flowSeed + 99;
        flowCounter = next % 128;
        int odd = next % 2 != 0 ? 1 : 0;
        // Any argument that is not a values object fails here with ClassCastException.
        com.welrorel.protection.model.values values = (com.welrorel.protection.model.values) obj;
        if (odd != 1) {
            return buildToken(values);
        }
        buildToken(values);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Wraps the supplier in a new instance typed as a values-to-String function; the counter step
     * leaves flowCounter even.
     */
    static com.welrorel.protection.functional.valueOf<com.welrorel.protection.model.values, String> BuildConfig(com.welrorel.protection.functional.isSubclassErrorHandlingOn<Integer> intSupplier) {
        setContentDescription description = new setContentDescription(intSupplier);
        int next = flowSeed + 27;
        flowCounter = next % 128;
        int parity = next % 2;
        return description;
    }

    private setContentDescription(com.welrorel.protection.functional.isSubclassErrorHandlingOn<Integer> intSupplier) {
        this.intSupplier = intSupplier;
    }

    /**
     * Decodes the separator, splits the protection string on it, and decides whether to append the
     * suffix block.
     */
    private String buildToken(com.welrorel.protection.model.values values) {
        int next = flowCounter + 49;
        flowSeed = next % 128;
        int parity = next % 2;
        // A null protection string makes the split below throw NullPointerException.
        String token = values.protection;
        int separatorLength = 2 - TextUtils.getOffsetBefore("", 0);
        byte shift = (byte) (104 - TextUtils.getOffsetAfter("", 0));
        Object[] decoded = new Object[1];
        // decode stores the separator text in decoded[0]; length and shift reach it through
        // TextUtils offset calls.
        decode("", separatorLength, shift, decoded);
        // String.split treats the separator as a regular expression and drops trailing empty
        // parts, so a token ending in the separator can still yield a single part; intern keeps
        // one shared copy of the decoded text.
        String[] parts = token.split(((String) decoded[0]).intern());
        if ((parts.length > 1 ? 1 : 0) != 0) {
            // flowCounter is even, so nextCheck is odd and the condition below tests parts[0] >=
            // 3. Example: parts {"5", "x"} gets a suffix, {"2", "9"} does not; a non-numeric first
            // part throws NumberFormatException.
            int nextCheck = flowCounter + 7;
            flowSeed = nextCheck % 128;
            if ((nextCheck % 2 == 0 ? 0 : 1) != 1 ? Integer.parseInt(parts[1]) >= 4 : Integer.parseInt(parts[0]) >= 3) {
                // A fresh nonce per suffixed token; a null from the supplier fails on unboxing.
                int nonce = this.intSupplier.protection().intValue();
                // ByteBuffer writes big-endian by default, so the 12 bytes are nonce,
                // mix(sequence, nonce) and values.Protection, four bytes each; sequence wraps past
                // Integer.MAX_VALUE.
                byte[] array = ByteBuffer.allocate(12).putInt(nonce).putInt(mix(++this.sequence, nonce))
                        .putInt(values.Protection).array();
                // The original token stays a prefix, followed by '.' and the encoded block.
                return new StringBuilder().append(token).append('.').append(ByteEncoder.encode(array)).toString();
            }
        }
        // Tokens with fewer than two parts, or whose first part is below 3, are returned as given.
        return token;
    }

    /**
     * Combines the sequence number with the nonce. flowCounter is even, so next is odd and the
     * multiply branch runs: count is multiplied as a long, truncated to int, then XORed with
     * nonce. Example: count 1, nonce 5 gives 73895173 ^ 5 = 73895168; count 30 gives 2216855190,
     * which wraps to -2078112106 before the XOR.
     */
    private static int mix(int count, int nonce) {
        int counter = flowCounter;
        int next = counter + 77;
        flowSeed = next % 128;
        int mixed = (next % 2 == 0 ? 1 : 0) != 0 ? (int) (count % 73895173L) | nonce : (int) (count * 73895173L) ^ nonce;
        // counter still holds the even flowCounter read above, so flowSeed stays odd.
        counter += 15;
        flowSeed = counter % 128;
        int parity = counter % 2;
        return mixed;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(String encoded, int length, byte shift, Object[] result) {
        // Any failure inside, including exceptions unwrapped from reflective calls, leaves result
        // untouched and is rethrown through sneakyThrow without wrapping.
        try {
            Object source;
            // A null input stays null and fails with NullPointerException once a character is
            // read.
            if (encoded != null) {
                int next = decodeCounter + 33;
                decodeSeed = next % 128;
                int parity = next % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            // CipherState carries the pair index, the two characters, and the row and column
            // values that the reflective helpers and the code below share.
            CipherState state = new CipherState();
            char[] table = encodedTable;
            // Each raw entry is mapped through a static int-to-Character method found by
            // reflection, producing the table that positions index into.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char tableChar = table[index];
                    char decodedChar;
                    try {
                        Object[] args = {(int) tableChar};
                        // The resolved Method is cached under a fixed key, so the reflective
                        // lookup runs only on a miss; the width lookup below uses the same key and
                        // reuses whichever Method was stored first.
                        Object method = ReflectionLoader.cache.get(426205374);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 1079, 50 - View.resolveSizeAndState(0, 0, 0),
                                    (char) View.MeasureSpec.getSize(0))).getMethod("", int.class);
                            ReflectionLoader.cache.put(426205374, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps target exceptions in InvocationTargetException, so
                        // rethrowing the cause surfaces the original; lookup failures with no
                        // cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decodedChar;
                }
                table = decodedTable;
            }
            // The row width comes from mapping encodedTableWidth through the same int-to-Character
            // method; table positions below are row * width + column.
            char widthChar = encodedTableWidth;
            char width;
            try {
                Object[] args = {(int) widthChar};
                Object method = ReflectionLoader.cache.get(426205374);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // These device-derived values feed only the class lookup arguments and matter
                    // only when the cache has no entry.
                    int classId = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1078;
                    int classLength = 50 - (android.os.Process.myPid() >> 22);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionLoader.loadClass(classId, classLength,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                            .getMethod("", int.class);
                    ReflectionLoader.cache.put(426205374, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // output has exactly the requested length whatever input's length is; input must hold
            // at least length chars or indexing fails.
            char[] output = new char[length];
            int pairedLength;
            // An odd length leaves one unpaired last char, decoded alone by subtracting shift;
            // length 5 decodes indices 0-3 in pairs and index 4 alone.
            if (length % 2 != 0) {
                pairedLength = length - 1;
                output[pairedLength] = (char) (input[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            // Pairs are processed only when at least two chars are left for pairing.
            if ((pairedLength > 1 ? 0 : 1) == 0) {
                state.index = 0;
                int next = decodeCounter + 5;
                decodeSeed = next % 128;
                int parity = next % 2;
                while (state.index < pairedLength) {
                    state.firstChar = input[state.index];
                    state.secondChar = input[state.index + 1];
                    // decodeCounter is even, so pairNext is odd and equal pairs take the else
                    // branch, subtracting shift from both chars.
                    if (state.firstChar == state.secondChar) {
                        int pairNext = decodeCounter + 53;
                        decodeSeed = pairNext % 128;
                        if (pairNext % 2 == 0) {
                            output[state.index] = (char) (state.firstChar << shift);
                            output[state.index >> 0] = (char) (state.secondChar << shift);
                        } else {
                            output[state.index] = (char) (state.firstChar - shift);
                            output[state.index + 1] = (char) (state.secondChar - shift);
                        }
                    } else {
                        int column;
                        try {
                            // The helper receives state and width in a 13-slot order matching the
                            // getMethod parameter types and returns a column compared with
                            // state.secondColumn; the row and column fields read afterwards are
                            // not assigned anywhere in this method.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionLoader.cache.get(786851705);
                            if (method == null) {
                                int classId = (ViewConfiguration.getScrollBarSize() >> 8) + 819;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionLoader.loadClass(classId,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 33,
                                        (char) (KeyEvent.normalizeMetaState(0) + 65266)))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionLoader.cache.put(786851705, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A column different from secondColumn leads to the same-row or
                        // different-row rule; otherwise a second helper supplies the first char's
                        // position.
                        if ((column == state.secondColumn ? 0 : 1) != 0) {
                            if (state.firstRow == state.secondRow) {
                                // Adding width - 1 before the modulo steps one column left with
                                // wraparound; with width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstPosition];
                                output[state.index + 1] = table[secondPosition];
                            } else {
                                // Each char takes the other's column in its own row; rows 1 and 2,
                                // columns 0 and 3, width 5 read positions 1*5+3 = 8 and 2*5+0 =
                                // 10.
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstPosition];
                                output[state.index + 1] = table[secondPosition];
                                int branchNext = decodeCounter + 23;
                                decodeSeed = branchNext % 128;
                                int branchParity = branchNext % 2;
                            }
                        } else {
                            int branchNext = decodeSeed + 95;
                            decodeCounter = branchNext % 128;
                            int branchParity = branchNext % 2;
                            int firstPosition;
                            try {
                                // This helper takes state and width in an 11-slot order and
                                // returns the first char's table position; the second char is read
                                // directly from its own row and column.
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionLoader.cache.get(-761548408);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1592;
                                    int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 18;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionLoader.loadClass(classId, classLength,
                                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionLoader.cache.put(-761548408, method);
                                }
                                firstPosition = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondPosition = state.secondRow * width + state.secondColumn;
                            output[state.index] = table[firstPosition];
                            output[state.index + 1] = table[secondPosition];
                        }
                    }
                    // Stepping by two keeps index even, so index + 1 stays below pairedLength.
                    state.index += 2;
                }
            }
            // As the final step every output char, the unpaired last one included, is XORed with
            // the same fixed constant; the condition amounts to position < length.
            for (int position = 0; (position < length ? 0 : 1) != 1; position++) {
                output[position] ^= 0x359a;
            }
            String decodedString = new String(output);
            int next = decodeSeed + 43;
            decodeCounter = next % 128;
            int parity = next % 2;
            // Only a fully built string is stored, so result[0] is meaningful only after a normal
            // return.
            result[0] = decodedString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so the throwable escapes unchanged; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
