/*
 * Holds one batch of touch records together with its BatchId and BatchIndicators, all set once in
 * the constructor and never reassigned. Each getter returns its field while also advancing the
 * static counters stateIndex and lastState, which every instance shares. Those counters carry no
 * batch data and stay within 0 to 127 because each update is taken modulo 128.
 */
package app.tango.protection;

import java.util.List;

public final class TouchBatch {
    /**
     * Static, so all batches advance the same pair of counters.
     */
    private static int stateIndex = 1;
    private static int lastState;
    private final List<TouchRecord> listeners;
    private final BatchId id;
    private final BatchIndicators indicators;

    /**
     * Stores the list reference itself, so later changes the caller makes to that list show
     * through getListeners.
     */
    public TouchBatch(List<TouchRecord> listeners, BatchId id, BatchIndicators indicators) {
        this.listeners = listeners;
        this.id = id;
        this.indicators = indicators;
    }

    public final List<TouchRecord> getListeners() {
        int counter = lastState + 10 - 1;
        int state = counter % 128;
        stateIndex = state;
        if ((counter % 2 == 0 ? 0 : 1) == 1) {
            List<TouchRecord> listeners = this.listeners;
            int common = state & 0x45;
            int differing = (state | 0x45) & ~common;
            int carry = common << 1;
            // Bitwise addition: differing is state XOR 0x45 and carry is the shared bits doubled,
            // so sum equals state + 69; for example, state 3 gives 72, which becomes lastState.
            int sum = (differing ^ carry) + ((differing & carry) << 1);
            lastState = sum % 128;
            int parity = sum % 2;
            return listeners;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final BatchId getId() {
        int state = lastState;
        int common = state & 0x1b;
        int mixed = state ^ 0x1b | common;
        // mixed equals state OR 0x1b, and twice the OR minus the XOR is a plain add, so sum is
        // state + 27; for example, state 0 gives 27.
        int sum = ((common | mixed) << 1) - (mixed ^ common);
        int next = sum % 128;
        stateIndex = next;
        int parity = sum % 2;
        BatchId id = this.id;
        // The first part is next XOR 0x2d and the second is the shared bits doubled, so nextSum is
        // next + 45.
        int nextSum = (next & ~0x2d | ~next & 0x2d) + ((next & 0x2d) << 1);
        lastState = nextSum % 128;
        int nextParity = nextSum % 2;
        return id;
    }

    public final BatchIndicators getIndicators() {
        int state = lastState;
        int common = state & 0x6f;
        int differing = ~common & (state | 0x6f);
        int carry = common << 1;
        // differing is state XOR 0x6f and carry is the shared bits doubled, so sum equals state +
        // 111.
        int sum = ((differing | carry) << 1) - (carry ^ differing);
        stateIndex = sum % 128;
        int parity = sum % 2;
        BatchIndicators indicators = this.indicators;
        int nextCommon = state & 0x51;
        int nextMixed = state ^ 0x51 | nextCommon;
        // nextCommon AND nextMixed is nextCommon, and their OR is nextMixed, so nextSum is state +
        // 81. That value overwrites the stateIndex set just above, and lastState is left
        // unchanged.
        int nextSum = (nextCommon & nextMixed) + (nextMixed | nextCommon);
        stateIndex = nextSum % 128;
        int nextParity = nextSum % 2;
        return indicators;
    }
}
