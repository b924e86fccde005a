package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    // PendingIntent.FLAG_MUTABLE, only applied on Android 12 and later
    public static final int MUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
