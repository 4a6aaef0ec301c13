/*
 * seed packs two ints into one long and derives three more longs from it with scramble. advance
 * updates one slot of a four-slot ring of values and carries.
 */
package app.tango.security;

public class SeedSequence {
    static long[] seed(int high, int low) {
        long[] seeds = new long[4];
        // Masking low keeps a negative value from filling the upper half; high=1, low=-1 gives
        // 0x1FFFFFFFF.
        seeds[0] = (((long) high) << 32) | (((long) low) & 4294967295L);
        for (int index = 1; index < 4; index++) {
            seeds[index] = next(seeds[index - 1], index);
        }
        return seeds;
    }

    private static long next(long previous, int index) {
        return scramble(previous, 1812433253, 30, index);
    }

    static void advance(long[] values, long[] carries, int step) {
        // Reads values[step % 4] and carries[(step + 2) % 4] and writes both arrays at slot (step
        // + 3) % 4, so both arrays need at least four entries.
        long sum = carries[(step + 2) % 4] + (values[step % 4] * 2147483085);
        int target = (step + 3) % 4;
        carries[target] = sum / 2147483647L;
        values[target] = sum % 2147483647L;
    }

    private static long scramble(long value, long multiplier, int shift, int increment) {
        return (((value ^ (value >> shift)) * multiplier) + ((long) increment));
    }
}
