/*
 * Replays callbacks on a LifecycleCallback when run. The integer from zzb.a(host) is compared
 * against the thresholds 1 to 5, and each one it reaches fires onCreate, onStart, onResume, onStop
 * and onDestroy, in that order.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;

public final class LifecycleDispatchTask implements Runnable {
    public final zzb host;
    public final LifecycleCallback callback;
    public final String key;

    @Override
    public final void run() {
        zzb host = this.host;
        if (zzb.a(host) > 0) {
            // onCreate receives the bundle stored under key from zzb.b(host), or null when that is
            // null.
            callback.onCreate(zzb.b(host) != null ? zzb.b(host).getBundle(key) : null);
        }
        if (zzb.a(this.host) >= 2) {
            callback.onStart();
        }
        if (zzb.a(this.host) >= 3) {
            callback.onResume();
        }
        if (zzb.a(this.host) >= 4) {
            callback.onStop();
        }
        if (zzb.a(this.host) >= 5) {
            callback.onDestroy();
        }
    }

    public LifecycleDispatchTask(zzb host, LifecycleCallback callback, String key) {
        this.host = host;
        this.callback = callback;
        this.key = key;
    }
}
