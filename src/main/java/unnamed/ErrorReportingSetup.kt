/*
 * Installs error reporting only when ClockUtils reports it as enabled; otherwise none of the three
 * callbacks is ever handed to ReportManager. Each report type is paired with its own callback
 * object, and every callback acts only when told it is enabled, so a false value does nothing.
 */
package unnamed

object ErrorReportingSetup {

    @JvmStatic
    fun install() {
        if (!ClockUtils.isReportingEnabled()) {
            return
        }
        ReportManager.check(ReportManager.ReportType.CrashReport, CrashReportCallback)
        ReportManager.check(ReportManager.ReportType.ErrorReport, ErrorReportCallback)
        ReportManager.check(ReportManager.ReportType.AnrReport, AnrReportCallback)
    }


    object CrashReportCallback : ReportManager.ReportCallback {
        override fun onEnabledChanged(enabled: Boolean) {
            // Crash reporting starts ErrorReporter2 first; CrashShield with CrashHandler and
            // InitFlag each depend on their own separately enabled report type.
            if (enabled) {
                ErrorReporter2.enable()

                if (ReportManager.isEnabled(ReportManager.ReportType.CrashShield)) {
                    CrashShield.enable()
                    CrashHandler.enable()
                }

                if (ReportManager.isEnabled(ReportManager.ReportType.ThreadCheck)) {
                    InitFlag.markInitialized()
                }
            }
        }
    }

    object ErrorReportCallback : ReportManager.ReportCallback {
        override fun onEnabledChanged(enabled: Boolean) {
            if (enabled) {
                ErrorReportHandler.enable()
            }
        }
    }

    object AnrReportCallback : ReportManager.ReportCallback {
        override fun onEnabledChanged(enabled: Boolean) {
            if (enabled) {
                AnrReportUploader.start()
            }
        }
    }
}
