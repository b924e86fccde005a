/*
 * Builds the bytes placed before output for a key template, chosen by the template's output prefix
 * type.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class OutputPrefixUtil {

  public static final byte[] EMPTY = new byte[0];

  public static byte[] getOutputPrefix(KeyTemplate template) throws GeneralSecurityException {
    switch (template.T()) {
      case TINK:
        // Five bytes: 1, then S() as a big-endian int; LEGACY and CRUNCHY differ only in the
        // leading 0.
        return ByteBuffer.allocate(5).put((byte) 1).putInt(template.S()).array();
      case LEGACY:
      case CRUNCHY:
        return ByteBuffer.allocate(5).put((byte) 0).putInt(template.S()).array();
      case RAW:
        return EMPTY;
      default:
        throw new GeneralSecurityException("unknown output prefix type");
    }
  }
}
