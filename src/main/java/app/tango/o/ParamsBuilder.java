/*
 * Collects values of several types into one ValueArray: create makes a builder with an empty
 * collector, each add, addAll or addAllArrays call appends to it and returns this for chaining,
 * and getCollector returns that same array. Every public method also updates the static counters
 * read and write from each other, keeping results modulo 128. The parity of an intermediate sum
 * picks a branch, and on some branches the call throws, often after appending. Because the
 * counters are static, all builders share them, so whether a call returns depends on earlier calls
 * across the process.
 */
package app.tango.o;

import java.util.Iterator;

public final class ParamsBuilder {

    // Opaque state stepped by every call; some of its branches deliberately throw.
    private static int read = 0;
    private static int write = 1;
    /**
     * getCollector returns this field itself rather than a new array.
     */
    private final ValueArray collector;

    private ParamsBuilder() {
        collector = new ValueArray();
    }

    public static ParamsBuilder create() {
        ParamsBuilder builder = new ParamsBuilder();
        int state = write;
        int both = state & 0x57;
        int either = -(-(state ^ 0x57 | both));
        // (write & 0x57) + (write | 0x57) equals write + 87, so with the initial write of 1 this
        // sets read to 88; the builder is returned whatever the parity.
        int next = (both & either) + (either | both);
        read = next % 128;
        int parity = next % 2;
        return builder;
    }

    public final ParamsBuilder add(Value value) {
        int state = write;
        int both = state & 0x25;
        int diff = (state | 0x25) & ~both;
        int carry = both << 1;
        // ((diff | carry) << 1) - (diff ^ carry) equals diff + carry, which is write + 37; the
        // next step gives read = (write + 69) % 128, and the value is appended whatever either
        // parity is.
        int next = ((diff | carry) << 1) - (diff ^ carry);
        read = next % 128;
        int parity = next % 2;
        this.collector.add(value);
        int after = write;
        int next2 = (after & 0x46) + (after | 0x46) - 1;
        read = next2 % 128;
        int parity2 = next2 % 2;
        return this;
    }

