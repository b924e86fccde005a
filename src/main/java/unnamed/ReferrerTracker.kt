package unnamed

import android.net.Uri

/**
 * The referrer of the last campaign link (the "referrer" and "utm_referrer" parameters), restored
 * from the saved link as [UtmTracker] restores the campaign fields.
 */
object ReferrerTracker {
    var referrer: String = ""
        private set

    @JvmStatic
    fun restore(url: String?, checkUtm: Boolean) {
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val value = uri.getQueryParameter("referrer") ?: uri.getQueryParameter("utm_referrer")
        if (value != null) referrer = value
    }

    @JvmStatic
    fun clear() {
        referrer = ""
    }
}
