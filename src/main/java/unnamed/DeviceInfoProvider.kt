package unnamed

import android.os.Build
import org.json.JSONObject

/**
 * The device facts sent with each request of ApiClientFactory's clients in the "deviceinfo"
 * header, as one JSON object.
 */
object DeviceInfoProvider {
    @JvmStatic
    fun deviceInfo(): JSONObject = JSONObject()
        .put("os", DeviceInfo2.getSource())
        .put("os_version", DeviceInfo2.osVersion)
        .put("app_version", DeviceInfo2.getVersionName())
        .put("device_model", Build.MODEL ?: "")
}
