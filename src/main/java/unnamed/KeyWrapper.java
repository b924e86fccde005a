/*
 * Converts a SecretKey to bytes and bytes to a SecretKey; both directions may throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;

public interface KeyWrapper {
  SecretKey unwrapKey(byte[] input) throws GeneralSecurityException;

  byte[] wrapKey(SecretKey key) throws GeneralSecurityException;
}
