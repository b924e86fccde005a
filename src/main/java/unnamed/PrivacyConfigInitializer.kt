/*
 * Loads the app settings and, once they arrive, asks FeatureToggles to check five privacy-related
 * features, each with a callback that enables its module only when the toggle is on. Nothing
 * happens when CrashHandler marks this class disabled, a failed load is ignored, and a throw from
 * the loadSettings call is reported instead of propagated.
 */
package unnamed

object PrivacyConfigInitializer2 {
    @JvmStatic
    fun initialize() {
        if (CrashHandler.isDisabled(this::class.java)) return
        try {
            AppSettingsLoader.loadSettings(object : AppSettingsLoader.SettingsListener {
                override fun onFailure() {}

                override fun onSettingsLoaded(settings: AppSettings2) {
                    FeatureToggles.checkFeature(FeatureToggles.Toggle.AAM, AamCallback)
                    FeatureToggles.checkFeature(FeatureToggles.Toggle.RestrictiveDataFiltering, RestrictiveDataFilteringCallback)
                    FeatureToggles.checkFeature(FeatureToggles.Toggle.PrivacyProtection, PrivacyProtectionCallback)
                    FeatureToggles.checkFeature(FeatureToggles.Toggle.EventDeactivation, EventDeactivationCallback)
                    FeatureToggles.checkFeature(FeatureToggles.Toggle.IapLogging, IapLoggingCallback)
                }
            })
        } catch (e: Throwable) {
            CrashHandler.report(e, this::class.java)
        }
    }
}