    public final ParamsBuilder add(ValueArray pair) {
        int state = write;
        // next is write + 91: an even result appends and goes on, an odd one appends and then
        // throws a NullPointerException, so the call completes only while write is odd (write = 1
        // gives 92).
        int next = (state & 0x5b) + (state | 0x5b);
        read = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity != 0 ? 0 : 1) != 0) {
            this.collector.add(pair);
            int after = write;
            // next2 is write + 63; with write unchanged since the first step this has the same
            // parity as write + 91, so the return is taken.
            int next2 = (after & ~0x3f | ~after & 0x3f) + ((after & 0x3f) << 1);
            read = next2 % 128;
            if ((next2 % 2 != 0 ? 1 : zero) == 0) {
                return this;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        this.collector.add(pair);
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final ParamsBuilder add(String pair) {
        int state = read;
        int both = state & 0x61;
        int either = -(-(state ^ 0x61 | both));
        // Reduces to read + 97, so write becomes (read + 97) % 128 here and (read + 3) % 128 after
        // the append; read = 88 gives 57 and then 91. The string is appended on every path.
        int next = (both ^ either) + ((either & both) << 1);
        write = next % 128;
        int parity = next % 2;
        this.collector.add(pair);
        int after = read;
        int next2 = (after ^ 3) + ((after & 3) << 1);
        write = next2 % 128;
        int parity2 = next2 % 2;
        return this;
    }

    public final ParamsBuilder add(Integer resId) {
        int state = read;
        int both = state & 0x71;
        int either = state | 0x71;
        // Twice (read | 0x71) minus (read ^ 0x71) equals read + 113, and the second step likewise
        // reduces to read + 67; neither value affects whether the Integer is appended.
        int next = ((both | either) << 1) - (either ^ both);
        write = next % 128;
        int parity = next % 2;
        this.collector.add(resId);
        int after = read;
        int diff = after ^ 0x43;
        int next2 = ((after & 0x43 | diff) << 1) - ~-diff - 1;
        write = next2 % 128;
        int parity2 = next2 % 2;
        return this;
    }

    public final ParamsBuilder add(Long value) {
        int state = write;
        // next is write + 125: when even, the Long is appended and read becomes (write + 109) %
        // 128; when odd, it is appended and then a NullPointerException is thrown, so write = 1
        // (126) succeeds and write = 2 (127) fails.
        int next = (state & 0x7d) + (state | 0x7d);
        read = next % 128;
        if ((next % 2 != 0 ? 58 : 0) != 58) {
            this.collector.add(value);
            int after = write;
            int next2 = (after & ~0x6d | ~after & 0x6d) + ((after & 0x6d) << 1);
            read = next2 % 128;
            int parity = next2 % 2;
            return this;
        }
        this.collector.add(value);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final ParamsBuilder add(Float rate) throws InvalidValueException {
        int state = write + 93 - 1;
        // ((state | -1) << 1) is -2 and subtracting ~state adds state + 1, so next is write + 91;
        // write = 1 sets read to 92.
        int next = ((state | 0xffffffff) << 1) - ~state;
        int low = next % 128;
        read = low;
        int parity = next % 2;
        int zero = 0;
        // NaN and infinite values are rejected; null is passed through.
        if ((rate != null ? 1 : 0) != 0) {
            low += 119;
            int shifted = low - 1;
            // ~shifted + 2 * shifted equals shifted - 1, so write becomes (read + 117) % 128; from
            // read = 92 that is 209 % 128 = 81.
            int next2 = ~shifted + ((shifted & ~0) << 1);
            write = next2 % 128;
            int parity2 = next2 % 2;
            if ((!rate.isNaN() ? 1 : zero) == 0) {
                throw InvalidValueException.create();
            }
            int after = write;
            int both = after & 0x6f;
            int either = -(-(after ^ 0x6f | both));
            // read becomes (write + 111) % 128, 192 % 128 = 64 in the running example; when an
            // InvalidValueException is thrown the counters have already moved but nothing has been
            // appended.
            int next3 = (both & either) + (either | both);
            read = next3 % 128;
            int parity3 = next3 % 2;
            if ((rate.isInfinite() ? 78 : 25) != 25) {
                throw InvalidValueException.create();
            }
        }
        this.collector.add(rate);
        // A null rate skips both checks and reaches here with read = (write + 91) % 128; either
        // way write ends as (read + 33) % 128, which is 97 in the example.
        int last = read + 34 - 1;
        write = last % 128;
        int parity4 = last % 2;
        return this;
    }

    public final ParamsBuilder addAll(Iterable<String> keys) {
        int state = write;
        int one = 1;
        int doubled = (state | 0x45) << 1;
        int negated = -(state ^ 0x45);
        // doubled + negated equals write + 69; if that is odd, the iterator is obtained and a
        // division by zero throws ArithmeticException before any key is added, so write = 1 (70)
        // proceeds.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        read = next % 128;
        Iterator<String> it;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            it = keys.iterator();
            try {
                int trap = 31 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            it = keys.iterator();
        }
        int after = write;
        int next2 = ((after | 0x7d) << 1) - (after ^ 0x7d);
        read = next2 % 128;
        int parity = next2 % 2;
        // read is now write + 125, 126 for write = 1. Each key sets write = (read + 115) % 128; an
        // even result appends the key and throws ArithmeticException, an odd one appends it and
        // sets read = (write + 39) % 128, so one key gives write 113, then read 24.
        while ((it.hasNext() ? 0 : 1) != 1) {
            int loopState = read;
            int both = loopState & 0x73;
            int either = -(-(loopState | 0x73));
            int next3 = ((both | either) << 1) - (either ^ both);
            write = next3 % 128;
            if ((next3 % 2 == 0 ? 0 : 1) != 1) {
                String key = it.next();
                this.collector.add(key);
                try {
                    int trap = 51 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                String key = it.next();
                this.collector.add(key);
            }
            int stepped = write + 41 - 1;
            int next4 = ((stepped | 0xffffffff) << 1) - ~stepped;
            read = next4 % 128;
            int parity2 = next4 % 2;
        }
        int end = write;
        // The final check uses write + 11: even returns this, odd throws after every key was
        // added; an empty Iterable leaves write untouched, so write = 1 gives 12 and returns.
        int next5 = ((end | 0xc) << 1) - (end ^ 0xc) - 1;
        read = next5 % 128;
        if ((next5 % 2 != 0 ? 0 : one) != 0) {
            return this;
        }
        try {
            int trap = 97 / 0;
            return this;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final ParamsBuilder addAllArrays(Iterable<ValueArray> pairs) {
        int state = read;
        // write becomes (read + 69) % 128, then read becomes (write + 31) % 128; read = 88 gives
        // write 29 and read 60.
        int next = (state & 0x46) + (state | 0x46) - 1;
        write = next % 128;
        int parity = next % 2;
        Iterator<ValueArray> it = pairs.iterator();
        int after = write;
        int next2 = (after & 0x20) + (after | 0x20) - 1;
        read = next2 % 128;
        int parity2 = next2 % 2;
        while (true) {
            // Once the iterator is exhausted the exit step computes write + 17 (46 for an empty
            // Iterable from write 29) and returns only if it is even; otherwise a
            // NullPointerException is thrown.
            if ((it.hasNext() ? 48 : 74) != 48) {
                int end = write;
                int either = end | 0x11;
                int doubled = either << 1;
                int negated = -(~(end & 0x11) & either);
                int next3 = (doubled & negated) + (negated | doubled);
                read = next3 % 128;
                if ((next3 % 2 != 0 ? 10 : 57) != 10) {
                    return this;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int loopState = write;
            // Each pair sets read = (write + 119) % 128; an odd result appends the pair then
            // throws ArithmeticException, an even one appends it and sets write = (read + 113) %
            // 128, so from write 29 one pair gives read 20, write 5, and the exit sees 22 and
            // returns.
            int next4 = (loopState & ~0x77 | ~loopState & 0x77) + ((loopState & 0x77) << 1);
            read = next4 % 128;
            if ((next4 % 2 != 0 ? 96 : 69) != 69) {
                ValueArray pair = it.next();
                this.collector.add(pair);
                try {
                    int trap = 62 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                ValueArray pair = it.next();
                this.collector.add(pair);
            }
            int stepped = read;
            int sum = (stepped ^ 0x72) + ((stepped & 0x72) << 1);
            // sum & ~0 is sum and sum | -1 is -1, so next5 is read + 113.
            int next5 = (sum & ~0) + (sum | 0xffffffff);
            write = next5 % 128;
            int parity3 = next5 % 2;
        }
    }

    public final ValueArray getCollector() {
        int state = read;
        // write becomes (read + 37) % 128; the collector is returned only when that is odd, so
        // read = 60 (97) returns it and read = 59 (96) throws ArithmeticException.
        int next = (state ^ 0x26) + ((state & 0x26) << 1) - 1;
        write = next % 128;
        ValueArray pairs;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            pairs = this.collector;
        } else {
            pairs = this.collector;
            try {
                int trap = 54 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return pairs;
    }
}
