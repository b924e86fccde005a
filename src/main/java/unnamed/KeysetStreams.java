package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Conversion utilities between keyset handles and keyset readers and writers.
 */
public final class KeysetStreams {

  /** Reads and parses a new keyset handle from a KeysetReader . */
  public static KeysetHandle readKeyset(KeysetReader input)
      throws GeneralSecurityException, IOException {
    // The reader supplies the parsed keyset; any validation failure surfaces from fromKeyset as
    // GeneralSecurityException.
    Keyset keyset = input.read();
    return KeysetHandle.fromKeyset(keyset);
  }

  /** Writes the keyset handle to a KeysetWriter */
  public static void writeKeyset(KeysetHandle keysetHandle, KeysetWriter output)
      throws IOException {
    // Writes the keyset exactly as the handle exposes it, with no conversion in between.
    Keyset keyset = keysetHandle.getKeyset();
    output.write(keyset);
  }
}
