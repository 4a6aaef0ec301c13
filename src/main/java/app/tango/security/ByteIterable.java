/*
 * Makes a byte array iterable by handing it to ByteIteration.iteratorOf each time iterator() is
 * called.
 */
package app.tango.security;

import java.util.Iterator;

final class ByteIterable implements Iterable {
    private final byte[] bytes;

    public ByteIterable(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final Iterator iterator() {
        return ByteIteration.iteratorOf(this.bytes);
    }
}
