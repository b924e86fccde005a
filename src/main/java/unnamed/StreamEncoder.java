/*
 * Declares writing a byte-array slice to an OutputStream; the method returns an int and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public interface StreamEncoder {
   int writeBytes(byte[] data, int offset, int length, OutputStream out) throws IOException;
}
