package unnamed

import android.app.Activity
import android.os.SystemClock
import android.widget.Toast

/**
 * Back on the home tab: the first press asks for a second one, and a second press within two
 * seconds closes the app.
 */
object BackPressHelper {
    private const val WINDOW_MILLIS = 2000L
    private var lastPress = 0L

    @JvmStatic
    fun handle(activity: Activity) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastPress < WINDOW_MILLIS) {
            lastPress = 0L
            activity.finish()
        } else {
            lastPress = now
            Toast.makeText(activity, "Nh\u1ea5n quay l\u1ea1i l\u1ea7n n\u1eefa \u0111\u1ec3 tho\u00e1t", Toast.LENGTH_SHORT).show()
        }
    }
}
