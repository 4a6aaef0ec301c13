/*
 * Converts a TouchBatch into a TouchPayload whose content is the string form of an array built
 * with ArrayBuilder. getToken casts its input and calls buildPayload, which passes each
 * TouchRecord through TouchRecordWriter, and writeTouchRecord emits one object per record holding
 * a type name, primary and secondary values, and a nested array of sample floats. Every key and
 * type name is produced at run time by decodeText. That method shifts each character and maps it
 * through a reflectively loaded method cached in ReflectionCache.methods, then optionally rotates
 * and reverses the text. The static counters are shared by all calls and advance modulo 128.
 */
package app.tango.protection;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public final class TouchPayloadEncoder implements com.welrorel.protection.functional.valueOf {
    /**
     * decodeIndexA and decodeIndexB are advanced only inside decodeText, separate from the
     * stateIndex and lastState counters used by the other methods.
     */
    private static int decodeIndexA;
    private static int decodeIndexB = 1;
    static int lastState;
    /**
     * Passed as the second argument to the character-mapping method for every decoded character,
     * so changing it changes every key and name this class produces.
     */
    private static int seedValue = 1676901745;
    static int stateIndex = 1;

    /**
     * The input must be a TouchBatch; any other type fails the cast with ClassCastException before
     * a payload is built.
     */
    @Override
    public final Object getToken(Object input) {
        int counter = lastState + 99;
        stateIndex = counter % 128;
        int parity = counter % 2;
        TouchPayload payload = buildPayload((TouchBatch) input);
        int nextCounter = lastState + 31;
        stateIndex = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 80 / 0;
                return payload;
            } catch (Throwable e) {
                throw e;
            }
        }
        return payload;
    }

    /**
     * Builds a new array on every call, so no entries carry over between batches. A null batch or
     * null listener list throws NullPointerException, and an empty list leaves the array with no
     * entries.
     */
    public final TouchPayload buildPayload(TouchBatch batch) {
        List records = batch.getListeners();
        ArrayBuilder array = ArrayBuilder.create();
        // forEach hands each record, in list order, to a TouchRecordWriter holding this encoder
        // and the array, so array entries follow record order.
        records.forEach(new TouchRecordWriter(this, array));
        // TouchPayload receives the array's string form, so the payload content is exactly that
        // serialization.
        TouchPayload payload = new TouchPayload(array.build()
                .toString());
        int counter = lastState + 39;
        stateIndex = counter % 128;
        if ((counter % 2 == 0 ? 57 : 1) == 1) {
            return payload;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Writes one record as one object. The object is added to array only as the last step of the
     * try, so a BuilderException at any earlier step drops the whole record and leaves array
     * unchanged.
     */
    static void writeTouchRecord(ArrayBuilder array, TouchRecord record) {
        int zero;
        try {
            ObjectBuilder object = ObjectBuilder.create();
            ArrayBuilder samples = ArrayBuilder.create();
            zero = 0;
            // Every decodeText argument here is computed from platform calls, and together they
            // set the offset, rotation and length. Altering any of those expressions changes the
            // decoded key.
            int typeOffset = 265 - TextUtils.getOffsetAfter("", 0);
            float typeComplexToFloat = TypedValue.complexToFloat(0);
            int typeRotation = 2 - (typeComplexToFloat > 0.0F ? 1 : typeComplexToFloat == 0.0F ? 0 : -1);
            int typeLength = 2 - TextUtils.getTrimmedLength("");
            Object[] typeKey = new Object[1];
            decodeText(typeOffset, "", typeRotation, typeLength, false, typeKey);
            // Stores the type as a name from eventTypeName rather than as the raw integer.
            object.putString(((String) typeKey[0]).intern(), eventTypeName(record.getType()));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int primaryOffset = 271 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            long primaryPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int primaryRotation = -(primaryPackedPosition < 0L ? -1 : primaryPackedPosition == 0L ? 0 : 1);
            int primaryLength = AndroidCharacter.getMirror('0') - 46;
            Object[] primaryKey = new Object[1];
            decodeText(primaryOffset, "", primaryRotation, primaryLength, true, primaryKey);
            // The primary and secondary values are boxed with Float.valueOf and written under
            // separate decoded keys.
            object.putFloat(((String) primaryKey[0]).intern(), Float.valueOf(record.getPrimaryValue()));
            int secondaryOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 264;
            int secondaryRotation = 2 - Drawable.resolveOpacity(0, 0);
            float pointLength = PointF.length(0.0F, 0.0F);
            int secondaryLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2;
            Object[] secondaryKey = new Object[1];
            decodeText(secondaryOffset, "", secondaryRotation, secondaryLength, true, secondaryKey);
            object.putFloat(((String) secondaryKey[0]).intern(), Float.valueOf(record.getSecondaryValue()));
            // Samples are written into the nested samples array through FloatArrayWriter. That
            // array is attached to the object only after its own key has been decoded.
            record.getSamples().forEach(new FloatArrayWriter(samples));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int samplesOffset = 270 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            long samplesPackedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int samplesRotation = (samplesPackedPosition < 0L ? -1 : samplesPackedPosition == 0L ? 0 : 1) + 3;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int samplesLength = 3 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] samplesKey = new Object[1];
            decodeText(samplesOffset, "", samplesRotation, samplesLength, false, samplesKey);
            object.putArray(((String) samplesKey[0]).intern(), samples.build());
            array.addObject(object.build());
        } catch (BuilderException ignored) {
            return;
        }
        // The shared counters advance only after a record is written successfully; a dropped
        // record returns before this update.
        int counter = stateIndex + 51;
        lastState = counter % 128;
        if ((counter % 2 != 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Adds each float in array order, boxed. A value rejected with BuilderException is skipped and
     * the loop moves to the next one, so the result can hold fewer entries than values. A null
     * values array throws NullPointerException on length.
     */
    static void fillFloats(ArrayBuilder array, float[] values) {
        int counter = lastState + 79;
        int state = stateIndex = counter % 128;
        int parity = counter % 2;
        int length = values.length;
        int index = 0;
        int nextCounter = state + 39;
        lastState = nextCounter % 128;
        int nextParity = nextCounter % 2;
        // The 3-or-79 test is true exactly when index < length.
        for (; (index < length ? 3 : 79) == 3; index++) {
            Float value = values[index];
            try {
                array.addFloat(value);
            } catch (BuilderException ignored) {
                continue;
            }
            int loopCounter = lastState + 21;
            stateIndex = loopCounter % 128;
            int loopParity = loopCounter % 2;
        }
    }

    /**
     * Maps a record type to a name. Type 4 and type 11 each get their own name, and every other
     * value shares a default name. All three are decoded by decodeText and interned, so repeated
     * calls return the same String instance.
     */
    private static String eventTypeName(int type) {
        int counter = lastState + 97;
        stateIndex = counter % 128;
        // Breaking out of typeFour reaches the type 4 name at the end, and breaking out of
        // typeEleven reaches the type 11 name. Falling through both labels returns the default
        // name.
        typeFour: {
            typeEleven: {
                if ((counter % 2 == 0 ? 73 : 37) != 37) {
                    try {
                        int trap = 76 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (type == 4) {
                        break typeFour;
                    }
                    if (type == 11) {
                        break typeEleven;
                    }
                } else {
                    if (type == 4) {
                        break typeFour;
                    }
                    if (type == 11) {
                        break typeEleven;
                    }
                }
                // Default branch, reached for every type other than 4 and 11.
                int offset = android.os.Process.getGidForName("") + 270;
                float maxVolume = AudioTrack.getMaxVolume();
                int rotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 6;
                int length = TextUtils.getOffsetBefore("", 0) + 7;
                Object[] out = new Object[1];
                decodeText(offset, "", rotation, length, true, out);
                return ((String) out[0]).intern();
            }
            // Reached only for type 11; this branch also advances lastState before returning.
            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 262;
            int rotation = 3 - (KeyEvent.getMaxKeyCode() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15;
            Object[] out = new Object[1];
            decodeText(offset, "", rotation, length, false, out);
            String name = ((String) out[0]).intern();
            int nextCounter = stateIndex + 31;
            lastState = nextCounter % 128;
            int parity = nextCounter % 2;
            return name;
        }
        // Reached only for type 4.
        int offset = 263 - Color.argb(0, 0, 0, 0);
        int rotation = ExpandableListView.getPackedPositionChild(0L) + 14;
        int length = 12 - ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        decodeText(offset, "", rotation, length, true, out);
        return ((String) out[0]).intern();
    }

    // Shifts each char by offset, maps it through a reflectively loaded method, then optionally rotates and reverses the result.
    private static void decodeText(int offset, String source, int rotation, int length, boolean reverse, Object[] out) {
        // Any Throwable, including checked exceptions unwrapped from reflection, goes to rethrow
        // so it can escape without a throws clause.
        try {
            int counter = decodeIndexB + 125;
            int state = decodeIndexA = counter % 128;
            int parity = counter % 2;
            Object chars;
            // A null source leaves chars null, so the loop below throws NullPointerException
            // whenever length is positive. length must not exceed the source's character count,
            // since indices up to length - 1 are read.
            if (source != null) {
                int nextCounter = state + 1;
                decodeIndexB = nextCounter % 128;
                if ((nextCounter % 2 == 0 ? 0 : 1) != 0) {
                    chars = source.toCharArray();
                } else {
                    chars = source.toCharArray();
                    try {
                        int trap = 23 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                chars = source;
            }
            char[] sourceChars = (char[]) chars;
            // decodeState is shared with the reflective helper. first is the loop index, second is
            // the current source character, and third is the rotation amount. Nothing in the loop
            // increments first, so the loop depends on the method called with decodeState to move
            // it forward.
            app.tango.security.IntTriple decodeState = new app.tango.security.IntTriple();
            char[] decoded = new char[length];
            decodeState.first = 0;
            int loopCounter = decodeIndexB + 95;
            decodeIndexA = loopCounter % 128;
            int loopParity = loopCounter % 2;
            while (decodeState.first < length) {
                decodeState.second = sourceChars[decodeState.first];
                // Each output char starts as the source char plus offset, cut to 16 bits by the
                // char cast; for example, offset 10 on char 65 gives 75 before mapping.
                decoded[decodeState.first] = (char) (offset + decodeState.second);
                int index = decodeState.first;
                char shifted = decoded[index];
                int seed = seedValue;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shifted;
                    // The Method is looked up by a fixed key in ReflectionCache.methods. Only when
                    // that lookup returns null is the class loaded through
                    // ReflectionCache.loadClass and the Method resolved and stored for later
                    // calls.
                    Object method = ReflectionCache.methods.get(-1778885613);
                    if (method == null) {
                        int classOffset = 916 - KeyEvent.normalizeMetaState(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(classOffset,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 51,
                                (char) (55634 - Color.argb(0, 0, 0, 0)))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-1778885613, method);
                    }
                    // Static call (null receiver) taking the shifted char as an int and seedValue;
                    // the returned Character replaces the shifted char.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methods.get(29843126);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 473,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 48,
                                (char) (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(29843126, method);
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
            // Rotates left by rotation places, moving the first rotation chars to the end; for
            // example, length 5 and rotation 2 turn abcde into cdeab. A rotation of zero or less
            // skips this step, and a rotation above length makes arraycopy throw.
            if ((rotation > 0 ? 1 : 0) != 0) {
                int rotateCounter = decodeIndexB + 53;
                decodeIndexA = rotateCounter % 128;
                int rotateParity = rotateCounter % 2;
                decodeState.third = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - decodeState.third, decodeState.third);
                System.arraycopy(copy, decodeState.third, decoded, 0, length - decodeState.third);
            }
            if (reverse) {
                int reverseCounter = decodeIndexB + 17;
                decodeIndexA = reverseCounter % 128;
                char[] reversed;
                if (reverseCounter % 2 != 0) {
                    reversed = new char[length];
                    decodeState.first = 1;
                } else {
                    reversed = new char[length];
                    decodeState.first = 0;
                }
                while (decodeState.first < length) {
                    int stepCounter = decodeIndexB + 87;
                    decodeIndexA = stepCounter % 128;
                    if ((stepCounter % 2 != 0 ? 65 : 36) != 65) {
                        // Reads from the far end of decoded, so as first steps up from 0 the
                        // characters come out reversed; for example, cdeab becomes baedc.
                        reversed[decodeState.first] = decoded[length - decodeState.first - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decodeState;
                            args[0] = decodeState;
                            Object method = ReflectionCache.methods.get(29843126);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 472;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(classOffset,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 47,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(29843126, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    reversed[decodeState.first] = decoded[length % decodeState.first + 0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methods.get(29843126);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 472, 48 - TextUtils.getOffsetBefore("", 0),
                                    (char) KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(29843126, method);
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
                // decoded now refers to the reversed buffer, which becomes the output.
                decoded = reversed;
            }
            // The result goes back through out[0] because the method returns nothing; callers read
            // that slot and intern it.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Static bridge to fillFloats that advances the shared counters before and after the call.
     */
    static void access$4800(ArrayBuilder array, float[] values) {
        int counter = stateIndex + 27;
        lastState = counter % 128;
        int parity = counter % 2;
        fillFloats(array, values);
        int nextCounter = stateIndex + 3;
        lastState = nextCounter % 128;
        if ((nextCounter % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static bridge that forwards array and record to writeTouchRecord and advances the shared
     * counters around that call.
     */
    static void access$4900(TouchPayloadEncoder encoder, ArrayBuilder array,
            TouchRecord record) {
        int counter = stateIndex + 107;
        lastState = counter % 128;
        int parity = counter % 2;
        int one = 1;
        int odd = parity != 0 ? 1 : 0;
        writeTouchRecord(array, record);
        if (odd != 1) {
            int nextCounter = lastState + 117;
            stateIndex = nextCounter % 128;
            if ((nextCounter % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int trap = 82 / 0;
                return;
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
     * The unchecked cast to T lets any Throwable, checked or not, be thrown with no throws clause.
     * The declared RuntimeException is never returned; callers write throw rethrow(...) only so
     * the compiler accepts the control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
