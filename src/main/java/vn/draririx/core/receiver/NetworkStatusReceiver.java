/*
 * Broadcast receiver that reports the device's active network to a BaseActivity. The constructor
 * reads the current network type and pushes it to the activity, but only for the first receiver
 * built in the process. onReceive re-reads the active network on each broadcast and reports a type
 * change. It then posts a connected flag to the activity on the UI thread.
 */
package vn.draririx.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import vn.draririx.core.activity.BaseActivity;

public class NetworkStatusReceiver extends BroadcastReceiver {
    /**
     * Static, so later receivers, including ones made for new activity instances, skip the initial
     * notification.
     */
    public static boolean initialized = false;
    /**
     * -1 stands for no active network, both here and in onReceive.
     */
    public int networkType = -1;
    public BaseActivity activity;

    public NetworkStatusReceiver(BaseActivity activity) {
        this.activity = activity;

        ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
        if (activeNetwork != null) networkType = activeNetwork.getType();
        if (!initialized) {
            initialized = true;
            notifyNetworkType();
        }
    }

    public final void notifyNetworkType() {
        activity.onNetworkTypeChanged(networkType);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = false;
        int networkTypeUpdated = -1;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                networkTypeUpdated = networkInfo.getType();
                // Only Wi-Fi and mobile count as connected; other types such as Ethernet still
                // update networkType but report false.
                connected = networkTypeUpdated == ConnectivityManager.TYPE_WIFI
                    || networkTypeUpdated == ConnectivityManager.TYPE_MOBILE;
            }
            if (networkTypeUpdated != networkType) {
                networkType = networkTypeUpdated;
                notifyNetworkType();
            }

        } catch (Exception e) {
            Log.e("NetworkUtils", "isConnected", e);
        }

        // Reached even when the lookup threw, in which case false is reported.
        final boolean finalConnected = connected;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.onNetworkConnectionChanged(finalConnected);
            }
        });
    }
}
