/*
 * Provides a mutable-PendingIntent flag that can be used at any API level, and a pass-through
 * wrapper for PendingIntent.getActivity.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PendingIntentCompat {
    // PendingIntent.FLAG_MUTABLE on Android S and its previews, otherwise 0.
    public static final int FLAG_MUTABLE_COMPAT;

    static {
        // Below S, a build qualifies only if it is at least R and its codename is a single letter
        // from S to Z. Release S and above always qualify.
        FLAG_MUTABLE_COMPAT = (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'S' && Build.VERSION.CODENAME.charAt(0) <= 'Z' : true) ? PendingIntent.FLAG_MUTABLE : 0;
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
