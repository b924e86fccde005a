/*
 * Counts bytes for a GraphRequest and reports progress to its OnProgressCallback, throttled by a
 * threshold from ClockUtils. addExpected grows the total, and addProgress grows the count. A
 * report is attempted once progress advances by at least the threshold or reaches the total.
 * Reports are posted to the Handler when one is given, or otherwise run directly on the calling
 * thread.
 */
package unnamed

import android.os.Handler
import com.facebook.GraphRequest

class RequestProgress(
        private val callbackHandler: Handler?,
        private val request: GraphRequest
) {

    private val threshold: Long = ClockUtils.progressThreshold()
    private var currentProgress: Long = 0
    private var lastReportedProgress: Long = 0
    private var expectedTotal: Long = 0

    fun addProgress(size: Long) {
        currentProgress += size
        // Example: with a threshold of 100 and the last report at 0, adding 60 does not report,
        // but adding 50 more (110) does. Reaching expectedTotal triggers an attempt even below the
        // threshold.
        if (currentProgress >= lastReportedProgress + threshold || currentProgress >= expectedTotal) {
            reportProgress()
        }
    }

    fun addExpected(size: Long) {
        expectedTotal += size
    }

    private fun reportProgress() {
        if (currentProgress <= lastReportedProgress) {
            return
        }

        val callback = this.request.callback;
        if (this.expectedTotal > 0 && callback is GraphRequest.OnProgressCallback) {
            // The values are copied so a posted Runnable reports the numbers from this moment, not
            // later ones.
            val currentProgressCopy = this.currentProgress
            val expectedTotalCopy = this.expectedTotal

            if (callbackHandler != null) {
                // posting a Runnable to the Handler
                val runnable = ProgressNotifier(
                        callback,
                        currentProgressCopy,
                        expectedTotalCopy
                )
                callbackHandler.post(runnable)
            } else {
                // calling callback directly
                callback.onProgress(currentProgressCopy, expectedTotalCopy)
            }
            lastReportedProgress = currentProgress
        }
    }

    class ProgressNotifier(
            private val callback: GraphRequest.Callback,
            private val progress: Long,
            private val total: Long
    ) : Runnable {

        override fun run() {
            if (CrashHandler.containsCrashedObject(this)) return
            try {
                (callback as GraphRequest.OnProgressCallback).onProgress(this.progress, this.total)
            } catch (t: Throwable) {
                CrashHandler.handleCrash(t, this)
            }
        }
    }

}
