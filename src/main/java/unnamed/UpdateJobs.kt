/*
 * Decides whether to offer an update. run reads the stored UPDATE_APP_INFO JSON, parses it, and
 * compares its version with the installed versionName through compareVersions. Results go to the
 * activity given to get, which must implement Callback. onCheckResult is called first, then
 * onUpdateAvailable, but only when the stored version is strictly newer.
 */
package unnamed

import android.app.Activity
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.UpdateAppInfo

/**
 * Checks the app version that the remote settings suggest (UPDATE_APP_INFO) against the installed
 * one, and tells the home screen whether an update is offered.
 */
class UpdateJobs private constructor(private val activity: Activity) {

    interface Callback {
        fun onCheckResult(result: Int)
        fun onUpdateAvailable(latestVersion: String, versionNote: String, isForceUpdate: Boolean)
    }

    fun run() {
        val callback = activity as? Callback ?: return
        val json = SharedPrefsManager.getInstance().getString("UPDATE_APP_INFO")
        val info = if (json.isEmpty()) null else try {
            LoganSquare.parse(json, UpdateAppInfo::class.java)
        } catch (e: Exception) {
            null
        }
        val latest = info?.version
        // Missing, unparsable or empty settings all count as up to date. An unknown installed
        // version becomes "", which splits to a single 0, so a latest version of "1.0" counts as
        // newer.
        if (latest.isNullOrEmpty() || compareVersions(latest, installedVersion()) <= 0) {
            callback.onCheckResult(RESULT_UP_TO_DATE)
            return
        }
        callback.onCheckResult(RESULT_UPDATE_AVAILABLE)
        // Message lines are joined with newlines. The update is forced only when type equals
        // "force" exactly, letter case included.
        callback.onUpdateAvailable(latest, info.message?.joinToString("\n") ?: "", info.type == TYPE_FORCE)
    }

    private fun installedVersion(): String =
        try {
            activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }

    companion object {
        const val RESULT_UP_TO_DATE = 0
        const val RESULT_UPDATE_AVAILABLE = 1
        const val TYPE_FORCE = "force"

        @JvmStatic
        fun get(activity: Activity): UpdateJobs = UpdateJobs(activity)

        // Compares dotted versions part by part as numbers ("4.0.46" < "4.1"); a missing part counts as 0.
        @JvmStatic
        fun compareVersions(a: String, b: String): Int {
            val x = a.split('.').map { it.trim().toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                // E.g. "4.1" against "4.0.46": 4 equals 4, then 1 > 0 returns a positive result
                // before the 46 is reached. A non-numeric part such as "2b" counts as 0.
                val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (d != 0) return d
            }
            return 0
        }
    }
}
