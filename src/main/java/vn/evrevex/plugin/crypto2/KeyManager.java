/*
 * Supplies an AES secret key and an RSA public key, cached in static fields shared by every
 * instance and guarded by LOCK. getKeys returns the cached pair or calls loadKeys, which reads a
 * keystore-wrapped secret key file and an AES-encrypted public key file from the app's files
 * directory. If either cannot be recovered, registerCryptoKey makes a new RSA pair, posts it to
 * baseUrl and receives a fix pass, which saveKeys turns into the secret key and persists with the
 * public key. The constructor must set deviceInfo and keyStore before any load, register or save.
 */
package vn.evrevex.plugin.crypto2;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.bouncycastle.openssl.jcajce.JcaPEMWriter;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import unnamed.AesUtils;
import unnamed.CertificateUtils;
import unnamed.CryptoUtils;
import unnamed.KeyStoreHelper;
import unnamed.KeyStoreKeyWrapper;
import unnamed.KeyWrapper;
import unnamed.Logger4;

public class KeyManager {
    private static final String TAG = "KeyManager";
    /**
     * Static, so every KeyManager shares one cached pair; getKeys reads and refills it under LOCK.
     */
    public static SecretKey secretKey = null;
    public static PublicKey publicKey = null;
    public static final Object LOCK = new Object();

    public Context context;
    public String clientId;
    public String deviceInfo;
    /**
     * Used by both encrypt and decrypt, so a stored public key file only decrypts with the same IV
     * it was written with.
     */
    public final byte[] iv = new byte[] {
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };
    public String baseUrl;
    /**
     * Adds "_test" to both aliases, so test and non-test keys use separate file names and keystore
     * entries.
     */
    public boolean testMode;
    /**
     * Stays null if KeyStoreKeyWrapper construction throws, since initKeyStore only logs the
     * failure.
     */
    public KeyWrapper keyStore;

    public KeyManager(Context context, KeyStoreHelper keyStoreHelper, String clientId, String baseUrl, boolean testMode) {
        this.context = context;
        this.clientId = clientId;
        this.baseUrl = baseUrl;
        this.testMode = testMode;
        this.deviceInfo = buildDeviceInfo(keyStoreHelper);
        initKeyStore();
    }

    public static void clearKeys() {
        secretKey = null;
        publicKey = null;
    }

