/*
 * Static helpers that answer connectivity questions from the active NetworkInfo, which
 * getActiveNetworkInfo2 fetches. Each is-connected check requires a non-null, connected result
 * before testing the network type or, for isConnectedFast, type and subtype through
 * isFastNetworkType. A null context makes every check return false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils2 {

    /**
     * Get network info
     */
    static public NetworkInfo getActiveNetworkInfo2(Context context) {
        // A null context short-circuits to null, so the checks below treat it like having no
        // active network.
        if (context == null) {
            return null;
        }

        ConnectivityManager conn =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return conn.getActiveNetworkInfo();
    }

    /**
     * Check connection wifi or 3g
     */
    static public boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected();
    }

    /**
     * Check connection wifi
     */
    static public boolean isConnectedWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        // Type must be exactly TYPE_WIFI, so a connected mobile network returns false here.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Check connection 3g
     */
    static public boolean isConnectedMobile(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return info != null && info.isConnected() && (info.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * Check fast connection
     */
    static public boolean isConnectedFast(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        // Example: connected mobile on LTE returns true, and connected mobile on EDGE returns
        // false.
        return info != null && info.isConnected() && isFastNetworkType(info.getType(), info.getSubtype());
    }

    /**
     * Check is fast connection
     */
    public static boolean isFastNetworkType(int type, int subType) {
        // Wi-Fi counts as fast whatever its subtype, mobile is judged by subtype, and any other
        // type, such as ethernet, is not fast.
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            // Only EVDO_0, EVDO_A, EVDO_B, HSDPA, HSUPA, HSPA, HSPAP, UMTS, EHRPD and LTE return
            // true; 1xRTT, CDMA, EDGE, GPRS, IDEN, UNKNOWN and any unlisted subtype give false.
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return false;

                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return false;

                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return false;

                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return true;

                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return true;

                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return false;

                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return true;

                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return true;

                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return true;

                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return true;

                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return true;

                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return true;

                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return true;

                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return false;

                case TelephonyManager.NETWORK_TYPE_LTE:
                    return true;

                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    return false;

                default:
                    return false;
            }
        } else {
            return false;
        }
    }
}
