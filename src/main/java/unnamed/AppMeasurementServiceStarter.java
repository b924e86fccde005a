/*
 * Runnable that makes sure the owning manager's client host is initialized, then reports the
 * measurement service component as disconnected through the client's static onServiceDisconnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

public final class AppMeasurementServiceStarter implements Runnable {
        public final RemoteServiceManager owner;

        @Override
        public final void run() {
            MeasurementServiceClient client = owner.client;
            Context context = client.host.getContext();

            owner.client.host.ensureInitialized();
            MeasurementServiceClient.onServiceDisconnected(client, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
        }

        public AppMeasurementServiceStarter(RemoteServiceManager parent) {
            owner = parent;
        }
    }
