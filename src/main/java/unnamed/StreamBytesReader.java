/*
 * Fills a byte array from a DataInputStream for a given size; may throw IOException.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public interface StreamBytesReader {
    void readFully(DataInputStream dis, byte[] bytes, int size) throws IOException;
}
