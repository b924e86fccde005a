/*
 * Uploads stored ANR reports and starts ANR monitoring. start runs at most once per process after
 * it passes the ignore check; it then runs uploadReports only when ClockUtils.isEnabled, and
 * always calls AnrMonitor.start afterwards. uploadReports turns the ANR files into report
 * builders, keeps the valid ones, sorts them with ReportComparator and posts up to five under
 * "anr_reports". Both methods return early when CrashHandler.isIgnored is true for this class, and
 * pass any Throwable to CrashHandler.handleThrowable.
 */
package unnamed

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException

object AnrReportUploader {
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        if (CrashHandler.isIgnored(AnrReportUploader::class.java)) {
            return
        }
        try {
            // getAndSet tests and sets the flag in one step, so any later call returns here, even
            // if the first call failed further down.
            if (started.getAndSet(true)) {
                return
            }

            if (ClockUtils.isEnabled()) {
                uploadReports()
            }
            AnrMonitor.start()
        } catch (t: Throwable) {
            CrashHandler.handleThrowable(t, AnrReportUploader::class.java)
        }
    }

    @JvmStatic
    fun uploadReports() {
        if (CrashHandler.isIgnored(AnrReportUploader::class.java)) {
            return
        }
        try {
            if (RuntimeSettings.isDisabled) {
                return
            }
            val parsedReports = ThreadUtils.getAnrFiles().map { ErrorReportBuilder.Builder.build(it) }.filter { report ->
                report.isValid()
            }.sortedWith(ReportComparator)

            val reports = JSONArray()
            // Only the first five sorted reports are sent; for example, eight valid reports send
            // indexes 0 to 4.
            for (i in 0 until min(parsedReports.size, 5)) {
                reports.put(parsedReports[i])
            }
            ThreadUtils.postReports("anr_reports", reports, object : GraphRequest.Callback {
                override fun onCompleted(response: GraphResponse) {
                    try {
                        // Files are deleted only when there is no error and the JSON has success
                        // set to true; a missing or non-boolean success key throws JSONException,
                        // which is swallowed, and the files are kept.
                        if (null == response.error) {
                            val jsonResponse = response.jsonObject

                            if (jsonResponse != null && jsonResponse.getBoolean("success")) {
                                for (report in parsedReports) {
                                    report.delete()
                                }
                            }
                        }
                    } catch (e: JSONException) {
                    }
                }

            })
        } catch (th: Throwable) {
            CrashHandler.handleThrowable(th, AnrReportUploader::class.java)
        }
    }

}
