package unnamed

import android.app.Application
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * The name most callers give [DeviceInfo]: its members pass through to DeviceInfo, and the members
 * below are the ones those callers add.
 */
object DeviceInfo2 {
    private var application: Application? = null
    private var useChucker: Boolean = false
    private var logRequestFlutter: Boolean = false

    @JvmStatic
    fun getContext(): Context = DeviceInfo.getContext()

    val context: Context
        @JvmName("context") get() = getContext()

    @JvmStatic
    fun getPackagePrefix(): String = DeviceInfo.getPackagePrefix()

    val packagePrefix: String
        @JvmName("packagePrefix") get() = getPackagePrefix()

    @JvmStatic
    fun getVersionName(): String = DeviceInfo.getVersionName()

    val versionName: String
        @JvmName("versionName") get() = getVersionName()

    // The app config last loaded from the server (SendoApp sets it), read by tracking to pick its upload format.
    private var appConfigValue: com.garlano.model.AppConfig? = null

    @JvmStatic
    fun setAppConfig(config: com.garlano.model.AppConfig?) {
        appConfigValue = config
    }

    @JvmStatic
    fun getAppConfig(): com.garlano.model.AppConfig? = appConfigValue

    val appConfig: com.garlano.model.AppConfig?
        @JvmName("appConfig") get() = getAppConfig()

    // The application that SendoApp hands over at start; until then the framework's own is used.
    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }

    @JvmStatic
    fun appPackageName(): String = (application ?: getContext()).packageName

    val packageName: String
        @JvmName("packageName") get() = appPackageName()

    val osVersion: String
        get() = Build.VERSION.RELEASE ?: ""

    // The client name the login and account requests send as "source".
    @JvmStatic
    fun getSource(): String = "android"

    // Debug switches read from the preferences at start (network inspector, Flutter request log).
    @JvmStatic
    fun setIsUseChucker(enabled: Boolean) {
        useChucker = enabled
    }

    @JvmStatic
    fun isUseChucker(): Boolean = useChucker

    // The HTTP client adds the network inspector while this switch is on.
    val isAuthInterceptorEnabled: Boolean
        get() = useChucker

    // The region the user picked, sent with each request as Region-Id; null until one is chosen.
    @JvmStatic
    var regionId: String? = null

    @JvmStatic
    fun setIsLogRequestFlutter(enabled: Boolean) {
        logRequestFlutter = enabled
    }

    @JvmStatic
    fun isLogRequestFlutter(): Boolean = logRequestFlutter

    @JvmStatic
    fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(getContext()).areNotificationsEnabled()

    @JvmStatic
    fun isLocationEnabled(): Boolean {
        val manager = getContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // The Wi-Fi MAC address; Android 6 and later report the fixed 02:00:00:00:00:00 to apps.
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getMacAddress(): String {
        val wifi = getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        return wifi?.connectionInfo?.macAddress ?: "02:00:00:00:00:00"
    }

    @JvmStatic
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for") ||
            Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.contains("sdk") ||
            (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
}
