/*
 * Plugs KeyedStreamCipher into AeadBase: the key goes to the base constructor, and each
 * newCipherInstance call builds a fresh cipher from the given key and tag size.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

public final class AesCmacPrimitive extends AeadBase {

    public AesCmacPrimitive(byte[] key) throws GeneralSecurityException {
        super(key);
    }

    @Override public StreamCipherBase newCipherInstance(byte[] key, int tagSize) throws InvalidKeyException {
        return new KeyedStreamCipher(key, tagSize);
    }
}
