/*
 * Reads an activity's display width in pixels from its resources' display metrics.
 */
package unnamed;

import android.app.Activity;

public final class DisplayUtil2 {

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

}
