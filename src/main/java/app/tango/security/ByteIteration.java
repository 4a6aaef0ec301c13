/*
 * Wraps a byte array as an Iterator that yields each byte, boxed, in index order.
 */
package app.tango.security;

import java.util.Iterator;

/**
 * Iterates over a byte array in order, one boxed byte at a time.
 */
final class ByteIteration {
    static Iterator<Byte> iteratorOf(final byte[] bytes) {
        return new Iterator<Byte>() {
            // Starts at 0. The array is not copied, so later writes to it are visible to the
            // iteration.
            private int index;

            @Override
            public boolean hasNext() {
                return index < bytes.length;
            }

            @Override
            public Byte next() {
                // Reading past the end throws ArrayIndexOutOfBoundsException, so callers must
                // check hasNext first.
                return bytes[index++];
            }
        };
    }
}
