package app.tango.o;

/**
 * Feistel rounds of a 64-bit block cipher.
 */
public class BlockMixer {

    /**
     * Encrypt or decrypt one block.
     *
     * @param block8L left four byte of block.
     * @param block8R right four byte of block
     * @param encryptMode if encrypt set true, otherwise set false
     * @param round32 number of rounds
     * @param decryptKey round subkeys; reversed in place while decrypting and restored afterwards
     * @param sBox S-Box
     * @param resBlock output encrypted or decrypted [R, L].
     */
    public static void mix(
            int block8L,
            int block8R,
            boolean encryptMode,
            int round32,
            int[] decryptKey,
            int[][] sBox,
            int[] resBlock) {
        int r;

        // Decryption reuses the encryption loop by running the subkeys in reverse order.
        if (!encryptMode) {
            reverse(decryptKey);
        }

        // Each round XORs the left half with a subkey, runs it through substitute, mixes that into
        // the right half, then swaps the halves; round32 must not exceed decryptKey.length.
        for (int i = 0; i < round32; i++) {
            r = block8L ^ decryptKey[i];
            block8L = block8R ^ substitute(r, sBox);
            block8R = r;
        }

        // The last two subkeys whiten the output, and they are indexed after any reversal.
        block8L = block8L ^ decryptKey[decryptKey.length - 2];
        block8R = block8R ^ decryptKey[decryptKey.length - 1];

        // Restores the caller's subkey order so the array can be shared between calls.
        if (!encryptMode) {
            reverse(decryptKey);
        }

        // Halves are written swapped, as [R, L], undoing the final round's swap.
        resBlock[0] = block8R;
        resBlock[1] = block8L;
    }

    /**
     * Reverse element in an array.
     *
     * @param keys Array.
     */
    private static void reverse(int[] keys) {
        for (int i = 0; i < keys.length / 2; i++) {
            int r = keys[i];
            keys[i] = keys[keys.length - i - 1];
            keys[keys.length - i - 1] = r;
        }
    }

    /**
     * Round function: ((S0 + S1) ^ S2) + S3 over the four bytes of the input.
     *
     * @param input input.
     * @param sBox S-Box.
     * @return Transform result.
     */
    private static int substitute(int input, int[][] sBox) {
        // Int addition wraps mod 2^32, and + binds tighter than ^, giving ((S0 + S1) ^ S2) + S3;
        // every sBox row needs 256 entries.
        return (sBox[0][(input >>> 24) & 0xFF]
                + sBox[1][(input >>> 16) & 0xFF]
                ^ sBox[2][(input >>> 8) & 0xFF])
                + sBox[3][input & 0xFF];
    }
}
