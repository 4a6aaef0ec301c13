/*
 * Contract for writing length bytes of buffer, starting at offset, to out and returning an int.
 */
package app.tango.protection;

import java.io.IOException;
import java.io.OutputStream;

public interface ByteWriter {
    int write(byte[] buffer, int offset, int length, OutputStream out) throws IOException;
}
