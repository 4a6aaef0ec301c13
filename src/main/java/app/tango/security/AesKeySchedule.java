/*
 * Builds AES lookup tables once in the static initializer and uses them to expand a 16-byte key
 * into round-key words, either in encryption order or, through invertKey, for the equivalent
 * inverse cipher. initSbox must run first, because INV_SBOX and the T tables are filled by
 * iterating over SBOX outputs. expandKey and invertKey only read the finished tables. Each T entry
 * is one inverse mix-column column packed big-endian into an int, and T1 to T3 are byte rotations
 * of T0.
 */
package app.tango.security;

// AES S-box, inverse S-box, inverse mix-column tables, round constants and key expansion
public class AesKeySchedule {
    static final byte[] SBOX = new byte[256];
    static final byte[] INV_SBOX = new byte[256];
    static final int[] T0 = new int[256];
    static final int[] T1 = new int[256];
    static final int[] T2 = new int[256];
    static final int[] T3 = new int[256];
    static final int[] RCON = new int[10];

    static {
        initSbox();
        for (int value = 0; value < 256; value++) {
            int substituted = SBOX[value] & 255;
            // Inverting by assignment relies on SBOX being a permutation of 0..255.
            INV_SBOX[substituted] = (byte) value;
            int times2 = value << 1;
            // Field doubling reduces by 283 (0x11B) when the shift leaves the byte; for example
            // 0x80 becomes 0x100 ^ 0x11B = 0x1B.
            if (times2 >= 256) {
                times2 ^= 283;
            }
            int times4 = times2 << 1;
            if (times4 >= 256) {
                times4 ^= 283;
            }
            int times8 = times4 << 1;
            if (times8 >= 256) {
                times8 ^= 283;
            }
            int times9 = times8 ^ value;
            // Packs 14v, 9v, 13v and 11v from high byte to low: times2^times4^times8 is 14v,
            // times9^times4 is 13v, and times9^times2 is 11v.
            int column = ((times2 ^ (times4 ^ times8)) << 24) | (times9 << 16) | ((times9 ^ times4) << 8) | (times9 ^ times2);
            // The tables are indexed by the substituted byte, so a caller must route a byte
            // through SBOX first to get the multiples of the original byte.
            T0[substituted] = column;
            // T1 rotates right by 8 bits, T2 by 16 and T3 by 24, so Tn puts the matrix row for
            // input byte n in the top byte.
            T1[substituted] = (column << 24) | (column >>> 8);
            T2[substituted] = (column << 16) | (column >>> 16);
            T3[substituted] = (column >>> 24) | (column << 8);
        }
        initRcon(283);
    }

