/*
 * Loads an RSA key pair stored under an alias in the Android key store, or creates it on first
 * use. wrapKey encrypts a secret key with the public key, and unwrapKey decrypts the bytes with
 * the private key. Both methods use the same RSA/ECB/PKCS1Padding transformation, so bytes made by
 * wrapKey for an AES key come back through unwrapKey as an AES key.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

/**
 * Wraps secret keys with an RSA key pair that the Android key store keeps under an alias, so that
 * a wrapped key can lie in a plain file and only this device can unwrap it.
 */
public class KeyStoreKeyWrapper implements KeyWrapper {
    /**
     * The public key is taken from the stored entry's certificate, and the private key is the key
     * store's handle for the entry.
     */
    public final KeyPair keyPair;

    public KeyStoreKeyWrapper(Context context, String alias) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore needs load(null) before it can be queried.
        keyStore.load(null);
        if (keyStore.containsAlias(alias)) {
            // The cast assumes the alias holds a private-key entry. If a secret-key entry sits
            // under the same alias, the cast throws ClassCastException.
            KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
            keyPair = new KeyPair(entry.getCertificate().getPublicKey(), entry.getPrivateKey());
            return;
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, the allowed paddings must include PKCS1, because the cipher in
            // wrapKey and unwrapKey asks for PKCS1Padding and the key store rejects a padding the
            // key was not made for.
            generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).build());
        } else {
            // Before API 23, the generator needs a self-signed certificate with a validity range,
            // here from now until 30 years from now.
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 30);
            generator.initialize(new KeyPairGeneratorSpec.Builder(context).setAlias(alias)
                    .setSubject(new X500Principal("CN=" + alias)).setSerialNumber(BigInteger.ONE)
                    .setStartDate(Calendar.getInstance().getTime()).setEndDate(end.getTime()).build());
        }
        keyPair = generator.generateKeyPair();
    }

    @Override
    public byte[] wrapKey(SecretKey key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.WRAP_MODE, keyPair.getPublic());
        return cipher.wrap(key);
    }

    @Override
    public SecretKey unwrapKey(byte[] input) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.UNWRAP_MODE, keyPair.getPrivate());
        // The decrypted bytes are always rebuilt as an AES key, so input must come from wrapping
        // an AES key.
        return (SecretKey) cipher.unwrap(input, "AES", Cipher.SECRET_KEY);
    }
}
