/*
 * Collects device facts into a report map: network transport, Wi-Fi IP address, model and maker,
 * OS version and last GPS fix. getDeviceInfo is the entry point and calls the other methods to
 * fill the map. Each method gets its Context from DeviceInfo.getContext(), which must be ready
 * before any call. Missing data becomes "other", an empty string, null or an absent key.
 */
package unnamed

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import androidx.core.content.ContextCompat

public abstract class DeviceInfoBase {
    /**
     * Classifies the active network as "wifi", "cellular" or "other". API 23 and up read
     * NetworkCapabilities, while older releases read the legacy NetworkInfo type.
     */
    public fun getNetworkType(): String {
        val connectivityManager = DeviceInfo.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager == null) {
                return "other"
            }
            val nwInfo = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
            // When a network has both Wi-Fi and cellular transports the result is "wifi", since
            // that check comes first; no active network gives "other".
            return if (nwInfo == null) {
                "other"
            } else if (nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                "wifi"
            } else if (nwInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                "cellular"
            } else {
                "other"
            }
        } else {
            if (connectivityManager == null) {
                return "other"
            }
            val nwInfo = connectivityManager.getActiveNetworkInfo()
            return if (nwInfo == null) {
                "other"
            } else if (nwInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                "wifi"
            } else if (nwInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                "cellular"
            } else {
                "other"
            }
        }
    }

    /**
     * client_ip, latitude and longitude are put only when a value exists, so readers must treat
     * them as optional keys.
     */
    public fun getDeviceInfo(): HashMap<String, Any> {
        val idProvider = DeviceIdProvider3(DeviceInfo.getContext())
        val item = HashMap<String, Any>()
        item.put("app_version", "4.0.46")
        val ipAddress = getIpAddress()
        if (ipAddress != null) item.put("client_ip", ipAddress)
        // Concatenation gives the id's string form, which is "null" for a null id.
        item.put("device_id", "" + idProvider.instanceId)
        item.put("device_model", Build.MODEL)
        item.put("mno", getNetworkType())
        item.put("os_version", DeviceInfo.getVersionName())
        item.put("user_agent", "com.garlano.buyer/v4.0")
        if (getLastKnownLocation(DeviceInfo.getContext()) != null) {
            getLastKnownLocation(DeviceInfo.getContext())?.let { item.put("latitude", it.latitude) }
            getLastKnownLocation(DeviceInfo.getContext())?.let { item.put("longitude", it.longitude) }
        }
        item.put("device_name", getDeviceName())
        return item
    }

    /**
     * Gives "manufacturer model", just the model when the maker is empty, or an empty string when
     * the model is missing or anything throws.
     */
    public fun getDeviceName(): String {
        try {
            val model = Build.MODEL ?: return ""
            if (model.isNullOrEmpty()) return ""
            val manufacturer = Build.MANUFACTURER
            if (manufacturer.isNullOrEmpty()) {
                return if (model.isNotEmpty()) model else ""
            }
            return "$manufacturer $model"
        } catch (e: Exception) {
            return ""
        }
    }

    /**
     * Returns the dotted Wi-Fi address, or null when the raw value is 0 or anything throws. The
     * int is little-endian, so 0x0100A8C0 formats as 192.168.0.1.
     */
    @SuppressLint("MissingPermission")
    public fun getIpAddress(): String? {
        try {
            val wm = DeviceInfo.getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            return if (wm.connectionInfo.ipAddress == 0) null else Formatter.formatIpAddress(wm.connectionInfo.ipAddress)
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Returns null for a null context or unless both fine and coarse location permissions are
     * granted, and also when GPS has no cached fix.
     */
    @SuppressLint("MissingPermission")
    public fun getLastKnownLocation(context: Context?): Location? {
        val locationManager = DeviceInfo.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var location: Location? = null
        context ?: return null
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        } else {
            return null
        }
        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        return location
    }
}
