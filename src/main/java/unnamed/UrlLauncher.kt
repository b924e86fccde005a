package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser

/**
 * Opens a web address in the app that handles it, with the given request headers (the url_launcher
 * plug-in's launcher, as WebviewLauncher uses it). Nothing opens without a foreground activity.
 */
class UrlLauncher(private val applicationContext: Context, private val activity: Activity?) {

    enum class LaunchResult { OK, NO_ACTIVITY, ACTIVITY_NOT_FOUND }

    fun launch(url: String, headersBundle: Bundle): LaunchResult {
        val host = activity ?: return LaunchResult.NO_ACTIVITY
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse(url))
            .putExtra(Browser.EXTRA_HEADERS, headersBundle)
        return try {
            host.startActivity(intent)
            LaunchResult.OK
        } catch (e: ActivityNotFoundException) {
            LaunchResult.ACTIVITY_NOT_FOUND
        }
    }
}
