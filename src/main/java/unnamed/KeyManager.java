package unnamed;

import com.google.crypto.tink.shaded.protobuf.f0;
import com.google.crypto.tink.shaded.protobuf.g;

import java.security.GeneralSecurityException;

/**
 * Produces cryptographic primitives (i.e. instances of P) that work
 * with a certain key type from keys in the format specified by a
 * protocol buffer.
 */
public interface KeyManager<P> {
  /** @return the primitive for the given {@code key}. */
  P parseKey(g key) throws GeneralSecurityException;

  /** @return the key type supported by the manager. */
  String getKeyType();

  /** @return the {@link KeyData} for the given {@code format}. */
  KeyData newKey(g format) throws GeneralSecurityException;

  /**
   * Parses the serialized key into the key proto type f0 instead of a primitive.
   */
  f0 parseKeyData(g serializedKey) throws GeneralSecurityException;
}
