/*
 * Static helpers for keys and certificates. They turn a public key into PEM text, and read an
 * X.509 certificate from a JSON "x5c" array or from PEM or Base64 text. They also store and read
 * trusted certificates in the Android KeyStore, and produce an MD5 hex digest, a random
 * alphanumeric string and an AES key spec from a string. Every method is static synchronized on
 * CertificateUtils.class, so calls run one at a time across threads. The only shared state is the
 * SecureRandom that randomString uses.
 */
package unnamed;

import android.os.Build;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.apache.commons.codec.binary.Hex;
import org.bouncycastle.openssl.jcajce.JcaPEMWriter;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CertificateUtils {

    /**
     * Source of the character indices for randomString.
     */
    public static SecureRandom random = new SecureRandom();

    /**
     * Writes the key through a Bouncy Castle JcaPEMWriter into a StringWriter. The flush and close
     * happen before toString so that the whole PEM block, header to footer, is already in the
     * buffer.
     */
    public static synchronized String toPem(PublicKey publicKey) throws IOException {
        String pem;
        synchronized (CertificateUtils.class) {
            StringWriter writer = new StringWriter();
            JcaPEMWriter pemWriter = new JcaPEMWriter(writer);
            pemWriter.writeObject(publicKey);
            pemWriter.flush();
            pemWriter.close();
            pem = writer.toString();
        }
        return pem;
    }

    // Reads the first certificate of the "x5c" chain from a JSON key description.
    public static synchronized X509Certificate parseCertificate(String response) throws CertificateException {
        X509Certificate x509Certificate;
        synchronized (CertificateUtils.class) {
            // Gson parses the whole JSON into a map, and "x5c" must be a list of Base64 strings.
            // If the key is missing, chain is null and get(0) throws a NullPointerException; an
            // empty list throws an IndexOutOfBoundsException.
            Map map = (Map) new Gson().fromJson(response, new TypeToken<Map<String, Object>>() {
            }.getType());
            List chain = (List) map.get("x5c");
            String encoded = (String) chain.get(0);
            // Only chain entry 0 is decoded, and any further certificates in the chain are
            // ignored.
            x509Certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(Base64.decode(encoded, Base64.DEFAULT)));
        }
        return x509Certificate;
    }

    public static synchronized Certificate getCertificate(String alias) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, UnrecoverableEntryException {
        Certificate certificate;
        synchronized (CertificateUtils.class) {
            // AndroidKeyStore must be loaded before any lookup; it keeps its own entries, so load
            // takes null rather than a stream.
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // From API 28 the certificate is read with getCertificate. On older versions the entry
            // is fetched and cast to a trusted-certificate entry, and an absent alias gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                certificate = keyStore.getCertificate(alias);
            } else {
                KeyStore.TrustedCertificateEntry trustedCertificateEntry = (KeyStore.TrustedCertificateEntry) keyStore.getEntry(alias, null);
                certificate = trustedCertificateEntry != null ? trustedCertificateEntry.getTrustedCertificate() : null;
            }
        }
        return certificate;
    }

    public static synchronized String md5(String input) {
        synchronized (CertificateUtils.class) {
            try {
                // The digest covers the UTF-8 bytes, so the same text always gives the same
                // 32-character lowercase hex string (16 digest bytes). If either caught exception
                // occurs, the stack trace is printed and the method returns null.
                byte[] bytes = input.getBytes("UTF-8");
                MessageDigest instance = MessageDigest.getInstance("MD5");
                instance.update(bytes, 0, bytes.length);
                return new String(Hex.encodeHex(instance.digest()));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static synchronized String randomString(int length) {
        String result;
        synchronized (CertificateUtils.class) {
            StringBuilder builder = new StringBuilder(length);
            // The alphabet has 62 characters: 10 digits, 26 upper-case and 26 lower-case letters.
            // nextInt(62) picks each index uniformly, so a length of 8 allows 62^8 different
            // strings. A length of 0 returns an empty string, and a negative length throws in the
            // StringBuilder constructor.
            char[] charArray = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".toCharArray();
            for (int i = 0; i < length; i++) {
                builder.append(charArray[random.nextInt(62)]);
            }
            result = builder.toString();
        }
        return result;
    }

    public static synchronized void saveCertificate(String alias, Certificate certificate) throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        synchronized (CertificateUtils.class) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Saved as a trusted-certificate entry with no protection parameter; an existing entry
            // under the same alias is overwritten.
            keyStore.setEntry(alias, new KeyStore.TrustedCertificateEntry(certificate), null);
        }
    }

    // The wallet server's key comes as an X.509 certificate, PEM text or bare Base64 DER.
    public static synchronized Certificate createCertificate(String encoded) throws CertificateException {
        // Text containing "-----BEGIN" is passed as raw bytes, because CertificateFactory reads
        // PEM itself. Any other text is treated as Base64 and decoded to DER first.
        byte[] bytes = encoded.contains("-----BEGIN") ? encoded.getBytes() : Base64.decode(encoded, Base64.DEFAULT);
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(bytes));
    }

    public static synchronized SecretKey createKey(String string) throws IOException {
        SecretKeySpec secretKeySpec;
        synchronized (CertificateUtils.class) {
            // The key bytes are the UTF-8 bytes of the string, so its length sets the key size.
            // For example, 16 ASCII characters give a 16-byte key, the size used for AES-128.
            secretKeySpec = new SecretKeySpec(string.getBytes("UTF-8"), "AES");
        }
        return secretKeySpec;
    }
}
