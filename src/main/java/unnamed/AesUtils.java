/*
 * Encrypts a string with the cipher named by a caller-supplied transformation, key and IV, returns
 * the ciphertext as single-line Base64, and reverses that. Both methods build a fresh Cipher per
 * call, so they share no state. decrypt must get the same key, IV and transformation that encrypt
 * used.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * AES with a given transformation and IV: text in, Base64 out, and back.
 */
public class AesUtils {
    public static String encrypt(String input, SecretKey key, byte[] iv, String transformation)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        // The text is encoded as UTF-8 before encryption, and NO_WRAP keeps the Base64 free of
        // line breaks.
        return Base64.encodeToString(cipher.doFinal(input.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String input, SecretKey key, byte[] iv, String transformation)
            throws UnsupportedEncodingException, NoSuchPaddingException, NoSuchAlgorithmException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        // DEFAULT decoding also reads the single-line Base64 that encrypt produces, and the plain
        // bytes are read back as UTF-8.
        return new String(cipher.doFinal(Base64.decode(input, Base64.DEFAULT)), "UTF-8");
    }
}
