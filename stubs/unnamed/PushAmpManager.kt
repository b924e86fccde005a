// Stand-in for the Smartech message SDK's push-amp scheduler, which no registry serves: polls the SDK's
// push-amp address (SMTPushAmpWorker) every `paInterval` minutes (15 at least) while `paEnabled` holds.
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.pritanor.android.preference.SMTPreferenceHelper
import com.pritanor.android.workmgr.SMTPushAmpWorker
import java.util.concurrent.TimeUnit

class PushAmpManager private constructor() {

    fun isPushAmpEnabled(context: Context): Boolean =
        SMTPreferenceHelper.getAppPreferenceInstance(context, null).getBoolean("paEnabled", true)

    /** The first poll comes one interval after scheduling; a poll already scheduled stays. */
    fun schedulePushAmp(context: Context) {
        if (!isPushAmpEnabled(context)) return
        val interval = maxOf(15, SMTPreferenceHelper.getAppPreferenceInstance(context, null).getInt("paInterval", 15)).toLong()
        val request = PeriodicWorkRequest.Builder(SMTPushAmpWorker::class.java, interval, TimeUnit.MINUTES)
            .setInitialDelay(interval, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun cancelPushAmp(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    companion object {
        const val WORK_NAME = "SMTPushAmpWorker"
        private val instance = PushAmpManager()

        @JvmStatic
        fun getInstance(): PushAmpManager = instance
    }
}
