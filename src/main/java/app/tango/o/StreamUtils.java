/*
 * Reads an input stream to its end as text decoded with DefaultEncoding.CHARSET and returns the
 * collected string.
 */
package app.tango.o;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class StreamUtils {

    public static String readStream(InputStream inputStream) throws IOException {
        int length;
        Writer writer = new StringWriter();
        Reader reader = new InputStreamReader(inputStream, DefaultEncoding.CHARSET);
        char[] buffer = new char[4096];
        // Copies up to 4096 chars per read until read returns -1; neither the reader nor the
        // stream is closed, so the caller still owns the stream.
        while ((length = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, length);
        }
        return writer.toString();
    }
}
