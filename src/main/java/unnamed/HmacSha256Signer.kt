/*
 * Computes an HMAC-SHA256 tag over a string with a raw byte key.
 */
package unnamed

import java.nio.charset.Charset

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HmacSha256Signer{
    fun hmacSha256(key: ByteArray, data: String): ByteArray {
        return try {
            val mac = Mac.getInstance("HmacSHA256")
            val secretKeySpec = SecretKeySpec(key, "HmacSHA256")
            mac.init(secretKeySpec)
            // The string is encoded with the platform default charset, so the tag depends on that
            // charset.
            mac.doFinal(data.toByteArray(Charset.defaultCharset()))
        } catch (e: Exception) {
            throw RuntimeException("Could not run HMAC SHA256", e)
        }
    }

}
