/*
 * Turns purchase logging on and picks which billing logger receives it. enableLogging sets a
 * shared atomic flag and then calls logPurchaseIfEnabled, which does nothing until that flag is
 * set. Once it is set, it routes to BillingLoggerV2 only when the manifest declares a billing
 * client of major version 2 or higher and the IapLoggingLib2 toggle is on; otherwise it uses
 * BillingLogger. Every method returns early while CrashShieldHandler marks this object as
 * crashing, and errors go to that handler or are swallowed instead of escaping.
 */
package unnamed

import android.content.pm.PackageManager
import java.util.concurrent.atomic.AtomicBoolean

object BillingLibraryChecker {

    /**
     * Only enableLogging sets this flag, and nothing here clears it, so logging stays on once
     * enabled.
     */
    private val enabled = AtomicBoolean(false)


    @JvmStatic
    fun enableLogging() {
        if (CrashShieldHandler.isObjectCrashing(BillingLibraryChecker::class.java)) return
        try {
            enabled.set(true)
            logPurchaseIfEnabled()
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, BillingLibraryChecker::class.java)
        }
    }

    @JvmStatic
    fun logPurchaseIfEnabled() {
        if (CrashShieldHandler.isObjectCrashing(BillingLibraryChecker::class.java)) return
        try {
            if (enabled.get()) {
                if (isBillingLibraryAvailable() && FeatureToggles.isEnabled(FeatureToggles.Toggle.IapLoggingLib2)) {
                    BillingLoggerV2.enableLogging(Gator.getApplicationContext())
                } else {
                    BillingLogger.logPurchase()
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, BillingLibraryChecker::class.java)
        }
    }

    fun isBillingLibraryAvailable(): Boolean {
        if (CrashShieldHandler.isObjectCrashing(this)) return false
        try {
            val context = Gator.getApplicationContext()
            val info = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA)

            if (info != null) {
                // Only the part before the first dot counts: "4.0.0" gives 4 and so true, while
                // "1.2" gives false. A non-numeric part makes parseInt throw, which the Exception
                // branch turns into false.
                val version = info.metaData.getString("com.google.android.play.billingclient.version") ?: return false
                val major = version.split(".", limit = 3)[0]
                return Integer.parseInt(major) >= 2
            }
        } catch (e: Exception) {
            // no-op
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }

        return false
    }
}
