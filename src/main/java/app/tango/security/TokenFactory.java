/*
 * Builds a blockingGetToken from a TokenInput. createToken joins a prefix string made by
 * decodeChars with ByteEncoder's encoding of the UTF-8 bytes of input.value. decodeChars first
 * maps every char of the static encodedChars table through a char function loaded by reflection,
 * and derives a grid width from xorKey with the same function. It then decodes its input two chars
 * at a time by row and column lookups into that table and finally XORs every output char with
 * 0x359a. Reflected Methods are cached in ClassDecoder.methodCache by integer key, and the cursor
 * fields are shared counters reduced modulo 128.
 */
package app.tango.security;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.model.blockingGetToken;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public final class TokenFactory {
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursorC = 1;
    private static int cursorD = 0;
    private static char[] encodedChars = {};
    private static char xorKey = '\uc5e2';

    public static blockingGetToken<TokenInput> createToken(TokenInput input) {
        StringBuilder sb = new StringBuilder();
        String str = "";
        int i = 2 - TextUtils.getTrimmedLength(str);
        byte byteResult = (byte) (39 - TextUtils.getOffsetAfter(str, 0));
        Object[] decodedOut = new Object[1];
        decodeChars(str, i, byteResult, decodedOut);
        // The decoded prefix is interned, and the encoded bytes follow it directly with no
        // separator.
        StringBuilder append = sb.append(((String) decodedOut[0]).intern()).append(ByteEncoder.encode(input.value.getBytes(StandardCharsets.UTF_8)));
        blockingGetToken<TokenInput> token = new blockingGetToken<>(append.toString());
        int i2 = cursorD;
        // (i2 & 125) + (i2 | 125) equals i2 + 125, because the AND and the OR together count each
        // shared bit twice and every other set bit once. cursorC gets that sum modulo 128.
        int i3 = (i2 & 125) + (i2 | 125);
        cursorC = i3 % 128;
        if ((i3 % 2 != 0 ? 4 : 7) == 4) {
            return token;
        }
        throw null;
    }

    // Pairwise substitution over a grid of table characters, then each char is XORed with 0x359a.
    private static void decodeChars(String s, int length, byte shift, Object[] out) {
        // Any failure, including a checked one from a reflective call, leaves through sneakyThrow
        // unchanged.
        try {
            char[] input = s != null ? s.toCharArray() : null;
            PairCipherState state = new PairCipherState();
            char[] table = encodedChars;
            // A null table skips this mapping and stays null. The table is read only in the
            // substitution branches further down.
            if (table != null) {
                cursorB = (cursorA + 33) % 128;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char c = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ClassDecoder.methodCache.get(426205374);
                        if (method == null) {
                            method = ((Class) ClassDecoder.loadClass(1078
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    50 - KeyEvent.normalizeMetaState(0), (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                    .getMethod("", int.class);
                            ClassDecoder.methodCache.put(426205374, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = charValue;
                }
                table = decodedTable;
            }
            char key = xorKey;
            char gridWidth;
            try {
                Object[] args = {(int) key};
                // This uses the same cache key as the table loop, so after that loop has run once
                // its Method is reused here. This load branch runs only when no table entry was
                // mapped first.
                Object method = ClassDecoder.methodCache.get(426205374);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ClassDecoder.loadClass(1080
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            50 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                    ClassDecoder.methodCache.put(426205374, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The output length comes from the length parameter, not from the input text, so the
            // input needs at least length chars.
            char[] output = new char[length];
            int pairEnd;
            // An odd length leaves the last char without a partner, so it is decoded alone by
            // subtracting shift. For example, length 5 gives pairEnd 4, the pairs (0,1) and (2,3),
            // and a single char at index 4.
            if (length % 2 != 0) {
                pairEnd = length - 1;
                output[pairEnd] = (char) (input[pairEnd] - shift);
            } else {
                pairEnd = length;
            }
            // Pairs are processed only when at least one full pair exists. For length 0 or 1 only
            // the final XOR pass runs.
            if (pairEnd > 1) {
                cursorB = (cursorA + 15) % 128;
                state.index = 0;
                while (state.index < pairEnd) {
                    cursorA = (cursorB + 3) % 128;
                    state.firstChar = input[state.index];
                    state.secondChar = input[state.index + 1];
                    // A pair of identical chars is never looked up in the table; both chars are
                    // decoded by subtracting shift, like an odd trailing char.
                    if (state.firstChar == state.secondChar) {
                        cursorA = (cursorB + 31) % 128;
                        output[state.index] = (char) (state.firstChar - shift);
                        output[state.index + 1] = (char) (state.secondChar - shift);
                    } else {
                        int intValue;
                        try {
                            // The call receives the shared state several times along with the grid
                            // width. Its int result is compared with state.secondColumn, and the
                            // row and column fields read below are assigned nowhere else in this
                            // method.
                            Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth, state,
                                    state, (int) gridWidth, state, state, (int) gridWidth, state};
                            Object method = ClassDecoder.methodCache.get(786851705);
                            if (method == null) {
                                int classKey = 819 - TextUtils.getOffsetAfter("", 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ClassDecoder.loadClass(classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 33,
                                        (char) (65266 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ClassDecoder.methodCache.put(786851705, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // When the rows differ, each char takes the other's column in its own row.
                        // For example, with width 5, firstRow 1 and secondColumn 3, table index 1
                        // * 5 + 3 = 8 is used.
                        if (intValue != state.secondColumn) {
                            if (state.firstRow != state.secondRow) {
                                int first = state.firstRow * gridWidth + state.secondColumn;
                                int second = state.secondRow * gridWidth + state.firstColumn;
                                output[state.index] = table[first];
                                output[state.index + 1] = table[second];
                            } else {
                                cursorA = (cursorB + 49) % 128;
                                // Adding gridWidth - 1 before the modulo moves one column left
                                // without going negative: column 0 with width 5 becomes (0 + 4) %
                                // 5 = 4.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                                int first = state.firstRow * gridWidth + state.firstColumn;
                                int second = state.secondRow * gridWidth + state.secondColumn;
                                output[state.index] = table[first];
                                output[state.index + 1] = table[second];
                            }
                        } else {
                            // In the equal case a second reflective call supplies the first table
                            // index directly, while the second index uses secondRow and
                            // secondColumn unchanged.
                            int intValue1;
                            try {
                                Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                                        (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                Object method = ClassDecoder.methodCache.get(-761548408);
                                if (method == null) {
                                    int classKey = 1592 - TextUtils.getTrimmedLength("");
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ClassDecoder.loadClass(classKey,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17,
                                            (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ClassDecoder.methodCache.put(-761548408, method);
                                }
                                intValue1 = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int second = state.secondRow * gridWidth + state.secondColumn;
                            output[state.index] = table[intValue1];
                            output[state.index + 1] = table[second];
                        }
                    }
                    // The index advances by a whole pair. pairEnd is always even, so input[index +
                    // 1] stays in range.
                    state.index += 2;
                    cursorA = (cursorB + 75) % 128;
                }
            }
            cursorB = (cursorA + 45) % 128;
            // The XOR covers all length chars, including the odd trailing char and any pair
            // decoded by subtraction.
            for (int i = 0; i < length; i++) {
                output[i] ^= 0x359a;
            }
            // The method is void, so the result is passed back through out[0].
            out[0] = new String(output);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is unchecked at run time, so any Throwable is rethrown as itself, and the
     * declared return type is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
