package app.tango.protection;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class RequestParamsHelper {
    // Counters that drive the opaque branches of the decoder and the callers below.
    private static int decodeCounter;
    private static int decodeToggle = 1;
    static int callToggle = 1;
    static int callCounter;
    private static short[] cipherShorts;
    /**
     * cipherSeed, cipherIndex and cipherStep are fixed seeds: decode passes them to the reflective
     * helpers or XORs them with a long constant to shift lengths and indices.
     */
    private static int cipherSeed = 825373151;
    private static int cipherIndex = 716299143;
    /**
     * decode only reads this table; each mapping pass writes into a new array and leaves the table
     * itself unchanged.
     */
    private static byte[] cipherBytes = {58, -87, -105, -88, -79, -68, -102, -72, -93, -67, -83, -82, 67, -70, -29, -80, -42, -79, -66, -26, -20, -67, -32, -17, -67, -73, -42, -72, -28, -73, -73, -73};
    private static int cipherStep = 1713816331;

    /**
     * Each put returns the builder used in the next step, so the two keys and the receiver's
     * entries all reach the builder on which build is called.
     */
    public static RequestParams buildParams(com.welrorel.protection.model.values values) {
        ParamsBuilder builder = ParamsBuilder.create();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int lengthKey = -98 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        // For any fade duration below 65536 ms the shift yields 0, so offset is -461630000.
        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 461630000;
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the comparison yields 0 and mask is (byte) -72.
        byte mask = (byte) (-72 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        short shift = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 35);
        int step = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1460990536;
        Object[] objArr = new Object[1];
        decode(lengthKey, offset, mask, shift, step, objArr);
        // decode leaves a String in objArr[0], and the cast depends on that; intern makes the key
        // the single pooled instance of its text.
        ParamsBuilder withProtection = builder.put(((String) objArr[0]).intern(), values.protection);
        int valueLengthKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 94;
        // MeasureSpec.getSize(0) is 0, so valueOffset is -461629996.
        int valueOffset = -461629996 - View.MeasureSpec.getSize(0);
        // resolveSizeAndState(0, 0, 0) returns 0, so valueMask is -16.
        byte valueMask = (byte) (View.resolveSizeAndState(0, 0, 0) - 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        short valueShift = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 16);
        // resolveOpacity returns its first argument when both are equal, so valueStep is
        // -1460990551.
        int valueStep = Drawable.resolveOpacity(0, 0) - 1460990551;
        Object[] valueArr = new Object[1];
        decode(valueLengthKey, valueOffset, valueMask, valueShift, valueStep, valueArr);
        ParamsBuilder withValues = withProtection.put(((String) valueArr[0]).intern(), Integer.valueOf(values.Protection));
        // The receiver wraps withValues, so entries that values.getToken emits go into the same
        // builder; build must come after this call or those entries would be absent.
        values.getToken.Protection(new BuilderReceiver(withValues));
        RequestParams params = withValues.build();
        // When callCounter holds its initial 0, tick is 17, an odd number, so params is returned.
        int tick = callCounter + 17;
        callToggle = tick % 128;
        if ((tick % 2 == 0 ? 98 : 55) != 98) {
            return params;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Decodes one key and puts map.getToken under it in the given builder; the value that put
     * returns is not used.
     */
    static void putMapToken(ParamsBuilder builder, com.welrorel.protection.model.createDefaultErrorHandlerMap map) {
        int tick = callCounter + 29;
        callToggle = tick % 128;
        int parity = tick % 2;
        int lengthKey = KeyEvent.getDeadChar(0, 0) - 87;
        int offset = -461629988 - ExpandableListView.getPackedPositionChild(0L);
        byte mask = (byte) (34 - (android.os.Process.myPid() >> 22));
        short shift = (short) (TextUtils.getOffsetAfter("", 0) - 48);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so step is -16777216 - 1444213336
        // = -1460990552.
        int step = Color.rgb(0, 0, 0) - 1444213336;
        Object[] objArr = new Object[1];
        decode(lengthKey, offset, mask, shift, step, objArr);
        builder.put(((String) objArr[0]).intern(), map.getToken);
        // When callCounter starts at 0, tick is 29 and callToggle becomes 29, so nextTick is 98,
        // an even number, and the method returns.
        int nextTick = callToggle + 69;
        callCounter = nextTick % 128;
        if ((nextTick % 2 == 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an encrypted string and stores it in result[0].
    private static void decode(int lengthKey, int offset, byte mask, short shift, int step, Object[] result) {
        try {
            // state carries the loop position between steps: firstIndex counts characters,
            // secondIndex walks the table downward, and firstChar holds the previous character,
            // from which the next one is built.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int seed = cipherSeed;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = lengthKey;
                // The Method is looked up once and cached under this key, so later decodes skip
                // loadClass and getMethod.
                Object method = ReflectionCache.methods.get(1706950614);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(566 - Drawable.resolveOpacity(0, 0),
                            33 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("C", int.class, int.class);
                    ReflectionCache.methods.put(1706950614, method);
                }
                // Helper C maps (lengthKey, cipherSeed) to the string length, or to -1, which
                // means the length must be read from the table.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps a helper's exception in InvocationTargetException;
                // unwrapping it rethrows the helper's own exception, and the outer catch passes it
                // on unchecked.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int fromTable;
            // The fromTable flag records which source supplied the length; it also shifts the
            // starting index by one.
            if (length == -1) {
                int tick = decodeToggle + 41;
                decodeCounter = tick % 128;
                int parity = tick % 2;
                fromTable = 1;
            } else {
                int tick = decodeCounter + 105;
                decodeToggle = tick % 128;
                int parity = tick % 2;
                fromTable = 0;
            }
            // Each table byte is mapped through helper D into a new array, so cipherBytes itself
            // stays unchanged.
            if (fromTable != 0) {
                byte[] table = cipherBytes;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] mapped = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        byte value = table[index];
                        byte mappedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methods.get(-529138802);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0)
                                        + 655, View.combineMeasuredStates(0, 0) + 34,
                                        (char) (-1 - TextUtils.indexOf("", '0')))).getMethod("D", int.class);
                                ReflectionCache.methods.put(-529138802, method);
                            }
                            mappedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        mapped[index] = mappedValue;
                    }
                    table = mapped;
                }
                // cipherBytes is private and set only at its declaration, so table is non-null
                // here and the byte branch runs.
                if ((table != null ? 1 : 0) != 1) {
                    length = (short) ((short) (int) (cipherShorts[offset + (int) (cipherIndex ^ 0xedc0c4dd313231b7L)]
                            ^ 0xedc0c4dd313231b7L) + (int) (cipherSeed ^ 0xedc0c4dd313231b7L));
                } else {
                    int tick = decodeCounter + 109;
                    decodeToggle = tick % 128;
                    int parity = tick % 2;
                    byte[] bytes = cipherBytes;
                    int index = cipherIndex;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(1706950614);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 566,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 33,
                                    (char) TextUtils.indexOf("", "", 0))).getMethod("C", int.class, int.class);
                            ReflectionCache.methods.put(1706950614, method);
                        }
                        // Helper C turns (offset, cipherIndex) into the table position that holds
                        // the encoded length.
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The byte cast keeps only the low 8 bits of the XOR before cipherSeed's
                    // adjustment is added.
                    length = (byte) ((byte) (int) (bytes[position] ^ 0xedc0c4dd313231b7L)
                            + (int) (cipherSeed ^ 0xedc0c4dd313231b7L));
                }
            }
            // Characters are produced only for a positive length; for zero or a negative length
            // the builder stays empty and an empty string is stored.
            if ((length > 0 ? 18 : 0) == 18) {
                // The final term adds 1 when the length came from the table and 0 otherwise; reads
                // then move downward from this index.
                state.secondIndex = offset + length - 2 + (int) (cipherIndex ^ 0xedc0c4dd313231b7L)
                        + ((fromTable != 0 ? 0 : 1) != 1 ? 1 : 0);
                int stepSeed = cipherStep;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = stepSeed;
                    args[1] = step;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1416058521);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 61,
                                29 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (TextUtils.lastIndexOf("", '0') + 29480)))
                                .getMethod("I", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(1416058521, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) appended).append(state.secondChar);
                // Copying the character into firstChar seeds the chain: each later character is
                // derived from the one before it.
                state.firstChar = state.secondChar;
                byte[] table = cipherBytes;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] mapped = new byte[tableLength];
                    int index = 0;
                    // Each byte is XORed with the low byte of the long constant into a fresh
                    // array; the loop only steps the counters as it goes.
                    while ((index < tableLength ? 1 : 0) == 1) {
                        int tick = decodeCounter + 51;
                        int toggle = decodeToggle = tick % 128;
                        int parity = tick % 2;
                        mapped[index] = (byte) (int) (table[index] ^ 0xedc0c4dd313231b7L);
                        index++;
                        int nextTick = toggle + 21;
                        decodeCounter = nextTick % 128;
                        int nextParity = nextTick % 2;
                    }
                    table = mapped;
                }
                // table is non-null after that pass, so useBytes is 1 and characters come from
                // cipherBytes.
                int useBytes = (table != null ? 0 : 1) != 1 ? 1 : 0;
                // Counting starts at 1 because one character is already appended, so the loop adds
                // length - 1 more.
                state.firstIndex = 1;
                while ((state.firstIndex < length ? 0 : 1) != 1) {
                    if (useBytes != 0) {
                        int tick = decodeCounter + 21;
                        decodeToggle = tick % 128;
                        int next;
                        // On an odd tick the next character is the previous one plus (byte)(value
                        // + shift) XOR mask, with value read at secondIndex, which is then
                        // decremented.
                        if ((tick % 2 == 0 ? 0 : 1) != 0) {
                            byte value = (byte) (int) (cipherBytes[state.secondIndex--] ^ 0xedc0c4dd313231b7L);
                            next = state.firstChar + ((byte) (value + shift) ^ mask);
                        } else {
                            byte[] bytes = cipherBytes;
                            int position = state.secondIndex;
                            state.secondIndex = position >> 0;
                            byte value = (byte) (int) (bytes[position] - -1314834636899995209L);
                            next = state.firstChar / ((byte) (value >> shift) | mask);
                        }
                        state.secondChar = (char) next;
                    } else {
                        short value = (short) (int) (cipherShorts[state.secondIndex--] ^ 0xedc0c4dd313231b7L);
                        state.secondChar = (char) (state.firstChar + ((short) (value + shift) ^ mask));
                    }
                    builder.append(state.secondChar);
                    state.firstChar = state.secondChar;
                    state.firstIndex++;
                }
            }
            String decoded = builder.toString();
            int tick = decodeToggle + 27;
            decodeCounter = tick % 128;
            int parity = tick % 2;
            // result[0] is set only on success; any failure propagates and leaves the slot
            // untouched.
            result[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void applyMapToken(ParamsBuilder builder, com.welrorel.protection.model.createDefaultErrorHandlerMap map) {
        // Advances the shared counters, delegates the whole write to putMapToken, then uses the
        // parity of callCounter + 33 to choose the exit.
        int tick = callCounter + 65;
        callToggle = tick % 128;
        int parity = tick % 2;
        putMapToken(builder, map);
        int nextTick = callCounter + 33;
        callToggle = nextTick % 128;
        if ((nextTick % 2 == 0 ? 26 : 4) == 4) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
