/*
 * Sets up the CHARSET constant when the class loads. The static block first sets key, then runs
 * decode, then looks up a Charset by the resulting name. decode reads the input one char at a
 * time. For each char it passes the code and a shared Bounds to a method found by reflection. That
 * method returns a long, which decode XORs with key and a fixed mask and stores. A second pass
 * turns each long into a char and builds the String. The counters index, nextIndex, flowState and
 * flowCounter are updated as it goes, but they only feed the branch parity tests.
 */
package app.tango.o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class DefaultEncoding {
    /**
     * Every write to index or nextIndex is a sum of non-negative values taken modulo 128, so both
     * stay within 0..127 once they have been set.
     */
    private static int index;
    private static int nextIndex = 1;
    // Branch counters used by the parity checks below.
    private static int flowState = 1;
    /**
     * Only initKey assigns key. decode reads it, so initKey must run before any call to decode.
     */
    private static long key;
    /**
     * Assigned once, in the static block. If decode or Charset.forName throws there, class
     * initialization fails and every later use of the class fails too.
     */
    public static final Charset CHARSET;
    private static int flowCounter;

    static {
        // This call must come first: decode XORs every value with key, and with key still at zero
        // it would give a different result.
        initKey();
        int seed = TextUtils.getOffsetAfter("", 0) + 15901;
        Object[] result = new Object[1];
        // decode returns nothing directly and writes its String into result[0], so a one-slot
        // array is passed in.
        decode("", seed, result);
        // The decoded name is interned and looked up. An illegal or unsupported name throws, which
        // aborts class initialization.
        CHARSET = Charset.forName(((String) result[0]).intern());
        int next = flowState + 47;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string through dynamically loaded helper methods; the result goes into result[0].
    private static void decode(String encoded, int seed, Object[] result) {
        // Every path through the body is wrapped, so any Throwable, checked or not, reaches the
        // caller unchanged through sneakyThrow.
        try {
            int step = index + 101;
            nextIndex = step % 128;
            Object source;
            if ((step % 2 == 0 ? 72 : 5) != 5) {
                try {
                    int trap = 13 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            // A null input leaves source null, so reading chars.length throws
            // NullPointerException, which the outer catch rethrows.
            char[] chars = (char[]) source;
            // One Bounds is shared by every reflective call. right starts at seed and left is the
            // read position, and the callees receive the same object as each argument and can
            // change it in place.
            Bounds state = new Bounds();
            state.right = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.left = 0;
            int loopStep = index + 115;
            nextIndex = loopStep % 128;
            while (true) {
                int loopParity = loopStep % 2;
                if (state.left < chars.length) {
                    int innerStep = index + 17;
                    nextIndex = innerStep % 128;
                    int innerParity = innerStep % 2;
                    // The position is captured before the calls, because the second call may move
                    // state.left and the result must go into the slot of the char just read.
                    int position = state.left;
                    char ch = chars[state.left];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        // The Method is cached under a fixed int key, so reflection runs only for
                        // the first char. For example, a double-tap timeout below 65536 shifts to
                        // 0, and Color.red(0) is 0, so load receives 1418 and 32.
                        Object method = HiddenClasses.methodCache.get(-1486444686);
                        if (method == null) {
                            method = ((Class) HiddenClasses.load((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 1418, Color.red(0) + 32, (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            HiddenClasses.methodCache.put(-1486444686, method);
                        }
                        // A null receiver means a static method. The result is unboxed from Long,
                        // so a null return would throw.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException,
                        // so unwrapping the cause rethrows the callee's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[position] = longValue ^ (key ^ 0xbf290c02770ade0bL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = HiddenClasses.methodCache.get(1589780561);
                        if (method == null) {
                            method = ((Class) HiddenClasses.load(Color.argb(0, 0, 0, 0) + 2237,
                                    43 - TextUtils.lastIndexOf("", '0'),
                                    (char) (57401 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                                    .getMethod("", Object.class, Object.class);
                            // The second loop looks up the same cache key, so whichever lookup
                            // runs first fills the entry for both.
                            HiddenClasses.methodCache.put(1589780561, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only the counters are refreshed here. The loop ends only through state.left,
                    // which this loop changes solely through the reflective call.
                    loopStep = nextIndex + 57;
                    index = loopStep % 128;
                    continue;
                }
                // Second pass: each long keeps only its low 16 bits when cast to char.
                char[] decoded = new char[length];
                state.left = 0;
                // Nothing in this loop except the reflective call changes state.left, so it
                // finishes only if that call moves the position forward.
                while (state.left < chars.length) {
                    decoded[state.left] = (char) (int) values[state.left];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = HiddenClasses.methodCache.get(1589780561);
                        if (method == null) {
                            method = ((Class) HiddenClasses.load((ViewConfiguration.getFadingEdgeLength()
                                    >> 16) + 2237, 43 - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (View.MeasureSpec.getMode(0) + 57401)))
                                    .getMethod("", Object.class, Object.class);
                            HiddenClasses.methodCache.put(1589780561, method);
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
                // The while (true) loop is left only here or by throwing.
                result[0] = new String(decoded);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resets key to its fixed value; the static block calls it before decode.
     */
    static void initKey() {
        key = 1488937130949069877L;
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as-is, even when
     * checked. The RuntimeException return type lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
