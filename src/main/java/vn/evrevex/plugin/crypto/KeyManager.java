/*
 * Supplies a server public key that is cached in a static field shared by all instances and
 * guarded by LOCK. getPublicKey first looks for a certificate stored under an alias built from the
 * udid, and only when none is found calls requestPublicKey and saves the returned key as a
 * certificate under that alias. The request carries the udid encrypted with a fresh random secret,
 * the secret itself and the device info; the reply's data is decrypted with that same secret and
 * parsed for data.publickey. Checked exceptions are printed and turned into null results.
 */
package vn.evrevex.plugin.crypto;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AesUtils;
import unnamed.CertificateUtils;
import unnamed.KeyStoreHelper;
import unnamed.Logger4;
import unnamed.SecureStore;

public class KeyManager {

    /**
     * Guards the static publicKey, so only one thread at a time loads or requests the key.
     */
    public static final Object LOCK = new Object();
    /**
     * Static, so a key cached by one instance is returned to every other instance, whatever its
     * udid or testMode, until reset() clears it.
     */
    public static PublicKey publicKey = null;
    public SecureStore store;
    /**
     * Passed as the IV to every encrypt and decrypt call; its 16 bytes match the AES block size.
     */
    public final byte[] iv = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    public String udid;
    public boolean testMode;
    public String baseUrl;
    public String deviceInfoJson;
    public KeyStoreHelper deviceInfo;

    public KeyManager(Context context, KeyStoreHelper deviceInfo, String udid, String baseUrl, boolean testMode) {
        this.udid = udid;
        this.baseUrl = baseUrl;
        this.testMode = testMode;
        store = SecureStore.getInstance(context);

        this.deviceInfo = deviceInfo;
        // Device info is serialized once here, so later changes to the helper's map are not seen
        // by requests.
        deviceInfoJson = buildDeviceInfo(deviceInfo);
    }

