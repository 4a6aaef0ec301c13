package app.tango.security;

public class ByteMasking {
    // XORs every byte whose bit is set in the mask with the key
    public static void xorMasked(byte[] bytes, byte key, long mask) {
        int i = 0;
        while (i < bytes.length) {
            if ((mask & (1L << i)) != 0) {
                bytes[i] = (byte) (bytes[i] ^ key);
            }
            i++;
        }
    }
}
