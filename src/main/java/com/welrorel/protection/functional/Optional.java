/*
 * Holds at most one non-null value, with a null field standing for empty, and offers the usual
 * checks, transforms and fallbacks over it. Instances come only through the private constructor,
 * and empty() hands out one shared EMPTY instance. Most methods also step the static
 * flowState/flowCounter pair, which all instances share, by a constant modulo 128 and branch on
 * its parity. toString builds its text from strings produced by decode. decode runs a 16-round
 * routine over two-char blocks whose per-half step is a static method found by reflection and
 * cached in ReflectionLoader.methodCache.
 */
package com.welrorel.protection.functional;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.tango.runtime.Checks;
import app.tango.security.TokenPosition;
import app.tango.runtime.ReflectionLoader;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Optional<T> implements Iterable<T> {
    /**
     * Step counters for decode, advanced the same way as the flow counters; decodeIndexB starts at
     * 1.
     */
    private static int decodeIndexA;
    private static int decodeIndexB = 1;
    // Counters that drive the opaque branch predicates.
    private static int flowState;
    /**
     * Set only by initKeys from the static initializer. decode mixes keyE and keyD into the first
     * half of each block and keyB and keyC into the second.
     */
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;
    /**
     * Shared empty instance built with a null value. empty() casts it to whatever element type is
     * asked for, which works because its final field stays null.
     */
    private static final Optional<Object> EMPTY;
    /**
     * One exception object reused by every failing get(), so its stack trace is the one captured
     * in the static initializer, not at the failing call.
     */
    private static final NoSuchElementException NO_SUCH_ELEMENT;
    /**
     * Second flow counter; the static initializer sets it to 1 before anything else runs.
     */
    private static int flowCounter;
    /**
     * Wrapped value; null marks the empty state.
     */
    private final T value;

    static {
        // Set first so the counters hold their starting values before initKeys runs and the shared
        // instances are built.
        flowCounter = 1;
        // The keys must be in place before any decode call, and toString makes those calls.
        initKeys();
        EMPTY = new Optional<>(null);
        NO_SUCH_ELEMENT = new NoSuchElementException();
        // flowState is still 0 here, so i is 53 and flowCounter becomes 53. 53 is odd, so the
        // parity test below is false and initialisation finishes normally.
        int i = flowState + 53;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Wraps a value that must be present: it goes through Checks.notNull before it reaches the
     * constructor.
     */
    public static <T> Optional<T> of(T value) {
        Optional optional = new Optional<>(Checks.notNull(value));
        // Counter bookkeeping: add a constant, keep the remainder modulo 128 so the counter stays
        // in 0..127, then branch on its parity.
        int i = flowState + 115;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int i2 = 6 / 0;
            return optional;
        }
        return optional;
    }

    /**
     * Chooses between of and empty by the value: null gives the shared EMPTY, and anything else is
     * wrapped by of.
     */
    public static <T> Optional<T> ofNullable(T value) {
        int i = flowCounter + 53;
        int i2 = i % 128;
        flowState = i2;
        int i3 = i % 2;
        // The ternary maps non-null to 0, so the body handles the present case and a null value
        // falls through to empty().
        if ((value != null ? 0 : 1) != 1) {
            i2 += 109;
            flowCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 78 : 44) != 78) {
                return of(value);
            }
            of(value);
            throw null;
        }
        return empty();
    }

    /**
     * Returns the shared EMPTY under the requested type; both parity paths assign the same
     * instance.
     */
    public static <T> Optional<T> empty() {
        int i = flowState;
        int i2 = i + 11;
        flowCounter = i2 % 128;
        Optional optional;
        if ((i2 % 2 == 0 ? 63 : 73) != 73) {
            optional = EMPTY;
            int i3 = 6 / 0;
        } else {
            optional = EMPTY;
        }
        i += 31;
        flowCounter = i % 128;
        int i3 = i % 2;
        return optional;
    }

    /**
     * Private, so instances come only from of, ofNullable and empty.
     */
    private Optional(T value) {
        this.value = value;
    }

    /**
     * Reports whether value is non-null; the counter parity only picks which of two null checks is
     * made.
     */
    public final boolean isPresent() {
        int counter = Optional.flowCounter;
        int i = counter + 25;
        flowState = i % 128;
        if ((i % 2 != 0 ? 96 : 4) != 4) {
            T value = this.value;
            int i2 = 80 / 0;
            if (value == null) {
                return false;
            }
        } else if (this.value == null) {
            return false;
        }
        counter += 57;
        flowState = counter % 128;
        if ((counter % 2 != 0 ? 84 : 96) != 96) {
            int i2 = 32 / 0;
            return true;
        }
        return true;
    }

    /**
     * The inverse of isPresent: 33 marks a present value and returns false, while 40, an empty
     * one, takes the branch that returns true.
     */
    public final boolean hasError() {
        int i = flowState;
        int i2 = i + 67;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        int i4 = value == null ? 40 : 33;
        int i5 = 0;
        if (i4 != 33) {
            int i6 = i + 61;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
            i += 121;
            flowCounter = i % 128;
            if ((i % 2 != 0 ? 1 : i5) != 0) {
                return true;
            }
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    /**
     * An empty instance is returned as it is, cast to the new type, without calling mapper. A
     * present value is passed to mapper and the result is rewrapped with of, so a mapper that
     * returns null runs into Checks.notNull.
     */
    public final <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        T value = this.value;
        if ((value != null ? 1 : 0) != 1) {
            int i = flowState + 67;
            flowCounter = i % 128;
            int i2 = i % 2;
            return (Optional<U>) this;
        }
        int i = flowCounter + 61;
        flowState = i % 128;
        int i2 = i % 2 != 0 ? 53 : 32;
        U mapped = mapper.apply(value);
        if (i2 != 53) {
            return of(mapped);
        }
        of(mapped);
        throw null;
    }

    /**
     * Unlike map, the mapper's own Optional is returned as it is, so the mapper decides emptiness.
     * An empty receiver skips the mapper and returns itself.
     */
    public final <U> Optional<U> flatMap(Function<? super T, Optional<U>> mapper) {
        T value = this.value;
        // 52 marks a present value; 15, the empty case, returns early.
        if ((value != null ? 52 : 15) != 52) {
            return (Optional<U>) this;
        }
        int i = flowCounter + 47;
        flowState = i % 128;
        int i2 = i % 2 != 0 ? 1 : 0;
        Optional<U> mapped = mapper.apply(value);
        if (i2 != 1) {
            int i3 = flowState + 91;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 10 / 0;
                return mapped;
            }
            return mapped;
        }
        throw null;
    }

    /**
     * Returns this when present and asks supplier for a replacement only otherwise, so the
     * supplier is not called for a present value.
     */
    public final Optional<T> or(Producer<Optional<T>> supplier) {
        int i = flowCounter + 17;
        flowState = i % 128;
        int i2;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            if ((isPresent() ? 7 : 48) != 48) {
                i2 = flowState + 11;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                return this;
            }
        } else {
            boolean z = isPresent();
            int i4 = 98 / 0;
            if (z) {
                i2 = flowState + 11;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                return this;
            }
        }
        // Whatever the supplier returns, null included, is passed back without a check.
        Optional<T> other = supplier.get();
        int i3 = flowState + 65;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return other;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Returns the wrapped value, or other when empty. The caller evaluates other even when it is
     * not used, unlike the supplier in orElseGet.
     */
    public final T orElse(T other) {
        int i = flowState + 115;
        int i2 = i % 128;
        flowCounter = i2;
        if ((i % 2 == 0 ? 60 : 35) != 35) {
            T value = this.value;
            int i3 = 74 / 0;
            int i4 = value != null ? 20 : 40;
            if (i4 == 40) {
                return other;
            }
        } else if ((this.value != null ? 0 : 1) != 0) {
            return other;
        }
        i2 += 59;
        int i3 = flowState = i2 % 128;
        int i4 = i2 % 2;
        T value = this.value;
        int i5 = i3 + 107;
        flowCounter = i5 % 128;
        if ((i5 % 2 == 0 ? 87 : 67) != 87) {
            return value;
        }
        int i6 = 21 / 0;
        return value;
    }

    /**
     * Lazy variant of orElse: supplier.get() is called only when value is null, and its result is
     * returned without a null check.
     */
    public final T orElseGet(Producer<? extends T> supplier) {
        int i = flowCounter + 95;
        flowState = i % 128;
        if ((i % 2 != 0 ? 44 : 61) == 61) {
            T value = this.value;
            if (value != null) {
                return value;
            }
            T other = supplier.get();
            int i2 = flowCounter + 91;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            return other;
        }
        throw null;
    }

    /**
     * Returns the field directly, so an empty instance yields null instead of throwing as get()
     * does.
     */
    public final T orNull() {
        int i = flowState;
        int i2 = i + 27;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        T value = this.value;
        int i4 = i + 43;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }

    /**
     * Calls the receiver's BuildConfig method with the value only when one is present, then
     * returns this for chaining in either case.
     */
    public final Optional<T> ifPresent(Receiver<? super T> receiver) {
        int i = flowCounter + 105;
        flowState = i % 128;
        int i2 = i % 2;
        T value = this.value;
        if ((value != null ? 92 : 34) == 92) {
            receiver.BuildConfig(value);
            int i3 = flowCounter + 89;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }
        return this;
    }

    /**
     * Returns the value, or throws the shared NO_SUCH_ELEMENT when empty.
     */
    public final T get() throws NoSuchElementException {
        int i = flowState;
        int i2 = i + 89;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            T value = this.value;
            int i3 = 0;
            // The ternary gives 0 for null, which is the empty case that throws.
            if ((value != null ? 1 : 0) != 1) {
                throw NO_SUCH_ELEMENT;
            }
            i += 77;
            flowCounter = i % 128;
            if ((i % 2 != 0 ? 1 : i3) != 0) {
                return value;
            }
            ((Object) null).hashCode();
            throw null;
        }
        throw null;
    }

    /**
     * Lets an Optional be used in a for-each loop: one pass with the value when present, none when
     * empty.
     */
    @Override
    public final Iterator<T> iterator() {
        int i = flowCounter + 121;
        flowState = i % 128;
        int i2 = i % 2;
        if ((isPresent() ? 1 : 0) != 0) {
            Iterator<T> iterator = Collections.singletonList(value).iterator();
            int i3 = flowState + 45;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return iterator;
        }
        return Collections.<T>emptyList().iterator();
    }

    /**
     * Two instances are equal when they are the same class and both empty, or both present with
     * values equal under the value's own equals.
     */
    @Override
    public final boolean equals(Object o) {
        int i = flowCounter + 89;
        flowState = i % 128;
        int i2 = i % 2;
        int i3 = 0;
        if ((this == o ? 1 : 0) != 0) {
            return true;
        }
        // The class is final, so comparing getClass() only rules out null and objects of other
        // types.
        if (o != null && getClass() == o.getClass()) {
            Optional other = (Optional) o;
            T value = this.value;
            // 83 means this instance is present; the other case is empty, and it equals only
            // another empty instance.
            if ((value != null ? 83 : 74) != 83) {
                if (other.value == null) {
                    int i4 = flowState + 25;
                    flowCounter = i4 % 128;
                    int i5 = i4 % 2;
                    return true;
                }
                int i4 = flowState + 53;
                flowCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : 1) == 1) {
                    return false;
                }
                ((Object) null).hashCode();
                throw null;
            }
            int i4 = flowCounter + 53;
            flowState = i4 % 128;
            int i5 = i4 % 2 != 0 ? 1 : i3;
            Object otherValue = other.value;
            if (i5 != 1) {
                // Delegates to the value's equals, so the comparison is as strict as the element
                // type makes it.
                return value.equals(otherValue);
            }
            value.equals(otherValue);
            throw null;
        }
        return false;
    }

    /**
     * Empty gives 0 and present gives the value's own hash code, which matches equals: equal
     * instances give equal codes.
     */
    @Override
    public final int hashCode() {
        int i = flowState;
        int i2 = i + 115;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        T value = this.value;
        if ((value != null ? 41 : 28) != 41) {
            i += 39;
            flowCounter = i % 128;
            int i4 = i % 2;
            return 0;
        }
        return value.hashCode();
    }

    /**
     * Builds the display text from strings that decode produces at call time. A present value is
     * placed between a decoded prefix and a decoded suffix, and an empty instance returns a
     * separate decoded string.
     */
    @Override
    public final String toString() {
        int i = flowState + 31;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 49 : 92) == 92) {
            if (isPresent()) {
                StringBuilder builder = new StringBuilder();
                // The length passed to decode is worked out here from a platform call at runtime;
                // decode keeps only that many output chars.
                int length = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] result = new Object[1];
                decode("\uc7f1\u1c26\udaa4\u846e\u392f\u631b", length, result);
                // intern() returns the canonical pooled copy of the decoded text.
                StringBuilder builder1 = builder.append(((String) result[0]).intern()).append(value);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int suffixLength = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                Object[] suffix = new Object[1];
                decode("\ud1c5\u9a6c", suffixLength, suffix);
                return builder1.append(((String) suffix[0]).intern()).toString();
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            int length = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decode("\u478a\ud483\ue2fe\ucb4b", length, result);
            String s = ((String) result[0]).intern();
            int i2 = flowState + 1;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return s;
        }
        isPresent();
        throw null;
    }

    // Decodes an obfuscated string in two-char blocks; the round function is loaded reflectively.
    private static void decode(String encoded, int length, Object[] result) {
        // Any Throwable from the loop, including the causes unwrapped below, reaches the outer
        // catch and is rethrown unchanged through rethrow.
        try {
            // A null string yields a null array; the first read of input.length then throws a
            // NullPointerException, which the outer catch passes on.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // state carries the read position in index. It is the only value handed to the d call
            // after each block.
            TokenPosition state = new TokenPosition();
            char[] output = new char[input.length];
            state.index = 0;
            // Each pass reads the chars at index and index+1, so the encoded input needs an even
            // length.
            char[] block = new char[2];
            while (true) {
                if ((state.index < input.length ? 1 : 0) != 1) {
                    // Only the first length chars of the decoded buffer become the result, which
                    // is stored in result[0] for the caller.
                    result[0] = new String(output, 0, length);
                    return;
                }
                block[0] = input[state.index];
                block[1] = input[state.index + 1];
                // Round constant for this block; it restarts at 58224 for every two-char block.
                int sum = 58224;
                int round = 0;
                while ((round < 16 ? 64 : 59) != 59) {
                    int i = decodeIndexB + 31;
                    decodeIndexA = i % 128;
                    int i2 = i % 2;
                    char second = block[1];
                    char first = block[0];
                    // Java precedence groups this as (first + sum) ^ ((first << 4) + k), where k
                    // is the low 16 bits of keyE XOR the long constant.
                    int mixed = first + sum ^ (first << 4) + (char) (int) (keyE ^ 0x93243615c8e1ff56L);
                    int shifted = first >>> 5;
                    char key = keyD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // The round method is looked up once and cached under a fixed key, and the
                        // second half of each round reuses the same cache entry.
                        Object method = ReflectionLoader.methodCache.get(932132337);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            // The class arguments are computed from platform calls at runtime;
                            // then the static method a taking four ints is fetched by name.
                            method = ((Class) ReflectionLoader.loadClass((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) + 60,
                                    30 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (29479
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))))
                                    .getMethod("a", int.class, int.class, int.class, int.class);
                            ReflectionLoader.methodCache.put(932132337, method);
                        }
                        // Invoked as a static method (null receiver) with the current second half,
                        // the mixed and shifted values and keyD. Its Character result becomes the
                        // new second half.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an error thrown inside the invoked method in
                        // InvocationTargetException, so the cause is rethrown when there is one,
                        // to surface the real error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = charValue;
                    char firstAgain = block[0];
                    // Second half of the round: the new block[1] feeds the mix with keyB, and the
                    // invoked method, given keyC, produces the replacement for block[0].
                    int mixed1 = charValue + sum ^ (charValue << 4) + (char) (int) (keyB ^ 0x93243615c8e1ff56L);
                    int shifted1 = charValue >>> 5;
                    char key1 = keyC;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) firstAgain;
                        Object method = ReflectionLoader.methodCache.get(932132337);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionLoader.loadClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 61, 29 - View.combineMeasuredStates(0, 0),
                                    (char) (View.getDefaultSize(0, 0) + 29479)))
                                    .getMethod("a", int.class, int.class, int.class, int.class);
                            ReflectionLoader.methodCache.put(932132337, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = charValue1;
                    // With the int wrapping, sum goes 58224, then 17721 after the first round, and
                    // keeps falling by 40503 for 16 rounds.
                    sum -= 40503;
                    round++;
                    int i3 = decodeIndexA + 35;
                    decodeIndexB = i3 % 128;
                    int i4 = i3 % 2;
                }
                // The processed pair is written back at the same positions it was read from.
                output[state.index] = block[0];
                output[state.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // A second cached method, d, gets state in both argument slots. It is the only
                    // call in the loop that receives state, so progress through the input and the
                    // end of the loop depend on it moving index.
                    Object method = ReflectionLoader.methodCache.get(-587774351);
                    if (method == null) {
                        method = ((Class) ReflectionLoader.loadClass(1886 - TextUtils.indexOf("", '0', 0),
                                TextUtils.getOffsetBefore("", 0) + 19,
                                (char) (View.combineMeasuredStates(0, 0) + 22638)))
                                .getMethod("d", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-587774351, method);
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
            // rethrow's generic signature lets a checked Throwable leave a method that declares
            // none.
            throw rethrow(thrown);
        }
    }

    // Key material used by decode.
    static void initKeys() {
        // Stored as chars; decode widens them and XORs them with a long constant before cutting
        // the result back to 16 bits.
        keyB = '\ud32c';
        keyC = '\u2b59';
        keyE = '\u029e';
        keyD = '\u3aa4';
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(t) to end control flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
