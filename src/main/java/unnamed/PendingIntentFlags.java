package unnamed;

import android.os.Build;

public final class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE, only applied on Android 12 and later
    public static final int MUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 33554432 : 0;
}
