/*
 * Builds a MapValue from a setSubclassErrorHandlingOn and a lambda$protection$2. First a key
 * string produced by decode is paired with the handler's getToken. Then the source pushes its
 * values through a PutValueReceiver, and accessPutValue and putValue add each one under a second
 * decoded key. decode turns a char array into a string through two static methods loaded by
 * reflection. Those methods are cached in HiddenClasses.methodCache and share one Bounds object
 * per call. Static counters, stepped modulo 128, pick branches by parity.
 */
package app.tango.protection;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.model.lambda$protection$2;
import com.welrorel.protection.model.setSubclassErrorHandlingOn;
import com.welrorel.protection.model.values;

import java.lang.reflect.Method;

public final class SubclassErrorHandlingEncoder {
    /**
     * index and nextIndex are decode's own parity counters, separate from flowCounter and
     * flowState.
     */
    private static int index;
    private static int nextIndex = 1;
    // Branch counters used by the parity checks below.
    static int flowCounter;
    /**
     * Combined with a fixed mask and XORed into every per-character value in decode, so changing
     * it changes every decoded key.
     */
    private static long key = 6586842122109509442L;
    static int flowState = 1;

    public static MapValue encode(setSubclassErrorHandlingOn handling, lambda$protection$2 source) {
        MapValueBuilder builder = MapValueBuilder.create();
        // View.combineMeasuredStates(0, 0) is 0, so the seed is 12689.
        int seed = View.combineMeasuredStates(0, 0) + 12689;
        Object[] result = new Object[1];
        decode("", seed, result);
        // The decoded key is interned and mapped to the handler's getToken before the source's
        // values are added.
        MapValueBuilder filled = builder.put(((String) result[0]).intern(), handling.getToken);
        // Every value the source delivers to this receiver goes through accessPutValue into the
        // builder. build runs after this call, so the map holds whatever was delivered by then.
        source.Protection.Protection(new PutValueReceiver(filled));
        MapValue map = filled.build();
        // With nothing pushed, flowState is still 1 and next is 44. After one pushed value
        // flowState is 93 and next is 136. Both are even, so the map is returned.
        int next = flowState + 43;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 46 : 81) == 81) {
            return map;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void putValue(MapValueBuilder builder, values value) {
        int step = flowCounter + 39;
        flowState = step % 128;
        int parity = step % 2;
        // View.MeasureSpec.getMode(0) is 0, so the seed is 33601.
        int seed = 33601 - View.MeasureSpec.getMode(0);
        Object[] result = new Object[1];
        decode("", seed, result);
        // Each call uses the same decoded key, taking the value's protection field as the entry
        // value.
        builder.put(((String) result[0]).intern(), value.protection);
        int next = flowState + 95;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an obfuscated string through dynamically loaded helper methods; the result goes into result[0].
    private static void decode(String encoded, int seed, Object[] result) {
        try {
            // From nextIndex 1, step is 52, which is even. A non-null input then reaches
            // toCharArray.
            int step = nextIndex + 51;
            index = step % 128;
            Object source;
            toChars: {
                if (step % 2 != 0) {
                    try {
                        int trap = 11 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (encoded == null) {
                        source = encoded;
                        break toChars;
                    }
                } else if ((encoded != null ? 21 : 46) == 46) {
                    source = encoded;
                    break toChars;
                }
                source = encoded.toCharArray();
                int next = index + 109;
                nextIndex = next % 128;
                int parity = next % 2;
            }
            char[] chars = (char[]) source;
            // right holds the seed and left the current position. Neither loop changes left
            // itself, so each loop ends only when the second helper advances it.
            app.tango.o.Bounds state = new app.tango.o.Bounds();
            state.right = seed;
            int length = chars.length;
            long[] values = new long[length];
            state.left = 0;
            while ((state.left < chars.length ? 0 : 1) != 1) {
                int loopStep = index + 39;
                nextIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                int position = state.left;
                char ch = chars[state.left];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) ch;
                    // The Method is looked up under a fixed cache key. Its class is loaded through
                    // HiddenClasses.load, with arguments computed from platform calls, only on a
                    // cache miss.
                    Object method = HiddenClasses.methodCache.get(-1486444686);
                    if (method == null) {
                        int classOffset = ExpandableListView.getPackedPositionChild(0L) + 1419;
                        int classLength = 32 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) HiddenClasses.load(classOffset, classLength,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        HiddenClasses.methodCache.put(-1486444686, method);
                    }
                    // Called statically with the character code and the shared Bounds passed
                    // twice. The Long result is unboxed, so a null return would throw
                    // NullPointerException.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // position was read before the calls, so the value is stored at the index being
                // processed even if a helper has changed left.
                values[position] = longValue ^ (key ^ 0xbf290c02770ade0bL);
                // The second helper receives only the Bounds. It is called after every character,
                // and it is the only call that can move left.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = HiddenClasses.methodCache.get(1589780561);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(2237 - TextUtils.getOffsetBefore("", 0),
                                TextUtils.getOffsetAfter("", 0) + 44,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 57401)))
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
            // The second pass restarts left at 0 and narrows each long to a char, which keeps its
            // low 16 bits. It steps with the same cached helper.
            char[] decoded = new char[length];
            state.left = 0;
            while (state.left < chars.length) {
                decoded[state.left] = (char) (int) values[state.left];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = HiddenClasses.methodCache.get(1589780561);
                    if (method == null) {
                        method = ((Class) HiddenClasses.load(View.MeasureSpec.getMode(0) + 2237,
                                44 - TextUtils.indexOf("", "", 0, 0), (char) (57401 - TextUtils.getOffsetBefore("", 0))))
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
            // The string is returned through the caller's one-element array.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Worked case with flowCounter 0: step is 71, which is odd, so marker is 38. putValue then
     * leaves flowCounter at (39 + 95) % 128 = 6. Finally 6 + 87 = 93 is odd, so the method returns
     * normally.
     */
    static void accessPutValue(MapValueBuilder builder, values value) {
        int step = flowCounter + 71;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 1 : 38;
        putValue(builder, value);
        if (marker == 38) {
            int next = flowCounter + 87;
            flowState = next % 128;
            if ((next % 2 == 0 ? 29 : 26) != 29) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The cast to the inferred T lets checked exceptions escape decode undeclared. This method
     * never returns a value.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