    /**
     * Joins lines with their terminators dropped: "ab\ncd" becomes "abcd", which keeps the
     * one-line base64 body that toPem produces.
     */
    public final String readStream(InputStream is) throws Exception {
        BufferedReader bis = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = bis.readLine()) != null) {
            sb.append(line);
        }
        bis.close();
        return sb.toString();
    }

    /**
     * Returns null instead of throwing on any caught cipher, encoding or null-pointer failure, so
     * callers must treat null as "cannot decrypt".
     */
    public final String decrypt(String input, SecretKey key) {
        try {
            return AesUtils.decrypt(input, key, iv, "AES/CBC/PKCS7Padding");
        } catch (UnsupportedEncodingException e) {
            Logger4.error(TAG, "", e);
        } catch (NoSuchPaddingException e) {
            Logger4.error(TAG, "", e);
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "", e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger4.error(TAG, "", e);
        } catch (InvalidKeyException e) {
            Logger4.error(TAG, "", e);
        } catch (BadPaddingException e) {
            Logger4.error(TAG, "", e);
        } catch (IllegalBlockSizeException e) {
            Logger4.error(TAG, "", e);
        } catch (NullPointerException e) {
            Logger4.error(TAG, "", e);
        }
        return null;
    }

    /**
     * Like decrypt, yields null on any caught failure rather than an exception.
     */
    public final String encrypt(String input, SecretKey key) {
        try {
            return AesUtils.encrypt(input, key, iv, "AES/CBC/PKCS7Padding");
        } catch (NoSuchPaddingException e) {
            Logger4.error(TAG, "", e);
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "", e);
        } catch (InvalidAlgorithmParameterException e) {
            Logger4.error(TAG, "", e);
        } catch (InvalidKeyException e) {
            Logger4.error(TAG, "", e);
        } catch (BadPaddingException e) {
            Logger4.error(TAG, "", e);
        } catch (IllegalBlockSizeException e) {
            Logger4.error(TAG, "", e);
        } catch (NullPointerException e) {
            Logger4.error(TAG, "", e);
        }
        return null;
    }

    /**
     * Generates a 2048-bit pair and sends the private key's PEM body as "p1", with clientId and
     * deviceInfo as headers. On status 1 the returned fixPass becomes the secret key and, with the
     * local public key, is saved and returned. Any other outcome returns null.
     */
    public final Key[] registerCryptoKey() throws IOException, NoSuchAlgorithmException {
        KeyPair kp = CryptoUtils.generateRsaKeyPair(2048);
        String privateKey = toPem(kp.getPrivate());
        String publicKey = toPem(kp.getPublic());

        Map<String, Object> input = new HashMap<>();
        input.put("p1", privateKey);

        String body = new Gson().toJson(input);
        String url = baseUrl + "/auth/publicKey";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url)
                .header("Content-Type", "application/json")
                .header("r1", clientId)
                .header("deviceinfo", deviceInfo)
                .post(RequestBody.create(MediaType.parse("application/json"), body))
                .build();

        Response response = null;
        try {
            Logger4.debug(TAG, "make a request to register crypto key");
            Logger4.debug(TAG, request.toString());
            // Goes through FirebasePerfOkHttpClient so the call is timed by Firebase Performance;
            // the finally block closes the response on every path.
            response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            if (response.isSuccessful() && response.body() != null) {
                String decrypted = response.body().string();
                // The body carries the fix pass, so only its arrival is logged
                Logger4.debug(TAG, "response received");
                if (decrypted != null) {
                    KeyResponse keyResponse = new Gson().fromJson(decrypted, KeyResponse.class);
                    // Both error and data must be present; a reply missing either clears the cache
                    // so getKeys will not return a stale pair.
                    if (keyResponse == null || keyResponse.getError() == null || keyResponse.getData() == null) {
                        if (keyResponse != null && keyResponse.getError() != null) {
                            Logger4.debug(TAG, keyResponse.getError().getMessage());
                        }
                        clearKeys();
                        return null;
                    }

                    // Only status 1 counts as success; any other status clears the cache and falls
                    // through to return null.
                    if (keyResponse.getError().getStatus() == 1) {
                        String passKey = keyResponse.getData().getFixPass();
                        saveKeys(passKey, publicKey);
                        // Builds both keys again from the same strings saveKeys used, so the array
                        // matches what was cached.
                        return new Key[]{CertificateUtils.createKey(passKey), CryptoUtils.toPublicKey(publicKey)};
                    } else {
                        clearKeys();
                    }
                }
            } else {
                Logger4.log(TAG, "request has failed: ", response.message());
            }
        } catch (IOException e) {
            Logger4.error(TAG, "", e);
        } catch (InvalidKeySpecException e) {
            Logger4.error(TAG, "", e);
        } finally {
            if (response != null) {
                response.close();
            }
        }
        return null;
    }

    /**
     * Serializes the helper's map as quoted pairs inside square brackets, in the map's key order:
     * {os=android, v=1} gives ["os":"android","v":"1"].
     */
    public final String buildDeviceInfo(KeyStoreHelper keyStoreHelper) {
        Map<String, String> deviceInfo = keyStoreHelper.getDeviceInfo();
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        sb.append("[");
        for (String key : deviceInfo.keySet()) {
            sb.append(first ? "" : ",").append("\"").append(key).append("\"").append(":")
                    .append("\"").append(deviceInfo.get(key)).append("\"");
            first = false;
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * With clientId "abc" and testMode true this yields "evrevex.vn.abc.fixpass_test"; it names
     * the keystore entry and, through getFixPassFileName, the wrapped-key file.
     */
    public final String getFixPassAlias() {
        String alias = "evrevex.vn." + this.clientId + ".fixpass";
        if (this.testMode) {
            alias += "_test";
        }
        Logger4.log(TAG, "fix pass alias: ", alias);
        return alias;
    }

    /**
     * With clientId "abc" and testMode false this yields "evrevex_rsa_key_abc", which only names
     * the public key file.
     */
    public final String getPublicKeyAlias() {
        String alias = "evrevex_rsa_key_" + this.clientId;
        if (this.testMode) {
            alias += "_test";
        }
        Logger4.log(TAG, "public key alias: ", alias);
        return alias;
    }

    public final void initKeyStore() {
        try {
            keyStore = new KeyStoreKeyWrapper(context, getFixPassAlias());
        } catch (GeneralSecurityException e) {
            Logger4.error(TAG, "", e);
        } catch (IOException e) {
            Logger4.error(TAG, "", e);
        }
    }

    /**
     * Holding LOCK means one caller at a time can load or register; the cache is used only when
     * both keys are set.
     */
    public Key[] getKeys() {
        synchronized (LOCK) {
            return secretKey != null && publicKey != null ? new Key[] {secretKey, publicKey} : loadKeys();
        }
    }

    /**
     * Returns null when the file is absent, since readFileBytes gives null then, or when
     * unwrapping fails.
     */
    public final SecretKey loadSecretKey() {
        byte[] data = readFileBytes(getFixPassFileName());
        if (data != null) {
            try {
                return keyStore.unwrapKey(data);
            } catch (GeneralSecurityException e) {
                Logger4.error(TAG, "", e);
            }
        }
        return null;
    }

    /**
     * Must load the secret key first, because loadPublicKey decrypts with the static secretKey.
     * Both statics are overwritten even with null before registration is tried.
     */
    public final Key[] loadKeys() {
        secretKey = loadSecretKey();
        publicKey = loadPublicKey();
        if (secretKey != null && publicKey != null) {
            return new Key[] {secretKey, publicKey};
        }
        try {
            return registerCryptoKey();
        } catch (IOException e) {
            Logger4.error(TAG, "", e);
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "", e);
        }
        return null;
    }

    /**
     * Returns null for a missing or empty file, a failed decrypt, or an unparsable key.
     */
    public final PublicKey loadPublicKey() {
        String data = readFileText(getPublicKeyFileName());
        if (!TextUtils.isEmpty(data)) {
            String decrypted = decrypt(data, secretKey);
            if (!TextUtils.isEmpty(decrypted)) {
                try {
                    return CryptoUtils.toPublicKey(decrypted);
                } catch (NoSuchAlgorithmException e) {
                    Logger4.error(TAG, "", e);
                } catch (InvalidKeySpecException e) {
                    Logger4.error(TAG, "", e);
                }
            }
        }
        return null;
    }

    /**
     * Paths are relative to the app's private files directory; the returned array is sized from
     * the file length.
     */
    public final byte[] readFileBytes(String name) {
        String fileName = context.getFilesDir().getPath() + File.separator + name;
        byte[] out = null;
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(fileName, "r");
            out = new byte[(int) raf.length()];
            raf.readFully(out);
        } catch (FileNotFoundException e) {
            Logger4.error(TAG, "", e);
        } catch (IOException e) {
            Logger4.error(TAG, "", e);
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ioe) {
                    Logger4.error(TAG, "", ioe);
                }
            }
        }
        return out;
    }

    /**
     * Returns null when the file does not exist or reading fails.
     */
    public final String readFileText(String name) {
        String fileName = context.getFilesDir().getPath() + File.separator + name;
        File file = new File(fileName);
        String text = null;
        if (file.exists()) {
            try {
                FileInputStream inputStream = new FileInputStream(file);
                try {
                    text = readStream(inputStream);
                } catch (Exception e) {
                    Logger4.error(TAG, "", e);
                } finally {
                    inputStream.close();
                }
            } catch (IOException e) {
                Logger4.error(TAG, "", e);
            }
        }
        return text;
    }

    /**
     * FileOutputStream replaces any existing content rather than appending.
     */
    public final void writeFileBytes(String name, byte[] bytes) {
        String fileName = context.getFilesDir().getPath() + File.separator + name;
        FileOutputStream fos = null;
        try {
            File file = new File(fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            fos.write(bytes);
        } catch (FileNotFoundException e) {
            Logger4.error(TAG, "", e);
        } catch (IOException e) {
            Logger4.error(TAG, "", e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                    Logger4.error(TAG, "", ioe);
                }
            }
        }
    }

    /**
     * The statics are set before anything is written, so a later wrap or write failure leaves the
     * cache filled but the files not updated. The public key file holds the base64 text encrypted
     * under the new secret key.
     */
    public final void saveKeys(String fixPass, String publicKey) {
        try {
            secretKey = CertificateUtils.createKey(fixPass);
            KeyManager.publicKey = CryptoUtils.toPublicKey(publicKey);
            byte[] wrapped = keyStore.wrapKey(secretKey);
            writeFileBytes(getFixPassFileName(), wrapped);
            String encrypted = encrypt(publicKey, secretKey);
            writeFileText(getPublicKeyFileName(), encrypted);
        } catch (NoSuchAlgorithmException e) {
            Logger4.error(TAG, "", e);
        } catch (InvalidKeySpecException e) {
            Logger4.error(TAG, "", e);
        } catch (IOException e) {
            Logger4.error(TAG, "", e);
        } catch (GeneralSecurityException e) {
            Logger4.error(TAG, "", e);
        }
    }

    public final void writeFileText(String name, String content) {
        String fileName = context.getFilesDir().getPath() + File.separator + name;
        FileWriter writer = null;
        try {
            writer = new FileWriter(fileName);
            writer.write(content);
            writer.flush();
        } catch (IOException e) {
            Logger4.error(TAG, "", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ioe) {
                    Logger4.error(TAG, "", ioe);
                }
            }
        }
    }

    /**
     * Returns the single-line base64 body of the PEM form; registerCryptoKey relies on this for
     * both the request field and the string later given to toPublicKey.
     */
    public final String toPem(Object object) throws IOException {
        StringWriter sw = new StringWriter();
        JcaPEMWriter writer = new JcaPEMWriter(sw);
        writer.writeObject(object);
        writer.flush();
        writer.close();
        String keyPem = sw.toString();
        // Keep only the base64 body between the BEGIN/END lines, without line breaks
        keyPem = Pattern.compile("(?m)(?s)^---*BEGIN.*---*$(.*)^---*END.*---*$.*")
                .matcher(keyPem).replaceFirst("$1")
                .replaceAll("\\p{Cntrl}", "");
        return keyPem;
    }

    /**
     * File names come from CertificateUtils.md5 of the alias, so changing clientId or testMode
     * points to different files.
     */
    public final String getFixPassFileName() {
        return CertificateUtils.md5(getFixPassAlias());
    }

    public final String getPublicKeyFileName() {
        return CertificateUtils.md5(getPublicKeyAlias());
    }
}
