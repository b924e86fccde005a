/*
 * Lets a screen build its launch Intent from a Context. IntentLaunchers starts that Intent, either
 * for a result from an Activity or as a new task with the stack cleared above it.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent

interface IntentProvider {
    fun createIntent(activity: Context): Intent

    object IntentLaunchers {
        fun startForResult(provider: IntentProvider, activity: Activity, requestCode: Int) {
            val intent = provider.createIntent(activity)
            activity.startActivityForResult(intent, requestCode)
        }

        fun start(provider: IntentProvider, activity: Context) {
            val intent = provider.createIntent(activity)
            // setFlags replaces any flags the provider set. NEW_TASK allows starting from a
            // non-Activity Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }
}
