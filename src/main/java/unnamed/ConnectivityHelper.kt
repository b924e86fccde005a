/*
 * Reports whether the device has network connectivity, either for a given context or for the app
 * instance. isAnyNetworkConnected tries Wi-Fi, then mobile, then the active network.
 * isAppNetworkConnected runs it with the app instance, while isActiveNetworkConnected looks at the
 * active network alone.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

import com.garlano.common.SendoApp

object ConnectivityHelper {

    /**
     * check xem có 1 network nào hiện đang connect không ?
     */
    @JvmStatic
    fun isAnyNetworkConnected(context: Context?): Boolean {
        try {
            val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val wifiInfo = cm?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val isWifiOn = wifiInfo?.isConnected
            if (isWifiOn == true)
                return true
            val mobileInfo = cm?.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            val isMobileOn = mobileInfo?.isConnected
            if (isMobileOn == true)
                return true
            val activeNetwork = cm?.activeNetworkInfo
            // The fallback needs the active network to be both connected-or-connecting and
            // available.
            return (activeNetwork?.isConnectedOrConnecting == true
                    && activeNetwork.isAvailable)
        } catch (e: Exception) {
        }
        // Any exception thrown during the checks is swallowed and reported as no connection.
        return false
    }

    val isActiveNetworkConnected: Boolean
        get() {
            // Unlike isAnyNetworkConnected, this cast is unchecked and no exception is caught
            // here.
            val cm = SendoApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnected
        }

    val isAppNetworkConnected: Boolean
        get() = isAnyNetworkConnected(SendoApp.instance)
}