    static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        // Four words per round plus the key itself, so 10 rounds give 44 words. RCON has ten
        // entries, so rounds above 10 throw ArrayIndexOutOfBoundsException.
        int wordCount = (rounds + 1) * 4;
        int[] words = new int[wordCount];
        int offset = 0;
        for (int word = 0; word < 4; word++) {
            // Big-endian packing; the top byte needs no mask because its sign bits are shifted
            // out.
            words[word] = (key[offset] << 24) | ((key[offset + 1] & 255) << 16) | ((key[offset + 2] & 255) << 8) | (key[offset + 3] & 255);
            offset += 4;
        }
        // Starting at zero makes word 4 the first substituted word, then every fourth word after
        // it.
        int untilSubstitution = 0;
        int rconIndex = 0;
        for (int word = 4; word < wordCount; word++) {
            int temp = words[word - 1];
            if (untilSubstitution == 0) {
                // Rotates the word left by one byte and substitutes each byte, then XORs the round
                // constant into the top byte.
                temp = ((SBOX[(temp >>> 16) & 255] << 24) | ((SBOX[(temp >>> 8) & 255] & 255) << 16) | ((SBOX[temp & 255] & 255) << 8) | (SBOX[temp >>> 24] & 255)) ^ RCON[rconIndex];
                untilSubstitution = 4;
                rconIndex++;
            }
            words[word] = temp ^ words[word - 4];
            untilSubstitution--;
        }
        return words;
    }

    static int[] expandDecryptionKey(byte[] key, int rounds) throws IllegalArgumentException {
        return invertKey(key, expandKey(key, rounds), rounds);
    }

    // reverses the round order and applies the inverse mix columns to the inner round keys
    private static int[] invertKey(byte[] key, int[] words, int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int[] inverted = new int[(rounds + 1) * 4];
        int source = rounds * 4;
        // The last encryption round key becomes the first decryption key unchanged.
        inverted[0] = words[source];
        inverted[1] = words[source + 1];
        inverted[2] = words[source + 2];
        inverted[3] = words[source + 3];
        source -= 4;
        int target = 4;
        for (int round = 1; round < rounds; round++) {
            int word0 = words[source];
            // Applying SBOX before the T lookups yields the inverse mix columns of the raw key
            // word.
            inverted[target] = T0[SBOX[word0 >>> 24] & 255] ^ T1[SBOX[(word0 >>> 16) & 255] & 255] ^ T2[SBOX[(word0 >>> 8) & 255] & 255] ^ T3[SBOX[word0 & 255] & 255];
            int word1 = words[source + 1];
            inverted[target + 1] = T0[SBOX[word1 >>> 24] & 255] ^ T1[SBOX[(word1 >>> 16) & 255] & 255] ^ T2[SBOX[(word1 >>> 8) & 255] & 255] ^ T3[SBOX[word1 & 255] & 255];
            int word2 = words[source + 2];
            inverted[target + 2] = T0[SBOX[word2 >>> 24] & 255] ^ T1[SBOX[(word2 >>> 16) & 255] & 255] ^ T2[SBOX[(word2 >>> 8) & 255] & 255] ^ T3[SBOX[word2 & 255] & 255];
            int word3 = words[source + 3];
            inverted[target + 3] = T0[SBOX[word3 >>> 24] & 255] ^ T1[SBOX[(word3 >>> 16) & 255] & 255] ^ T2[SBOX[(word3 >>> 8) & 255] & 255] ^ T3[SBOX[word3 & 255] & 255];
            source -= 4;
            target += 4;
        }
        // After the loop, source is 0, so the original key words end the schedule unchanged.
        inverted[target] = words[source];
        inverted[target + 1] = words[source + 1];
        inverted[target + 2] = words[source + 2];
        inverted[target + 3] = words[source + 3];
        return inverted;
    }

    // splits each byte of the value into four 2-bit fields
    public static byte[][] twoBitFields(int value) {
        // Index 0 takes the least significant byte, and each field lists its bit pairs from the
        // low end; a low byte of 0xE4 gives {0, 1, 2, 3}.
        byte[][] fields = new byte[4][];
        for (int index = 0; index < 4; index++) {
            int part = value >>> (index * 8);
            fields[index] = new byte[]{(byte) (part & 3), (byte) ((part >> 2) & 3), (byte) ((part >> 4) & 3), (byte) ((part >> 6) & 3)};
        }
        return fields;
    }

    private static void initSbox() {
        byte power = 1;
        byte inverse = 1;
        do {
            // Multiplies power by 3 as x XOR 2x, with 27 folding in the overflow. The loop visits
            // every nonzero element once before power returns to 1.
            power = (byte) (power ^ (((power & 128) != 0 ? 27 : 0) ^ (power << 1)));
            // These shifts divide inverse by 3, so inverse stays the multiplicative inverse of
            // power.
            inverse = (byte) (inverse ^ inverse << 1);
            byte shifted2 = (byte) (inverse ^ inverse << 2);
            byte shifted4 = (byte) (shifted2 ^ shifted2 << 4);
            inverse = (byte) (shifted4 ^ ((shifted4 & 128) != 0 ? 9 : 0));
            SBOX[power & 255] = (byte) (((((inverse ^ 99) ^ rotateLeft(inverse, 1)) ^ rotateLeft(inverse, 2)) ^ rotateLeft(inverse, 3)) ^ rotateLeft(inverse, 4));
        } while ((power & 255) != 1);
        // Zero has no inverse and the loop never reaches it, so its entry is set directly.
        SBOX[0] = 99;
    }

    private static void initRcon(int polynomial) {
        RCON[0] = 16777216;
        int value = 1;
        for (int index = 1; index < 10; index++) {
            value <<= 1;
            // At index 8, doubling 128 gives 256, and 283 ^ 256 gives 27; index 9 then gives 54.
            if (value >= 256) {
                value = polynomial ^ value;
            }
            RCON[index] = value << 24;
        }
    }

    private static int rotateLeft(byte value, int shift) {
        // The result can exceed 255 (0x81 rotated by 1 gives 259), so callers cast it to byte to
        // drop the high bits.
        return ((value & 255) >> (8 - shift)) | ((value & 255) << shift);
    }
}
