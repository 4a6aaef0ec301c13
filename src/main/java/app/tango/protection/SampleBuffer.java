/*
 * Collects float[] samples for one index and records the time in seconds of the first and last
 * added sample, so it can report how many sample intervals fall in each second between them.
 * addSample is the only method that appends or sets the two times. clearSamples swaps in an empty
 * list but keeps the old times, so the next addSample resets firstTime. Each method also advances
 * the static stateA and stateB, which all instances share, and in several methods their parity
 * decides whether the call returns or throws.
 */
package app.tango.protection;

import java.util.ArrayList;
import java.util.List;

public final class SampleBuffer {

    /**
     * These are shared by all instances; each step adds a fixed amount and takes % 128, so they
     * stay between 0 and 127.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    private float firstTime;
    private float lastTime;
    private final int index;
    /**
     * clearSamples replaces this list rather than emptying it, so a list returned earlier by
     * getSamples keeps its old contents.
     */
    private List<float[]> samples;

    public SampleBuffer(int index) {
        this.index = index;
        this.samples = new ArrayList<>();
    }

    public final int getIndex() {
        int state = stateB;
        // next and after are stateB + 65 and stateB + 119; neither changes the returned index.
        int doubled = (state | 0x41) << 1;
        int negated = -(state & ~0x41 | ~state & 0x41);
        int next = (doubled & negated) + (doubled | negated);
        stateA = next % 128;
        int parity = next % 2;
        int result = this.index;
        int after = (state ^ 0x77) + ((state & 0x77) << 1);
        stateA = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public final List<float[]> getSamples() {
        int state = stateB;
        // sum is stateB + 104, and ORing with -1 subtracts one, so reduced is (stateB + 103) %
        // 128, and after adds 13 to that. From stateB = 0 this gives 103 and then 116, which is
        // even, so the list is returned.
        int sum = (state & 0x68) + (state | 0x68);
        int next = (sum & ~0) + (sum | 0xffffffff);
        int reduced = next % 128;
        stateA = reduced;
        int parity = next % 2;
        List<float[]> list = this.samples;
        int lowBits = reduced & 0xd;
        int after = lowBits + (reduced ^ 0xd | lowBits);
        stateB = after % 128;
        // An odd after reaches the null dereference, and its NullPointerException propagates.
        if ((after % 2 != 0 ? 55 : 48) == 48) {
            return list;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void addSample(long timestamp, float[] sample) {
        int state = stateB;
        // next is stateB + 67, and the first-sample sum below is stateA + 17.
        int doubled = (state | 0x43) << 1;
        int negated = -(~state & 0x43 | state & ~0x43);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        stateA = next % 128;
        int parity = next % 2;
        // firstTime is set only for the first sample since construction or since the last
        // clearSamples. An odd sum throws NullPointerException right after storing it, before the
        // sample is added.
        if (this.samples.isEmpty()) {
            int current = stateA;
            int lowBits = current & 0x11;
            int rest = (current | 0x11) & ~lowBits;
            int shifted = lowBits << 1;
            int sum = (rest ^ shifted) + ((rest & shifted) << 1);
            stateB = sum % 128;
            if (sum % 2 != 0) {
                this.firstTime = toSeconds(timestamp);
                try {
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            this.firstTime = toSeconds(timestamp);
        }
        // Each call appends the array as given and moves lastTime to this timestamp, so lastTime
        // tracks the latest call, not the largest timestamp.
        this.samples.add(sample);
        this.lastTime = toSeconds(timestamp);
        int latest = stateA;
        // total is stateA + 19; an odd total ends in NullPointerException after the sample is
        // already stored.
        int lowPart = latest & 0x13;
        int twice = (latest ^ 0x13 | lowPart) << 1;
        int negative = -((latest | 0x13) & ~lowPart);
        int total = (twice & negative) + (negative | twice);
        stateB = total % 128;
        if ((total % 2 != 0 ? 66 : 47) != 66) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final void clearSamples() {
        this.samples = new ArrayList<>();
        // next is stateA + 75; the new list is already in place before an odd next throws.
        int next = stateA + 76 - 1;
        stateB = next % 128;
        if ((next % 2 != 0 ? 46 : 19) == 19) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Converts a nanosecond timestamp to seconds.
    private static float toSeconds(long timestamp) {
        int state = stateB;
        // next is stateB + 105; when it is odd, the division turns 2,500,000,000 ns into 2.5 s.
        int next = (state ^ 0x69) + ((state & 0x69) << 1);
        stateA = next % 128;
        boolean odd = next % 2 != 0;
        float value = timestamp;
        float seconds;
        if (odd) {
            seconds = value / 1E09F;
        } else {
            seconds = value - 1E09F;
        }
        state += 100;
        // After the += 100 this equals state - 1, so after is stateB + 99; an even after throws
        // ArithmeticException.
        int after = ((state | 0xffffffff) << 1) - ~state;
        stateA = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 5 / 0;
                return seconds;
            } catch (Throwable th) {
                throw th;
            }
        }
        return seconds;
    }

    public final float getFirstTime() {
        int state = stateB;
        // Both steps only rewrite stateA, to stateB + 117 and then stateB + 87, and firstTime is
        // returned as stored.
        int next = state + 117;
        stateA = next % 128;
        int parity = next % 2;
        float result = this.firstTime;
        int after = state + 88 - 1;
        stateA = after % 128;
        int afterParity = after % 2;
        return result;
    }

    public final float getRate() {
        int state = stateB;
        // next is stateB + 87; elapsed is the span in seconds between the first and the last
        // stored timestamps.
        int next = ((state | 0x57) << 1) - (state ^ 0x57);
        stateA = next % 128;
        int parity = next % 2;
        float elapsed = this.lastTime - this.firstTime;
        // With no samples, or with elapsed at zero as happens after a single sample, the method
        // skips the division and falls through to 0.0F.
        if (this.samples.size() != 0) {
            int current = stateB;
            int mixed = (current & ~0x17 | ~current & 0x17) + ((current & 0x17) << 1);
            stateA = mixed % 128;
            int mixedParity = mixed % 2;
            if (elapsed != 0.0) {
                int size = this.samples.size();
                int doubled = (size | 0xffffffff) << 1;
                int negated = -~size;
                // Evaluates to (size - 1) / elapsed.
                float rate = ((doubled & negated) + (negated | doubled)) / elapsed;
                int latest = stateB;
                // Three samples over 0.5 s give 2 / 0.5 = 4 per second. The rate is returned when
                // stateB + 31 is odd; otherwise NullPointerException is thrown.
                int after = ((latest | 0x1f) << 1) - (latest ^ 0x1f);
                stateA = after % 128;
                if ((after % 2 == 0 ? 54 : 65) != 54) {
                    return rate;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int last = stateB;
        int lowBits = last & 0x49;
        int combined = last ^ 0x49 | lowBits;
        // tail is stateB + 73; an even tail raises ArithmeticException instead of returning 0.0F.
        int tail = (lowBits & combined) + (combined | lowBits);
        stateA = tail % 128;
        if (tail % 2 == 0) {
            try {
                int trap = 1 / 0;
                return 0.0F;
            } catch (Throwable th) {
                throw th;
            }
        }
        return 0.0F;
    }
}
