/*
 * Returns its argument unchanged when it is not null, and throws NullPointerException when it is
 * null. Each call also updates two static parity counters.
 */
package app.tango.protection;

public final class NullChecks {
    // Branch counters used by the parity checks below.
    private static int flowCounter;
    private static int flowState = 1;

    public static <T> T checkNotNull(T value) {
        int step = flowCounter + 122;
        // (step | -1) is -1, so next reduces to step - 1, which is flowCounter + 121. From 0 that
        // gives 121.
        int next = ((step | 0xffffffff) << 1) - ~step;
        int state = next % 128;
        flowState = state;
        int parity = next % 2;
        if (value == null) {
            // Throws a NullPointerException.
            throw null;
        }
        int low = state & 0x3f;
        // (s & 63) + (s | 63) equals s + 63. From 121 that gives 184, which is even, so value is
        // returned.
        int mixed = low + (state ^ 0x3f | low);
        flowCounter = mixed % 128;
        if ((mixed % 2 != 0 ? 13 : 93) == 93) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
