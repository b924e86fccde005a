/*
 * Produces an uppercase hex SHA-256 fingerprint of an installed package's signing certificate.
 * getSignatureHash looks up the package, requires exactly one signature, hashes its bytes with
 * sha256 and formats them with toHex. A null name, an unknown package or any other signature count
 * gives null.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object SignatureHelper {
    /**
     * Returns the SHA-256 hash of the package's only signature in hex format,
     * or null if the package isn't found or doesn't have exactly one signature.
     */
    fun getSignatureHash(ctx: Context, pkgName: String?): String? {
        if (pkgName != null) {
            try {
                val packageManager = ctx.packageManager
                val info: PackageInfo = packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES)
                // A package with several signatures returns null rather than picking one of them.
                if (info.signatures.size != 1) return null
                val packageSignatures = info.signatures[0]
                val packageCert = sha256(packageSignatures.toByteArray())
                return toHex(packageCert)
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return null
    }

    fun sha256(data: ByteArray?): ByteArray? {
        return try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.digest(data)
        } catch (e: NoSuchAlgorithmException) {
            // This null passes through toHex, so getSignatureHash also returns null.
            null
        }
    }

    private fun toHex(data: ByteArray?): String? {
        if (data == null) return null
        val sb = StringBuilder()
        // %02X gives two uppercase digits per byte, and negative bytes are formatted unsigned, so
        // -1 becomes "FF". A 32-byte digest yields 64 characters.
        for (b in data) sb.append(String.format("%02X", b))
        return sb.toString()
    }

}
