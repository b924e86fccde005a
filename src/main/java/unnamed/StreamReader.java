/*
 * Reads a ReadResult or opens a StreamHandle; either call may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamReader {
    ReadResult read() throws IOException;

    StreamHandle openStream() throws IOException;

}
