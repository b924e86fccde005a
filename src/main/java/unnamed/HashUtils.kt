package unnamed

import java.security.MessageDigest

/** Short fingerprints of text (cache and history keys): the MD5 of the text in hex. */
object HashUtils {

    @JvmStatic
    fun hash(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
