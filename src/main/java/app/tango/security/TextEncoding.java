/*
 * Converts between byte arrays and text through TextCodec: toText encodes the bytes and builds a
 * String from the encoder's output, while fromText turns a String into bytes with
 * DefaultEncoding.CHARSET and decodes them. Both methods also update the static counters round and
 * phase.
 */
package app.tango.security;

public final class TextEncoding {
    private static int round = 1;
    private static int phase;

    public static String toText(byte[] bytes) {
        String str = new String(TextCodec.encode(bytes));
        // opaque counter update
        int current = phase;
        int next = (current & ~0x2f | ~current & 0x2f) - ~-(-((current & 0x2f) << 1)) - 1;
        round = next % 128;
        if ((next % 2 == 0 ? 21 : 73) == 73) {
            return str;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static byte[] fromText(String str) throws CodecException {
        int next = round + 52 - 1;
        phase = next % 128;
        int parity = next % 2;
        byte[] bytes;
        try {
            // The string is encoded with DefaultEncoding.CHARSET before decoding.
            bytes = TextCodec.decode(str.getBytes(app.tango.o.DefaultEncoding.CHARSET));
        } catch (RuntimeException e) {
            throw new CodecException(e);
        }
        int current = phase;
        int flipped = current & ~0x47 | ~current & 0x47;
        int carry = (current & 0x47) << 1;
        int after = (flipped & carry) + (carry | flipped);
        round = after % 128;
        if ((after % 2 == 0 ? 67 : 51) != 51) {
            try {
                int quotient = 63 / 0;
                return bytes;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bytes;
    }
}
