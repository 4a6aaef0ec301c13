/*
 * Holds the outcome of a computation that either produced a value of type T or failed with an
 * exception of type E, and lets callers transform, unwrap or iterate over it. Instances come only
 * from the static factories, which set at most one of the two fields. Every query method branches
 * on whether value is null, so a null value always takes the error path. map and flatMap carry an
 * error through untouched, while orElse, recover and orThrow end a chain. toString assembles its
 * text from pieces produced by the private decode routine.
 */
package com.welrorel.protection.functional;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.tango.support.CipherState;
import app.tango.support.Guards;
import app.tango.support.Reflection;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;

/**
 * Java style Attempt
 *
 * T - is the returned values from the function
 * E - is any other exception which may be thrown
 * */
public final class Attempt<T, E extends Exception> implements Iterable<T> {

    /**
     * Key input for decode: it is XORed with a fixed constant before CipherState.prepare and
     * passed unchanged to the per-character reflective call.
     */
    private static long cipherKey = 1574003607487516460L;

    /**
     * Wraps a successful result after passing the token through Guards.check; the error slot stays
     * null.
     */
    public static <T, E extends Exception> Attempt<T, E> of(final T token) {
        return new Attempt<>(Guards.check(token), null);
    }

    public static <T, E extends Exception> Attempt<T, E> ofValue(final T token) {
        return of(token);
    }

    /**
     * Wraps a failure; the value slot stays null, which is what every query method tests to pick
     * the error branch.
     */
    public static <T, E extends Exception> Attempt<T, E> ofError(final E token) {
        return new Attempt<>(null, Guards.check(token));
    }

    private final T value;
    private final E error;

    private Attempt(T value, E error) {
        this.value = value;
        this.error = error;
    }

    private boolean hasValue() {
        return this.value != null;
    }

    public final boolean hasError() {
        return this.error != null;
    }

    /**
     * On a value, applies mapper and rewraps the result through of; on an error the same instance
     * is returned, and the cast cannot fail at run time because generics are erased and the value
     * slot is null.
     */
    @SuppressWarnings("unchecked")
    public final<U> Attempt<U, E> map(final Function<? super T, U> mapper) {
        return this.value != null ? of(mapper.apply(this.value)) : (Attempt<U, E>) this;
    }

    /**
     * Like map, but mapper returns a whole Attempt, so it can turn a value into an error; an
     * existing error skips mapper.
     */
    @SuppressWarnings("unchecked")
    public final<U> Attempt<U, E> flatMap(final Function<? super T, Attempt<U, E>> mapper) {
        return this.value != null ? mapper.apply(this.value) : (Attempt<U, E>) this;
    }

    public final T orElse(final T value) {
        return this.value != null ? this.value : value;
    }

    /**
     * Returns the value if present, otherwise lets mapper turn the stored error into a fallback
     * value of type T.
     */
    public final T recover(final Function<? super E, ? extends T> mapper) {
        if (this.value != null) {
            return this.value;
        }
        return mapper.apply(this.error);
    }

    public final Maybe<T> asOptional() {
        if (this.value != null) {
            return Maybe.of(this.value);
        } else {
            return Maybe.empty();
        }
    }

    /**
     * Runs receiver only when a value is present and returns this so calls can be chained.
     */
    public final Attempt<T, E> ifPresent(final Receiver<? super T> receiver) {
        if (this.value != null) {
            receiver.BuildConfig(this.value);
        }
        return this;
    }

    /**
     * Unwraps the value or throws the stored error as E, so callers must handle or declare E.
     */
    public final T orThrow() throws E {
        if (this.value == null) {
            throw this.error;
        }
        return this.value;
    }


    /**
     * Yields one element for a value and none for an error, so a for-each body runs at most once.
     */
    @Override
    public final Iterator<T> iterator() {
        return hasValue() ? Collections.singletonList(this.value).iterator() : Collections.<T>emptyList().iterator();
    }

    /**
     * Two instances are equal when both value and error match under null-safe equals, so two
     * errors compare by the exceptions' own equals.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        Attempt<?, ?> other = (Attempt<?, ?>) object;
        if (this.value != null ? !this.value.equals(other.value) : other.value != null) {
            return false;
        }
        return this.error != null ? this.error.equals(other.error) : other.error == null;
    }

    /**
     * Computes 31 * valueHash + errorHash, using 0 for a null field; a value hashing to 2 with no
     * error gives 62.
     */
    @Override
    public final int hashCode() {
        return ((this.value != null ? this.value.hashCode() : 0) * 31) +
                (this.error != null ? this.error.hashCode() : 0);
    }

    /**
     * Both branches build prefix + content + suffix, where content is the value or the error and
     * each piece comes from decode with a seed computed from Android framework calls at run time;
     * interning makes equal pieces share one String instance.
     */
    @Override
    public final String toString() {
        if (hasValue()) {
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] prefix = new Object[1];
            decode("", complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, prefix);
            StringBuilder builder = new StringBuilder().append(((String) prefix[0]).intern()).append(this.value);
            Object[] suffix = new Object[1];
            decode("", View.combineMeasuredStates(0, 0), suffix);
            return builder.append(((String) suffix[0]).intern()).toString();
        }
        Object[] prefix = new Object[1];
        decode("", View.MeasureSpec.getMode(0), prefix);
        StringBuilder builder = new StringBuilder().append(((String) prefix[0]).intern()).append(this.error);
        Object[] suffix = new Object[1];
        decode("", ViewConfiguration.getLongPressTimeout() >> 16, suffix);
        return builder.append(((String) suffix[0]).intern()).toString();
    }

    /**
     * Decodes an obfuscated string literal and stores the result in out[0].
     */
    private static void decode(String encoded, int seed, Object[] out) {
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            // The prepared buffer carries four leading chars that are never copied to the output;
            // each later position is XORed with one of them, chosen by index % 4, so position 6
            // mixes with buffer[2].
            char[] buffer = CipherState.prepare(cipherKey ^ 0x973c7d40a7c6afc4L, chars, seed);
            state.index = 4;
            while (state.index < buffer.length) {
                // offset is the output position, four less than the buffer index.
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = buffer[state.index] ^ buffer[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The reflective Method is looked up once and cached under a fixed integer
                    // key, so later characters and later calls skip Reflection.load.
                    Object method = Reflection.cache.get(1568246386);
                    if (method == null) {
                        method = ((Class) Reflection.load(1715
                                - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", "", 0, 0) + 19,
                                (char) (15180 - View.resolveSize(0, 0))))
                                .getMethod("", long.class, long.class, long.class);
                        Reflection.cache.put(1568246386, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown when present to surface the underlying failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites the source char in place before the state call below
                // runs.
                buffer[position] = decoded;
                // state.index is changed nowhere else in this loop, so advancing through the
                // buffer depends on this call.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = Reflection.cache.get(270916525);
                    if (method == null) {
                        method = ((Class) Reflection.load(View.resolveSizeAndState(0, 0, 0) + 472,
                                ImageFormat.getBitsPerPixel(0) + 49, (char) KeyEvent.getDeadChar(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        Reflection.cache.put(270916525, method);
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
            // Skips the four leading chars; a buffer of length 4 yields an empty string.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to X is erased, so a checked Throwable is thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw rethrow(...) so the compiler sees
     * the path end.
     */
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> RuntimeException rethrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}
