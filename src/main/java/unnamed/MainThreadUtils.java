/*
 * Returns true only when the calling thread's Looper is the main Looper, and a thread without a
 * Looper gets false.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadUtils {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
