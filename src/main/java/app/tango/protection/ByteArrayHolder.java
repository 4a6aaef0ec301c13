/*
 * Holds its own copy of a byte array and returns it from getBytes; it implements the empty
 * ByteSource interface. Each read rewrites a static counter shared by all instances, and the
 * parity of a value derived from readToggle decides whether the stored array is returned.
 */
package app.tango.protection;

public final class ByteArrayHolder implements ByteSource {
    private static int readCounter = 0;
    private static int readToggle = 1;
    private byte[] bytes;

    public ByteArrayHolder(byte[] source) {
        this(source, 0, source.length);
    }

    private ByteArrayHolder(byte[] source, int offset, int length) {
        this.bytes = new byte[length];
        // Copying into a fresh array keeps later writes to the caller's array from reaching this
        // holder.
        System.arraycopy(source, 0, this.bytes, 0, length);
    }

    public final byte[] getBytes() {
        int toggle = readToggle;
        int mixed = toggle | 0x11;
        int tick = (mixed << 1) - (mixed & ~(toggle & 0x11));
        readCounter = tick % 128;
        int parity = tick % 2;
        byte[] bArr = this.bytes;
        // readToggle is private and never assigned, so it stays 1: nextTick is 1 + 62 - 1 = 62,
        // which is even, and bArr is returned.
        int nextTick = (toggle & 0x3e) + (toggle | 0x3e) + 0 - 1;
        readCounter = nextTick % 128;
        if ((nextTick % 2 != 0 ? 78 : 71) == 71) {
            return bArr;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
