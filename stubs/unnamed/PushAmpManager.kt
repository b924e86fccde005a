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

    /**
     * The first poll comes one interval after scheduling; a poll already scheduled stays, unless the
     * interval (`paInterval`, which each poll's reply sets) is no longer the one it was kept with.
     */
    fun schedulePushAmp(context: Context) {
        if (!isPushAmpEnabled(context)) return
        val preferences = SMTPreferenceHelper.getAppPreferenceInstance(context, null)
        val interval = maxOf(15, preferences.getInt("paInterval", 15)).toLong()
        val policy = if (preferences.getInt(KEPT_INTERVAL, 0).toLong() == interval) ExistingPeriodicWorkPolicy.KEEP else ExistingPeriodicWorkPolicy.REPLACE
        preferences.putInt(KEPT_INTERVAL, interval.toInt())
        val request = PeriodicWorkRequest.Builder(SMTPushAmpWorker::class.java, interval, TimeUnit.MINUTES)
            .setInitialDelay(interval, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, policy, request)
    }

    fun cancelPushAmp(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    companion object {
        const val WORK_NAME = "SMTPushAmpWorker"
        /** The interval of the poll that is scheduled (this stand-in's own setting). */
        private const val KEPT_INTERVAL = "smt_pa_scheduled_interval"
        private val instance = PushAmpManager()

        @JvmStatic
        fun getInstance(): PushAmpManager = instance
    }
}
