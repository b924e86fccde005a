/*
 * Encrypts text with an RSA public key given in PEM form and decodes Base64 text. Failures come
 * back as an empty string or null rather than as exceptions. encryptWithPem first gets the key
 * from parsePublicKey, then encrypts with RSA using OAEP SHA-256 padding and Base64-encodes the
 * ciphertext.
 */
package unnamed

import android.util.Base64
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaHelper {
    fun encryptWithPem(PEMString: String, originalDataString: String): String {
        try {
            parsePublicKey(PEMString)?.let {
                val encryptCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
                encryptCipher.init(Cipher.ENCRYPT_MODE, it)
                // Base64.DEFAULT inserts line breaks into longer output, so the returned text can
                // span several lines.
                return String(Base64.encode(encryptCipher.doFinal(originalDataString.toByteArray(cf0.b)), Base64.DEFAULT), cf0.b)
            }
        }
        catch (e : Exception) {
        }
        // Reached when the key cannot be parsed or any step of encryption throws.
        return ""
    }

    fun parsePublicKey(key: String) : PublicKey? {
        try {

            val reader = BufferedReader(
                InputStreamReader(
                    ByteArrayInputStream(
                        key.toByteArray(
                            Charset.forName("UTF-8")
                        )
                    )
                )
            )
            var line: String?
            val str = StringBuffer()
            while ((reader.readLine().also { line = it }) != null) {
                // Lines before the BEGIN marker are skipped, and the body lines up to the END
                // marker are trimmed and joined, so a key split over several lines becomes one
                // Base64 string for the X.509 key spec.
                if (line!!.contains("-----BEGIN PUBLIC KEY-----")) {
                    while ((reader.readLine().also { line = it }) != null) {
                        if (line!!.contains("-----END PUBLIC KEY")) {
                            break
                        }
                        str.append(line!!.trim())
                    }
                    break
                }
            }
            return  KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(str.toString(), Base64.DEFAULT)))

        }
        catch (e: Exception) {
            return null
        }
    }

    fun decodeBase64(enString: String):String{
        return try {
            val data = Base64.decode(enString, Base64.DEFAULT)
            String(data, Charset.forName("UTF-8"))
        } catch (ex:Exception){
            ""
        }
    }
}
