/*
 * Hands out one exception object created at class initialization, so every throw reuses it, along
 * with a stack trace captured when it was constructed. Both the static block and instance()
 * recompute the static counters round and phase, which do not affect the returned object.
 */
package app.tango.security;

public final class CachedException extends Exception {
    private static int round = 1;
    private static final CachedException INSTANCE = new CachedException();
    private static int phase;

    static {
        // opaque counter update
        int current = round;
        int shared = current & 0x2d;
        int doubled = (current ^ 0x2d | shared) << 1;
        int negated = -((current | 0x2d) & ~shared);
        int next = (doubled & negated) + (negated | doubled);
        phase = next % 128;
        int parity = next % 2;
    }

    static CachedException instance() {
        int sum = round + 19 - 1;
        int next = ~sum + ((sum & ~0) << 1);
        int nextPhase = next % 128;
        phase = nextPhase;
        int parity = next % 2;
        CachedException exception = INSTANCE;
        int nextRound = (nextPhase ^ 1) + ((nextPhase & 1) << 1);
        round = nextRound % 128;
        int roundParity = nextRound % 2;
        return exception;
    }
}
