/*
 * Keeps campaign attribution values parsed from URLs in process-wide singleton state. saveUtm
 * clears earlier values when a new URL carries source, campaign or medium, lets parseUtm copy each
 * recognised query parameter, and stores the raw URL and a timestamp in shared preferences when
 * anything was found. utmDetected marks that parseUtm matched at least one key, and saveUtm clears
 * it after each call.
 */
package unnamed

import android.net.Uri

object UtmTracker {
    var utmDetected: Boolean = false
        private set

    var utmSource: String = "direct"
        private set
    var gclid: String = ""
        private set
    var checkoutSource: String = ""
        private set
    var utmCampaign: String = "none"
        private set
    var utmMedium: String = "none"
        private set
    var utmContent = "none"
        private set
    var utmTerm = "none"
        private set

    /**
     * The checks are substring tests on the whole URL, so a key found anywhere sets utmDetected
     * even when getQueryParameter returns null and the default is used. For example,
     * "?utm_campaign=spring" sets only utmCampaign to "spring".
     */
    fun parseUtm(url: String?) {
        val uri = Uri.parse(url)

        if (url?.contains("utm_source") == true) {
            utmSource = uri.getQueryParameter("utm_source") ?: "direct"
            utmDetected = true
        }

        if (url?.contains("utm_campaign") == true) {
            utmCampaign = uri.getQueryParameter("utm_campaign") ?: "none"
            utmDetected = true
        }

        if (url?.contains("utm_medium") == true) {
            utmMedium = uri.getQueryParameter("utm_medium") ?: "none"
            utmDetected = true
        }

        if (url?.contains("utm_content") == true) {
            utmContent = uri.getQueryParameter("utm_content") ?: "none"
            utmDetected = true
        }

        if (url?.contains("utm_term") == true) {
            utmTerm = uri.getQueryParameter("utm_term") ?: "none"
            utmDetected = true
        }

        if (url?.contains("gclid") == true) {
            gclid = uri.getQueryParameter("gclid").orEmpty()
            utmDetected = true
        }
        if (url?.contains("checkout_source") == true) {
            checkoutSource = uri.getQueryParameter("checkout_source").orEmpty()
            utmDetected = true
        }
    }

    /**
     * When checkUtm is false the values are still parsed into the properties, but nothing is reset
     * or saved.
     */
    fun saveUtm(url: String?, checkUtm: Boolean = true) {
        if (!url.isNullOrEmpty()) {
            if (checkUtm && (url.contains("utm_source") || url.contains("utm_campaign") || url.contains("utm_medium"))) {
                // Only source, campaign or medium trigger a reset, so a URL carrying only gclid
                // keeps the earlier source.
                reset()
            }
            parseUtm(url)
            if (utmDetected && checkUtm) {
                SharedPrefsManager.getInstance()
                        .putString("UTM_DATA", url)
                SharedPrefsManager.getInstance()
                        .putLong("SAVE_TIME_UTM", System.currentTimeMillis())
            }
            // Clearing the flag makes the next call's detection depend only on its own URL;
            // calling parseUtm directly leaves the flag set.
            utmDetected = false
        }
    }

    /**
     * Restores every value to its default but leaves utmDetected unchanged.
     */
    fun reset() {
        utmSource = "direct"
        utmCampaign = "none"
        utmMedium = "none"
        utmContent = "none"
        utmTerm = "none"
        gclid = ""
        checkoutSource = ""
    }

}