    public final String encrypt(String originalString, final SecretKey secret) {
        try {
            // Any listed crypto exception is printed and the method returns null, so callers must
            // handle a null result.
            return AesUtils.encrypt(originalString, secret, this.iv, "AES/CBC/PKCS7Padding");
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final String decrypt(String encryptedString, final SecretKey secret) {
        try {
            return AesUtils.decrypt(encryptedString, secret, this.iv, "AES/CBC/PKCS7Padding");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final String requestPublicKey() {
        // A new 16-character secret per request; it becomes the AES key for the udid header and
        // later for decrypting the reply, and is also sent as the fixPass header.
        String secret = CertificateUtils.randomString(16);
        SecretKey secretKey = null;

        try {
            secretKey = CertificateUtils.createKey(secret);
        } catch (IOException e) {
            e.printStackTrace();
        }

        final String url = this.baseUrl + "/auth/publicKey";

        OkHttpClient client = new OkHttpClient();
        String udid = this.encrypt(this.udid, secretKey);

        Request.Builder builder = new Request.Builder()
                .url(url)
                .header("Content-Type", "application/json")
                .header("udid", udid)
                .header("deviceinfo", this.deviceInfoJson)
                .header("fixPass", secret);

        if (testMode) {
            builder.header("x-real-ip", "8.8.8.8");
        }

        Request request = builder.build();

        try {
            Logger4.log(this.getClass().getSimpleName(), "make a request to get a new 'publickey1'");
            Logger4.log(this.getClass().getSimpleName(), request.toString());
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            // On success the body is read with string(), which also closes it; the failure branch
            // closes the response itself.
            if (response.isSuccessful() && response.body() != null) {
                String responseString = response.body().string();
                Logger4.log(this.getClass().getSimpleName(), "response: ", responseString);

                if (responseString != null) {
                    Gson gson = new Gson();
                    KeyResponse keyResponse = gson.fromJson(responseString, KeyResponse.class);
                    // A reply missing error or data yields null, logging the server message when
                    // error is present.
                    if (keyResponse == null || keyResponse.getError() == null || keyResponse.getData() == null) {
                        if (keyResponse != null && keyResponse.getError() != null) {
                            Logger4.log(this.getClass().getSimpleName(), keyResponse.getError().getMessage());
                        }
                        return null;
                    }
                    int status = keyResponse.getError().getStatus();
                    // Status 1 leads to decrypting and parsing data; 21 or 10 clear the device
                    // info helper and the static key; any other status falls through to null.
                    if (status == 1) {
                        String decrypted = this.decrypt(keyResponse.getData(), secretKey);
                        Logger4.log(this.getClass().getSimpleName(), "decrypted data: ", decrypted);
                        // Gson turns JSON numbers inside untyped Map values into Double, which is
                        // why the nested status is cast to Double and compared with 1.
                        Type type = new TypeToken<HashMap<String, Map>>() {
                        }.getType();
                        Map<String, Map> map = gson.fromJson(decrypted, type);

                        if (map != null
                                && map.containsKey("error")
                                && map.containsKey("data")
                                && ((Double) map.get("error").get("status")) == 1) {
                            // The key comes back as the string form of data.publickey inside the
                            // decrypted payload.
                            return map.get("data").get("publickey").toString();
                        }
                    } else if (status == 21 || status == 10) {
                        deviceInfo.clear();
                        reset();
                    }
                }
            } else {
                Logger4.log(this.getClass().getSimpleName(), "request has failed: ", response.message());
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public final String buildDeviceInfo(KeyStoreHelper deviceInfo) {
        Map<String, String> map = deviceInfo.getDeviceInfo();

        StringBuilder builder = new StringBuilder();
        // Produces bracketed quoted pairs in map iteration order: a map of os to android and model
        // to X gives ["os":"android","model":"X"]; an empty map gives [].
        builder.append("[");
        boolean first = true;

        for (String key : map.keySet()) {
            // first suppresses the comma before the first pair only.
            builder.append(first ? "" : ",");
            builder.append("\"").append(key).append("\"").append(":")
                    .append("\"").append(map.get(key)).append("\"");
            first = false;
        }

        builder.append("]");

        return builder.toString();
    }

    /**
     * Gets the public key for requests
     *
     * @return PublicKey object
     */
    public PublicKey getPublicKey() {
        synchronized (LOCK) {
            // Only a null cache triggers the lookup, so after one success later calls return the
            // cached key without touching the store or network.
            if (KeyManager.publicKey == null) {
                // For udid abc the alias is evrevex_rsa_key_abc, or evrevex_rsa_key_abc_test in
                // test mode, keeping test and normal keys apart in the store.
                String currentKeyAlias = "evrevex_rsa_key_" + this.udid;
                if (testMode) {
                    currentKeyAlias = currentKeyAlias + "_test";
                }

                Logger4.log(KeyManager.class.getSimpleName(), "key alias: ", currentKeyAlias);

                KeyManager.publicKey = loadPublicKey(currentKeyAlias);

                // The network fallback runs only when the store has no certificate; if the request
                // or the save fails the cache stays null and the next call tries again.
                if (KeyManager.publicKey == null) {
                    String publicKeyString = requestPublicKey();
                    Logger4.log(KeyManager.class.getSimpleName(), "public key: ", publicKeyString);
                    KeyManager.publicKey = publicKeyString == null ? null : savePublicKey(publicKeyString, currentKeyAlias);
                }
            }
            return KeyManager.publicKey;
        }
    }

    public final PublicKey loadPublicKey(String currentKeyAlias) {
        Certificate certificate = null;
        try {
            // Exceptions from the store lookup are printed and treated as no certificate found.
            certificate = CertificateUtils.getCertificate(currentKeyAlias);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableEntryException e) {
            e.printStackTrace();
        }

        if (certificate != null) {
            Logger4.log(KeyManager.class.getSimpleName(), "found a public key for the device (", this.udid, ")");
            return certificate.getPublicKey();
        }

        return null;
    }

    public final PublicKey savePublicKey(String publicKey, String currentKeyAlias) {
        try {
            // The key string is turned into a certificate, stored under the alias, and its public
            // key returned; any failure returns null so nothing is cached.
            Certificate certificate = CertificateUtils.createCertificate(publicKey);
            CertificateUtils.saveCertificate(currentKeyAlias, certificate);
            Logger4.log(KeyManager.class.getSimpleName(), "save certificate successfully (", currentKeyAlias, ")");
            return certificate.getPublicKey();
        } catch (CertificateException | KeyStoreException | NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Clears only the in-memory key; the next getPublicKey repeats the store lookup and, if that
     * finds nothing, the network request.
     */
    public static void reset() {
        publicKey = null;
    }
}
