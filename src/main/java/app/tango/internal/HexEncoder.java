/*
 * Turns byte arrays into lowercase hexadecimal text, two digits per byte, and gives instances a
 * toString that joins the inherited text, the charset and two decoded strings. toHexString runs
 * toHexChars, encodeHex and encodeWith in turn, and each step updates the static counters
 * stateIndex and stateCursor, whose parity picks between returning and throwing, so all callers
 * share that state. The decoded strings come from decodeInto, which reads scrambledChars and
 * keyMask set by initData and calls three helper methods found by reflection and cached in
 * ReflectionCache.
 */
package app.tango.internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class HexEncoder {
    /**
     * Instance fields are set after the static initializer has run, so this picks up the charset
     * already read from CharsetConstants.
     */
    private final Charset charset = defaultCharset;

    private static int cursorB = 1;
    /**
     * Starts at 1 so the parity checks take their return paths; each completed toHexString leaves
     * it odd again, as traced in toHexChars.
     */
    private static int stateIndex = 1;
    private static int cursorA;
    private static int stateCursor;
    /**
     * Lowercase digits indexed by a nibble value from 0 to 15.
     */
    private static final char[] HEX_DIGITS;
    private static char[] scrambledChars;
    private static Charset defaultCharset;
    private static long keyMask;
    static {
        // Must run first, because decodeInto reads scrambledChars and keyMask and only initData
        // assigns them.
        initData();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getJumpTapTimeout();
        View.combineMeasuredStates(0, 0);
        defaultCharset = app.tango.protection.CharsetConstants.charset;
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        // With stateIndex at 1 this gives 104, which is even, so the branch below is not taken and
        // class loading completes.
        int step = (stateIndex + 103) % 128;
        stateCursor = step;
        if ((step % 2 != 0 ? '\b' : '5') == '\b') {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    private static char[] toHexChars(byte[] bytes) {
        // Taking the value mod 128 keeps its parity, so only whether stateIndex is odd matters
        // here.
        int step = (stateIndex + 91) % 128;
        stateCursor = step;
        boolean even = step % 2 == 0;
        char[] encoded = encodeHex(bytes);
        // encodeHex has just set stateCursor to an even value on its return path, so adding 123
        // makes stateIndex odd and the method returns; e.g. stateIndex 1 gives stateCursor 90,
        // then 213 % 128 = 85.
        int nextStep = (stateCursor + 123) % 128;
        stateIndex = nextStep;
        boolean nextEven = nextStep % 2 == 0;
        if (!nextEven) {
            return encoded;
        }
        try {
            Object obj = null;
            obj.hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    private static char[] encodeHex(byte[] bytes) {
        // Even exactly when stateIndex is odd; e.g. 1 + 89 = 90.
        int step = (stateIndex + 89) % 128;
        stateCursor = step;
        boolean even = step % 2 == 0;
        char[] digits = HEX_DIGITS;
        if (!even) {
            encodeWith(bytes, digits);
            try {
                Object obj = null;
                obj.hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Reached with stateCursor even, so encodeWith's step is odd and it takes the
        // two-characters-per-byte branch.
        return encodeWith(bytes, digits);
    }

    private static char[] encodeWith(byte[] bytes, char[] digits) {
        int cursor = stateCursor;
        int step = cursor + 109;
        stateIndex = step % 128;
        boolean even = step % 2 == 0;
        int outIndex = 0;
        int length;
        char[] out;
        int index;
        // With stateCursor 90 the step is 199, which is odd, so the output holds two characters
        // per input byte and writing starts at byte 0. A null array fails with
        // NullPointerException at bytes.length, and an empty array yields an empty result.
        if (!even) {
            length = bytes.length;
            out = new char[length << 1];
            index = 0;
        } else {
            length = bytes.length;
            out = new char[length * 1];
            index = 1;
        }
        cursor += 49;
        stateIndex = cursor % 128;
        boolean evenAfter = cursor % 2 == 0;
        // outIndex advances by two per byte, writing the high nibble and then the low one.
        for (; index < length; index++) {
            int next = outIndex + 1;
            byte b = bytes[index];
            // The mask applies to the sign-extended int, so negative bytes still give indexes 0 to
            // 15; e.g. byte 0xA7 gives 10 for 'a' and 7 for '7', producing "a7".
            out[outIndex] = digits[(b & 240) >>> 4];
            outIndex = next + 1;
            out[next] = digits[b & 15];
        }
        return out;
    }

    /**
     * Returns the lowercase hex of bytes, e.g. {0x0F, 0x10} gives "0f10". Because toHexChars
     * leaves stateIndex odd, the step computed here is even and the string is returned.
     */
    public static String toHexString(byte[] bytes) {
        String str = new String(toHexChars(bytes));
        int step = (stateIndex + 61) % 128;
        stateCursor = step;
        // e.g. stateIndex 85 gives 146 % 128 = 18, which is even, so '&' is chosen.
        if ((step % 2 != 0 ? '\'' : '&') == '&') {
            return str;
        }
        try {
            Object obj = null;
            obj.hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // The result is the inherited Object text, a decoded prefix, the charset and a decoded
        // suffix, with both decoded strings interned.
        StringBuilder builder = new StringBuilder().append(super.toString());
        Object[] prefix = new Object[1];
        // decodeInto hands its text back through the one-element array.
        decodeInto(TextUtils.lastIndexOf("", '0', 0) + 1, (char) (TextUtils.getOffsetBefore("", 0) + 48979), TextUtils.lastIndexOf("", '0', 0, 0) + 14, prefix);
        String intern = ((String) prefix[0]).intern();
        StringBuilder withCharset = builder.append(intern).append(this.charset);
        Object[] suffix = new Object[1];
        decodeInto(12 - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 1 - Color.green(0), suffix);
        String result = withCharset.append(((String) suffix[0]).intern()).toString();
        int step = (stateIndex + 49) % 128;
        stateCursor = step;
        boolean odd = step % 2 != 0;
        return result;
    }

    // Decodes length chars of scrambledChars starting at offset through reflectively resolved helpers.
    private static void decodeInto(int offset, char key, int length, Object[] result) {
        try {
            app.tango.security.DepthState state = new app.tango.security.DepthState();
            // Holds one decoded value per output character; the first loop fills it and the second
            // narrows each value to a char.
            long[] values = new long[length];
            state.depth = 0;
            // Nothing here changes state.depth inside the loop except the reflective call to x, so
            // the loop ends only if x advances it.
            while (state.depth < length) {
                int index = state.depth;
                // offset plus length must stay within the 19 entries, or the index exception
                // leaves through rethrow.
                char scrambled = scrambledChars[offset + state.depth];
                long mixed;
                try {
                    Object[] args = {(int) scrambled};
                    // Looked up by a fixed key; resolveClass and getMethod run only on a miss, and
                    // the result is stored for later calls.
                    Object method = ReflectionCache.methodCache.get(1827181094);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(1906 - KeyEvent.keyCodeFromString(""),
                                19 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) TextUtils.getOffsetAfter("", 0))).getMethod("q", int.class);
                        ReflectionCache.methodCache.put(1827181094, method);
                    }
                    // The helper is static, so the target is null, and its result is unboxed from
                    // Long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause passes on the helper's own exception, while a failure
                    // with no cause goes out unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = state.depth;
                long mask = keyMask;
                long decoded;
                try {
                    // Helper s receives the value from q, the position, keyMask and key, in
                    // argument order by index even though the array is filled from the end.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(1396498043);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.resolveClass(1036
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                42 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("s", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1396498043, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the index read before x runs, so the slot matches the scrambled char
                // just used.
                values[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-399508628);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0', 0, 0) + 987;
                        int classLength = TextUtils.lastIndexOf("", '0') + 20;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.resolveClass(classId, classLength,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                .getMethod("x", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-399508628, method);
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
            char[] chars = new char[length];
            // Reset because the first loop left depth at length.
            state.depth = 0;
            // cursorA and cursorB feed nothing that reaches the decoded text.
            int step = cursorA + 103;
            cursorB = step % 128;
            int parity = step % 2;
            while (state.depth < length) {
                int innerStep = cursorA + 15;
                cursorB = innerStep % 128;
                int innerParity = innerStep % 2;
                // Narrowing keeps only the low 16 bits of each long.
                chars[state.depth] = (char) values[state.depth];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-399508628);
                    if (method == null) {
                        int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 986;
                        int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(classId, classLength,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("x", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-399508628, method);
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
            // The text is published only after both loops finish; on any failure result[0] stays
            // unset and the throwable propagates.
            result[0] = new String(chars);
        } catch (Throwable th) {
            // Passes any throwable to the caller unwrapped, checked ones included.
            throw rethrow(th);
        }
    }

    /**
     * Package-private and called from the static initializer; calling it again only reassigns the
     * same values.
     */
    static void initData() {
        scrambledChars = new char[]{'\ud1ee', '\u8129', '\u7023', '\u2329', '\u923b', '\u453d', '\u342a', '\ue738', '\u5603',
                '\u0923', '\uf82e', '\uab25', '\u1a7c', '\u6ebb', '\u6eb3', '\u3e4d', '\ucf5e', '\u9c36', '\u2d22'};
        // Passed unchanged to helper s as its third argument for every character.
        keyMask = 8861922744806030873L;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so checked exceptions escape without
        // a throws clause; the RuntimeException return type only lets callers write throw
        // rethrow(th), since the method never returns.
        throw (T) thrown;
    }
}
