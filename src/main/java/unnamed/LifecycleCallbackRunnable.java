/*
 * Calls a LifecycleCallback's methods in a fixed order, going further the higher the value zzd.N1
 * returns for the stored fragment.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;

public final class LifecycleCallbackRunnable
        implements Runnable {
    public final LifecycleCallback callback;
    public final String key;
    public final zzd fragment;

    @Override
    public final void run() {
        // N1 is read again before each step; a value of 3, for example, calls f, j and h, while 0
        // calls nothing.
        if (zzd.N1(this.fragment) > 0) {
            // f gets the Bundle stored under key in O1's result, or null when O1 returns null.
            this.callback.f(zzd.O1(this.fragment) != null ? zzd.O1(this.fragment).getBundle(this.key) : null);
        }
        if (zzd.N1(this.fragment) >= 2) {
            this.callback.j();
        }
        if (zzd.N1(this.fragment) >= 3) {
            this.callback.h();
        }
        if (zzd.N1(this.fragment) >= 4) {
            this.callback.k();
        }
        if (zzd.N1(this.fragment) >= 5) {
            this.callback.g();
        }
    }

    public LifecycleCallbackRunnable(zzd fragment, LifecycleCallback callback, String key) {
        this.fragment = fragment;
        this.callback = callback;
        this.key = key;
    }
}
