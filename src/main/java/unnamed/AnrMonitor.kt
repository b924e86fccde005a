/*
 * Polls the system every half second for a "not responding" error on this app's own process, and
 * sends one error report for each distinct main-thread stack trace. start schedules monitorTask on
 * a single-thread scheduler with no initial delay. Each run gets the ActivityManager from
 * ClockUtils.context and hands it to checkProcessErrors. lastAnrMessage holds the last stack trace
 * that was reported, so the same hang seen again on later polls is not reported twice in a row.
 * Every entry point first returns if CrashHandler marks this monitor as crashing, and passes its
 * own failures to CrashHandler.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal object AnrMonitor {
    @JvmStatic
    fun start() {
        if (CrashHandler.isObjectCrashing(AnrMonitor::class.java)) return
        try {
            // Calling start more than once adds another periodic copy of the task to the same
            // scheduler thread.
            scheduler.scheduleAtFixedRate(monitorTask, 0, 500, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            CrashHandler.handleThrowable(e, AnrMonitor::class.java)
        }
    }

    @JvmStatic
    fun checkProcessErrors(am: ActivityManager?) {
        if (CrashHandler.isObjectCrashing(AnrMonitor::class.java)) return
        try {
            // A null ActivityManager or a null error list ends the check without a report.
            val errors = am?.processesInErrorState
            errors?.forEach { info ->
                // Only a "not responding" state of this app's own process is reported
                if (info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
                    && info.uid == appUid
                ) {
                    val looper = Looper.getMainLooper()
                    val thread = looper.thread
                    val stackTrace = StackTraceUtils.getStackTrace(thread)
                    // A report goes out only when the stack differs from the last one sent and
                    // StackTraceUtils.isBlocked accepts the main thread. A hang whose stack stays
                    // the same across polls is therefore reported once.
                    if (lastAnrMessage != stackTrace && StackTraceUtils.isBlocked(thread)) {
                        lastAnrMessage = stackTrace
                        ErrorReport.ErrorReportBuilder
                            .withMessage(info.shortMsg, stackTrace)
                            .send()
                    }
                }
            }
        } catch (e: Throwable) {
            CrashHandler.handleThrowable(e, AnrMonitor::class.java)
        }
    }

    private val appUid = Process.myUid()
    /**
     * With a single thread, one poll never overlaps another.
     */
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private var lastAnrMessage = ""
    private val monitorTask: Runnable =
        object : Runnable {
            override fun run() {
                if (CrashHandler.isObjectCrashing(this)) return
                try {
                    val am = ClockUtils.context.getSystemService(Context.ACTIVITY_SERVICE)
                    checkProcessErrors(am as ActivityManager)
                } catch (e: Exception) {
                } catch (e: Throwable) {
                    CrashHandler.handleThrowable(e, this)
                }
            }
        }
}
