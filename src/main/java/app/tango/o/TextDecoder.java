package app.tango.o;

import java.nio.charset.Charset;

/**
 * Decodes bytes into a string.
 */
public final class TextDecoder {

    /**
     * Decode bytes into a string.
     *
     * @param bytes bytes to decode
     * @param charset the character set to use when converting from bytes
     * @return decoded string, or null if {@code bytes} is null
     */
    private static String decodeWith(byte[] bytes, final Charset charset) {
        // Null input maps to null output rather than an empty string.
        if (bytes == null) {
            return null;
        }
        // Malformed or unmappable byte sequences are replaced by the charset's replacement string
        // instead of throwing.
        return new String(bytes, charset);
    }

    /**
     * Decode bytes into a string.
     *
     * @param bytes bytes to decode
     * @return decoded string, or null if {@code bytes} is null
     */
    public static String decode(byte[] bytes) {
        // Every public caller decodes with DefaultEncoding.CHARSET; pass another charset through
        // decodeWith if one is needed.
        return decodeWith(bytes, DefaultEncoding.CHARSET);
    }
}
