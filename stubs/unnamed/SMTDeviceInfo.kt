// Stand-in for the Smartech message SDK's device info (imported as `DeviceInfo`, a name the app's own
// device facts hold), which no registry serves: the device and app facts its requests carry.
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.net.URLEncoder

class SMTDeviceInfo(private val context: Context) {

    /** The query parameters that name this device and app version. */
    @SuppressLint("HardwareIds")
    fun getDeviceQueryParams(): String {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        return "deviceId=" + URLEncoder.encode(deviceId, "UTF-8") + "&appVersion=" + URLEncoder.encode(version, "UTF-8") +
            "&osVersion=" + Build.VERSION.SDK_INT
    }

    fun getAppBundleId(): String = context.packageName
}
