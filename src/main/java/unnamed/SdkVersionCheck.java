/*
 * Computes once, when the class loads, whether the device runs below Android Nougat (API 24).
 */
package unnamed;

import android.os.Build;

public final class SdkVersionCheck {
    public static volatile boolean isPreNougat;

    static {
        isPreNougat = !isAtLeastNougat();
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
