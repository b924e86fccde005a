/*
 * Reports whether the device has a connected active network, using the context of the analytics
 * service held by the ServiceComponent parent.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkConnectionChecker extends ServiceComponent {
    public final boolean isNetworkConnected() {
        checkInitialized();
        NetworkInfo activeNetworkInfo = null;
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name. A null manager leaves the info
        // null, so the method returns false.
        ConnectivityManager connectivityManager = (ConnectivityManager) service.getContext().getSystemService("connectivity");
        if (connectivityManager != null) {
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                activeNetworkInfo = null;
            }
        }
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    public NetworkConnectionChecker(AnalyticsService2 analyticsService2) {
        super(analyticsService2);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
