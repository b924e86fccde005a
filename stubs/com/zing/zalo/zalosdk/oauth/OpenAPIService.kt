// Stand-in for the Zalo SDK's OpenAPIService, which no registry serves: hands a share (message or feed post) to the Zalo app.
package com.zing.zalo.zalosdk.oauth

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

/**
 * Both shares send plain text to the Zalo app; success means only that the app opened.
 */
class OpenAPIService private constructor() {
    fun shareMessage(activity: Activity, data: FeedData, callback: ZaloPluginCallback) = share(activity, data, callback)

    fun shareFeed(activity: Activity, data: FeedData, callback: ZaloPluginCallback) = share(activity, data, callback)

    private fun share(activity: Activity, data: FeedData, callback: ZaloPluginCallback) {
        val text = listOfNotNull(data.msg, data.link).joinToString("\n")
        val sent = try {
            activity.startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(ZALO_PACKAGE)
                .putExtra(Intent.EXTRA_TEXT, text).putExtra(Intent.EXTRA_TITLE, data.appName))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
        callback.onResult(sent, 0, null, null)
    }

    companion object {
        private const val ZALO_PACKAGE = "com.zing.zalo"
        private val INSTANCE = OpenAPIService()

        @JvmStatic
        fun getInstance(): OpenAPIService = INSTANCE
    }
}
