/*
 * Derives a text fingerprint of the app's signing certificates: each signature is SHA1-hashed,
 * Base64-encoded and joined to the others with ':', while a failed package lookup or a missing
 * digest algorithm yields an empty string.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@Suppress("DEPRECATION")
object AppSignatureHelper {
    @JvmStatic
    fun getAppSignatureHash(ctx: Context): String {

        val pm = ctx.packageManager
        try {
            val info = pm.getPackageInfo(ctx.packageName, PackageManager.GET_SIGNATURES)
            val rawSignatures = info.signatures
            val sb = StringBuilder()
            val algorithm = MessageDigest.getInstance("SHA1")

            for (i in rawSignatures.indices) {
                algorithm.update(rawSignatures[i].toByteArray())
                // digest() also resets the MessageDigest, so each signature is hashed on its own
                // rather than chained onto the previous one.
                val bytes = algorithm.digest()
                val str = Base64.encodeToString(bytes, Base64.DEFAULT)
                sb.append(str).append(":")
            }
            // Drops the trailing ':' left by the loop; this is skipped when there were no
            // signatures.
            if (sb.length > 0)
                sb.setLength(sb.length - 1)

            return sb.toString()

        } catch (ex: PackageManager.NameNotFoundException) {
            return ""
        } catch (ex: NoSuchAlgorithmException) {
            return ""
        }

    }
}
