/*
 * Reads connectivity facts from Android system services: whether the device is online, its IPv4
 * address, a coarse network class, the Wi-Fi SSID and the carrier name. Each method looks up its
 * services from the Context it is given on every call and keeps no state, so the calls can come in
 * any order. Most methods take a nullable Context. When the context, a service, a permission or
 * the network info is missing, they return a default (false, UNKNOWN, an empty string or "unknow")
 * instead of throwing.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale

/**
 * Network Utils class
 */
object NetworkUtils {

    /**
     * Check network connection is available or not.
     *
     * @return `true` if network is connected, `false` if not
     */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        // Any exception from the service lookups is printed and turned into false.
        return try {
            val connectivity = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            // A null context, or a service that is not a ConnectivityManager, skips every check
            // and gives false.
            if (connectivity != null) {
                // Try Wifi
                val mWifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                if (mWifi != null && mWifi.isConnected) {
                    return true
                }

                // Try Mobile network
                val mMobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                if (mMobile != null && mMobile.isConnected) {
                    return true
                }

                // This last check is looser than the Wi-Fi and mobile checks: an active network
                // that is still connecting counts, as long as it reports itself available.
                val active = connectivity.activeNetworkInfo
                if (active != null && active.isConnectedOrConnecting && active.isAvailable) {
                    return true
                }
            }
            false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Get Ip address of current network
     */
    fun getIpAddress(): String {
        var ip: String? = null
        try {
            // Every address on every interface is visited, and each non-loopback IPv4 address
            // overwrites ip. The result is therefore the last such address in enumeration order,
            // not the first.
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (networkInterface in interfaces) {
                val inetAddresses = Collections.list(networkInterface.inetAddresses)
                for (inetAddress in inetAddresses) {
                    if (!inetAddress.isLoopbackAddress) {
                        // The host string is built for IPv6 addresses too, but only IPv4 ones are
                        // kept.
                        val hostAddress = inetAddress.getHostAddress().uppercase(Locale.getDefault())
                        val isIPv4 = inetAddress is Inet4Address
                        if (isIPv4)
                            ip = hostAddress
                    }
                }
            }
        } catch (ex: SocketException) {
            // A failure here leaves ip as it was, null if nothing was found yet, which the return
            // turns into "".
            AppLogger.logError("NetWorkUtils", ex.toString())
        }

        // Never returns null; "" means no non-loopback IPv4 address was found.
        return if (null != ip && ip.isNotEmpty()) ip else ""
    }

    /**
     * Network type
     *
     * @see getNetworkType
     */
    enum class NetworkType private constructor(var value: Int, var text: String) {
        /**
         * UNKNOWN is the fallback for every unmatched case and has empty text.
         */
        UNKNOWN(0, ""),
        WIFI(1, "WIFI"),
        CELLULAR_2G(2, "2G"),
        CELLULAR_3G(3, "3G"),
        CELLULAR_4G(4, "4G");
    }

    /**
     * Get network type of current device
     */
    fun getNetworkType(context: Context?): NetworkType {
        var networkType: NetworkType = NetworkType.UNKNOWN

        // A null context makes this comparison false, so the method returns UNKNOWN without
        // touching any service.
        val hasPermission = context?.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (hasPermission && null != connectivityManager) {
            val ni = connectivityManager.activeNetworkInfo
            if (null != ni) {
                val type = ni.type

                // WiMAX is reported as WIFI.
                if (type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_WIMAX) {
                    networkType = NetworkType.WIFI
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                    if (null != tm) {
                        // A mobile network counts only when the SIM state is READY; otherwise the
                        // type stays UNKNOWN.
                        if (tm.simState == TelephonyManager.SIM_STATE_READY) {
                            try {
                                // For example, HSPAP maps to CELLULAR_3G and LTE to CELLULAR_4G.
                                // Any code not listed, or a SecurityException while reading it,
                                // leaves UNKNOWN.
                                when (tm.networkType) {
                                    TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_IDEN -> networkType = NetworkType.CELLULAR_2G

                                    TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSPAP -> networkType = NetworkType.CELLULAR_3G

                                    TelephonyManager.NETWORK_TYPE_LTE -> networkType = NetworkType.CELLULAR_4G

                                    else -> {
                                    }
                                }
                            } catch (e: SecurityException) {
                            }

                        }
                    }
                }
            }
        }

        return networkType
    }

    /**
     * Get ssid of wifi network
     */
    fun getWifiSsid(context: Context?): String? {
        // A null context or a missing ACCESS_WIFI_STATE permission returns "" before any service
        // is touched.
        val hasPermission = context?.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED
        if (!hasPermission) {
            return ""
        }

        var ssid = ""
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (null != connectivityManager) {
            val ni = connectivityManager.activeNetworkInfo
            if (null != ni) {
                // Only a connected Wi-Fi active network yields an SSID. When there is no active
                // network at all, the method skips this and still logs and returns "".
                if (!ni.isConnected || ni.type != ConnectivityManager.TYPE_WIFI) {
                    return ""
                }

                val wifiManager = context?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                if (null != wifiManager) {
                    val wifiInfo = wifiManager.connectionInfo
                    if (null != wifiInfo && !TextUtils.isEmpty(wifiInfo.ssid)) {
                        ssid = wifiInfo.ssid
                        // Removes every double quote, so a reported "\"MyNet\"" becomes MyNet.
                        ssid = ssid.replace("\"", "") // Remove SSID quote
                    }
                }
            }
        }

        // Logs the SSID even when it is empty.
        AppLogger.logInfo("NetWorkUtils", ssid)
        return ssid
    }

    /**
     * Check the net work is connected or not.
     */
    fun isConnected(context: Context): Boolean {
        // Takes a non-null Context, and the plain cast throws if the service is not a
        // ConnectivityManager.
        val networkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        return if (null != networkInfo) {
            networkInfo.isConnected
        } else false
    }

    /**
     * Get carrier name, or "unknow" when none is available
     */
    fun getCarrierName(context: Context?): String? {
        val telephonyManager = context?.applicationContext?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A missing context or telephony service gives "unknow". An empty operator name is
        // returned as "", so the result is never null despite the nullable type.
        val carrierName: String? = telephonyManager?.let { it.getNetworkOperatorName() }
        return carrierName?: "unknow"
    }

}
