package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.text.Spanned
import android.text.TextUtils

/**
 * Text shown from server HTML, links opened outside the app, and installed-app checks.
 */
class HtmlTextHelper {

    // Opens the link in the browser (or the app that handles it).
    fun openLink(context: Context?, url: String?) {
        if (context == null || url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }

    fun isAppInstalled(packageName: String, packageManager: PackageManager): Boolean =
        try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    companion object {
        @JvmStatic
        val instance: HtmlTextHelper by lazy { HtmlTextHelper() }

        // The native flash sale screen is forced (over the Flutter one) by the debug setting FORCE_NATIVE_FLASH_SALE.
        @JvmStatic
        fun isNativeForced(): Boolean = SharedPrefsManager.getInstance().getBoolean("FORCE_NATIVE_FLASH_SALE")

        @JvmStatic
        fun toHtml(text: String?): Spanned = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_LEGACY)

        @JvmStatic
        fun escapeHtml(text: String): String = TextUtils.htmlEncode(text)

        // Server descriptions keep plain line breaks; HTML needs them as <br>.
        @JvmStatic
        fun formatHtml(text: String?): String = text?.replace("\n", "<br>") ?: ""
    }
}
