/*
 * Turns a ReportInput into a SerializedPayload. getToken casts its argument and hands it to
 * buildListener, which writes four entries into a PayloadWriter: the identity's primary value, its
 * secondary value, the status code and the enabled flag. The key for each entry is a string that
 * decodeWithKey builds with a keyed char stream, and several steps of that stream are Methods
 * fetched through ClassDecoder and cached in ClassDecoder.methodCache. The static cursor fields
 * are shared counters that every call rewrites, each reduced modulo 128.
 */
package app.tango.security;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class PayloadMapper implements com.welrorel.protection.functional.valueOf {
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int cursorC = 1;
    private static int cursorD = 0;
    /**
     * decodeWithKey XORs each of these three constants with the same 64-bit mask and mixes the
     * result into every output char; nothing in this class reassigns them.
     */
    private static char keyChar = '\ucb48';
    private static int keyInt = -90873853;
    private static long keyLong = -1517085283226039480L;

    @Override
    public final Object getToken(Object obj) {
        // cursorD receives cursorC + 21 reduced modulo 128, and the parity of that same sum
        // chooses the branch below.
        int i = cursorC + 21;
        cursorD = i % 128;
        int i2 = i % 2;
        ReportInput input = (ReportInput) obj;
        if ((i2 == 0 ? (char) 0 : 17) == 17) {
            buildListener(input);
            throw null;
        } else {
            // On this path the payload from buildListener is returned to the caller without
            // change.
            SerializedPayload buildListener = buildListener(input);
            int i4 = cursorC + 61;
            cursorD = i4 % 128;
            if ((i4 % 2 != 0 ? '2' : 21) != '2') {
                return buildListener;
            }
            int i5 = 45 / 0;
            return buildListener;
        }
    }

    /**
     * Each entry follows the same pattern: derive an int and a char from Android API calls, have
     * decodeWithKey fill a one-element array with the key string, intern that string, then write
     * the value. The order of writes is primary, secondary, code, enabled, and the boolean goes
     * through putFlag rather than put.
     */
    public static SerializedPayload buildListener(ReportInput input) {
        StatusInfo status = input.status();
        IdentityInfo identity = input.identity();
        PayloadWriter writer = PayloadWriter.create();
        int green = Color.green(0);
        char packedPositionGroup = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] out = new Object[1];
        decodeWithKey("", "", green, packedPositionGroup, "\0\0\0\0", out);
        writer.put(((String) out[0]).intern(), identity.primary());
        int drawingCacheKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2059899724;
        char offsetAfter = (char) TextUtils.getOffsetAfter("", 0);
        Object[] out2 = new Object[1];
        decodeWithKey("", "", drawingCacheKey, offsetAfter, "\0\0\0\0", out2);
        writer.put(((String) out2[0]).intern(), identity.secondary());
        float maxVolume = AudioTrack.getMaxVolume();
        // The ternary yields the sign of the maximum volume (1, 0 or -1), so a positive volume
        // gives -1567384640 - 1 = -1567384641.
        int volumeKey = -1567384640 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char lastIndexOf = (char) (4379 - TextUtils.lastIndexOf("", '0', 0));
        Object[] out3 = new Object[1];
        decodeWithKey("", "", volumeKey, lastIndexOf, "\0\0\0\0", out3);
        writer.put(((String) out3[0]).intern(), Integer.valueOf(status.code()));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The sign of the elapsed time is subtracted here, so a positive reading gives 878782809 -
        // 1 = 878782808.
        int nanosKey = 878782809 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        char myTid = (char) (android.os.Process.myTid() >> 22);
        Object[] out4 = new Object[1];
        decodeWithKey("", "", nanosKey, myTid, "\0\0\0\0", out4);
        writer.putFlag(((String) out4[0]).intern(), Boolean.valueOf(status.enabled()));
        // The writer's finished result, converted with toString, becomes the single string held by
        // the returned SerializedPayload.
        SerializedPayload payload = new SerializedPayload(writer.result().toString());
        int i2 = cursorC + 33;
        cursorD = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return payload;
    }

    // Each output char is the data char XORed with the evolving seed entry and the fixed key constants.
    private static void decodeWithKey(String seedText, String dataText, int keyShift, char seedMask, String keyText,
            Object[] out) {
        // Any Throwable, checked or not, leaves through sneakyThrow unchanged, so callers receive
        // the original failure with no throws clause declared.
        try {
            char[] keyChars = null;
            if (keyText != null) {
                int i1 = cursorB + 25;
                cursorA = i1 % 128;
                if (i1 % 2 == 0) {
                    keyChars = keyText.toCharArray();
                } else {
                    keyChars = keyText.toCharArray();
                    int i2 = 63 / 0;
                }
            }
            char[] dataChars = dataText != null ? dataText.toCharArray() : null;
            char[] seedChars = seedText != null ? seedText.toCharArray() : null;
            StreamCipherState state = new StreamCipherState();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] schedule = new char[keyLength];
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, schedule, 0, keyLength);
            // Only the first seed char is masked and only schedule index 2 is shifted. The seed
            // text therefore needs at least one char and the key text at least three, or
            // ArrayIndexOutOfBoundsException propagates.
            seed[0] ^= seedMask;
            schedule[2] += (char) keyShift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.index = 0;
            // Each pass yields one output char. Two reflective calls return the indices first and
            // second. A third call receives the state, a seed product and a schedule char, and its
            // result is discarded. A fourth call returns the replacement schedule char.
            while (state.index < dataLength) {
                cursorB = (cursorA + 73) % 128;
                int first;
                try {
                    Object[] args = {state};
                    // The Method is loaded once and stored in ClassDecoder.methodCache under this
                    // key, and later passes and later calls reuse it.
                    Object method = ClassDecoder.methodCache.get(-1120536249);
                    if (method == null) {
                        int classKey = 1450 - (android.os.Process.myTid() >> 22);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ClassDecoder.loadClass(classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getMethod("", Object.class);
                        ClassDecoder.methodCache.put(-1120536249, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ClassDecoder.methodCache.get(-352993390);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ClassDecoder.loadClass(1518
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 37,
                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 64987)))
                                .getMethod("", Object.class);
                        ClassDecoder.methodCache.put(-352993390, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Using index % 4 cycles through the first four seed chars, so a seed shorter than
                // four chars throws once index % 4 reaches its length.
                int seedProduct = seed[state.index % 4] * 32718;
                char scheduleChar = schedule[first];
                try {
                    Object[] args = {state, seedProduct, (int) scheduleChar};
                    Object method = ClassDecoder.methodCache.get(-341237708);
                    if (method == null) {
                        method = ((Class) ClassDecoder.loadClass((ViewConfiguration.getTapTimeout() >> 16)
                                + 871, (ViewConfiguration.getScrollBarSize() >> 8) + 45,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                .getMethod("", Object.class, int.class, int.class);
                        ClassDecoder.methodCache.put(-341237708, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Unlike seedProduct, this product indexes the seed with second, while both
                // schedule reads use first.
                int nextProduct = seed[second] * 32718;
                char nextScheduleChar = schedule[first];
                char charValue;
                try {
                    Object[] args = {nextProduct, (int) nextScheduleChar};
                    Object method = ClassDecoder.methodCache.get(-1962818190);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ClassDecoder.loadClass((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 1079,
                                49 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (android.os.Process.myTid() >> 22))).getMethod("", int.class, int.class);
                        ClassDecoder.methodCache.put(-1962818190, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This feedback step writes the new char into schedule[second] and state.nextKey
                // into seed[second], so each later output char depends on the updates made for
                // earlier ones.
                schedule[second] = charValue;
                seed[second] = state.nextKey;
                int position = state.index;
                char dataChar = dataChars[state.index];
                // Each key constant is XORed with the same mask and narrowed to long, int and char
                // before the final XOR, and the cast keeps only the low 16 bits as the output
                // char.
                result[position] = (char) (int) (seed[second] ^ dataChar ^ (keyLong ^ 0xeaf23af90756cb48L)
                        ^ (int) (keyInt ^ 0xeaf23af90756cb48L) ^ (char) (int) (keyChar ^ 0xeaf23af90756cb48L));
                state.index++;
            }
            // The method is void, so the decoded string goes back through out[0].
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to T is unchecked at run time, so any Throwable is rethrown as itself. The
     * RuntimeException return type is never produced and only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
