/*
 * Measures elapsed clock readings per Receiver. start returns a Token that reads the clock when
 * created, and the Token's close reads it again and stores the difference in its recorder's map.
 * getTimings exposes that map read-only. The static accessors timingsOf and clockOf give the inner
 * Token class access to the outer instance's map and clock, and the static counters are churned on
 * each call.
 */
package app.tango.security;

import com.welrorel.protection.functional.isSubclassErrorHandlingOn;
import com.welrorel.protection.model.Receiver;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TimingRecorder {
    // Opaque branch counters
    private static int branchState = 1;
    private static int branchCounter;
    /**
     * Holds one duration per receiver; closing a second Token for the same receiver replaces the
     * earlier value.
     */
    private final HashMap<Receiver, Long> timings = new HashMap<>();
    /**
     * Supplies readings as Long values through protection(). Both ends of a measurement come from
     * this same clock.
     */
    private final isSubclassErrorHandlingOn<Long> clock;

    /**
     * The bit operations add 0x73 to the counter. Example: a counter of 0 gives 115, so
     * branchState becomes 115; the second step adds 0x69, giving 220, and branchCounter becomes
     * 92.
     */
    static HashMap timingsOf(TimingRecorder recorder) {
        int counter = TimingRecorder.branchCounter;
        int common = counter & 0x73;
        int combined = -(-(counter ^ 0x73 | common));
        int sum = ((common | combined) << 1) - (combined ^ common);
        int state = sum % 128;
        branchState = state;
        int parity = sum % 2;
        HashMap<Receiver, Long> map = recorder.timings;
        int flip = state ^ 0x69;
        int after = ((state & 0x69 | flip) << 1) - ~-flip - 1;
        TimingRecorder.branchCounter = after % 128;
        int afterParity = after % 2;
        return map;
    }

    /**
     * Here shifted is twice (counter | 0x13) and negated is minus (counter ^ 0x13), so sum comes
     * to counter + 19. The clock is returned unchanged whatever the counter holds.
     */
    static isSubclassErrorHandlingOn clockOf(TimingRecorder recorder) {
        int counter = TimingRecorder.branchCounter;
        int shifted = (counter ^ 0x13 | counter & 0x13) << 1;
        int negated = -(counter & ~0x13 | ~counter & 0x13);
        int sum = (shifted ^ negated) + ((shifted & negated) << 1);
        branchState = sum % 128;
        int parity = sum % 2;
        isSubclassErrorHandlingOn<Long> source = recorder.clock;
        int after = counter + 111;
        branchState = after % 128;
        int afterParity = after % 2;
        return source;
    }

    private TimingRecorder(isSubclassErrorHandlingOn<Long> clock) {
        this.clock = clock;
    }

    /**
     * Every recorder made here uses Clocks.defaultClock. The counter arithmetic is (state & 0x45)
     * + (state | 0x45), that is state + 69; for example, a branchState of 1 gives 70, which is
     * even, so the recorder is returned at once.
     */
    public static TimingRecorder create() {
        TimingRecorder recorder = new TimingRecorder(Clocks.defaultClock);
        int state = branchState;
        int common = state & 0x45;
        int sum = common + (state ^ 0x45 | common);
        branchCounter = sum % 128;
        if ((sum % 2 != 0 ? 79 : 0) != 79) {
            return recorder;
        }
        try {
            int fault = 83 / 0;
            return recorder;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The Token reads its start time in its constructor, so the measured interval begins at this
     * call. Closing it, for example in try-with-resources, is what stores the result; the counter
     * math works out to counter + 91.
     */
    public final Token start(Receiver receiver) {
        Token token = new Token(receiver, (byte) 0);
        int counter = TimingRecorder.branchCounter;
        int common = counter & 0x5b;
        int shifted = (counter ^ 0x5b | common) << 1;
        int negated = -((counter | 0x5b) & ~common);
        int sum = (shifted & negated) + (negated | shifted);
        branchState = sum % 128;
        if ((sum % 2 == 0 ? 1 : 0) != 1) {
            return token;
        }
        try {
            int fault = 33 / 0;
            return token;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The unmodifiable wrapper is a view over the live map, so durations recorded after this call
     * still show up through it. Callers cannot change it.
     */
    public final Map<Receiver, Long> getTimings() {
        int state = branchState;
        int common = state & 0x41;
        int sum = ((state | 0x41) & ~common) - ~(common << 1) - 1;
        branchCounter = sum % 128;
        Map<Receiver, Long> unmodifiableMap;
        if ((sum % 2 != 0 ? 66 : 38) != 66) {
            unmodifiableMap = Collections.unmodifiableMap(timings);
        } else {
            unmodifiableMap = Collections.unmodifiableMap(timings);
            try {
                int fault = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return unmodifiableMap;
    }

    // Measures the time from creation until close and records it for the receiver
    public final class Token implements AutoCloseable {
        private static int closeCounter;
        private static int closeState = 1;
        /**
         * Holds the enclosing recorder, and close writes through it into that recorder's map.
         */
        private TimingRecorder recorder = TimingRecorder.this;
        private final Receiver receiver;
        private final long startTime;

        Token(Receiver receiver, byte b) {
            this(receiver);
        }

        private Token(Receiver receiver) {
            this.receiver = receiver;
            // The start reading is taken once, at construction, and is final, so a Token measures
            // from its own creation.
            startTime = ((Long) TimingRecorder.clockOf(TimingRecorder.this).protection()).longValue();
        }

        @Override
        public final void close() {
            int step = closeCounter + 21;
            closeState = step % 128;
            int parity = step % 2;
            // Example: a start reading of 1200 and a close reading of 1500 store 300 for this
            // receiver. Calling close again stores a newer, larger difference over it.
            TimingRecorder.timingsOf(recorder)
                    .put(receiver,
                    ((Long) TimingRecorder.clockOf(recorder).protection()).longValue() - startTime);
            int counter = closeCounter;
            int sum = (counter ^ 0x14) + ((counter & 0x14) << 1);
            // (sum | 0xffffffff) is -1, so this line gives sum - 1, making after equal to
            // closeCounter + 19.
            int after = ((sum | 0xffffffff) << 1) - ~sum;
            closeState = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int fault = 36 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }
}
