package app.tango.security;

/**
 * Holds cipher parameters plus static helpers for block and round work.
 */
public class CipherBase {
    public int keyLength;
    public int blockSize;
    public int rounds;

    // Reverses the array in place.
    public static void reverse(int[] array) {
        // Swaps mirrored pairs. An odd-length middle element stays put, and an empty array is left
        // unchanged.
        for (int j = 0; j < array.length / 2; j++) {
            int temp = array[j];
            array[j] = array[array.length - j - 1];
            array[array.length - j - 1] = temp;
        }
    }

    // Round function mixing the four S-box lookups of the input's bytes.
    public static int roundFunction(int base) {
        SBoxTables tables = SBoxTables.instance;
        int[][] S = tables.sBoxes;

        // Computes ((S0 + S1) ^ S2) + S3 with wrapping int overflow. Each index is one byte
        // (0..255), so every S-box row needs at least 256 entries.
        return (S[0][base >>> 24 & 0xFF] + S[1][base >>> 16 & 0xFF] ^
                S[2][base >>>  8 & 0xFF]) + S[3][base & 0xFF];
    }

}
