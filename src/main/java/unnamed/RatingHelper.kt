package unnamed

import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Schedules the app review prompt the home screen offers on resume: the first check stores the
 * day it ran (DATE_START_APP_V1, yyyy-MM-dd), which the home tab's check reads.
 */
object RatingHelper {

    fun check(fragment: Fragment) {
        if (!fragment.isAdded) return
        val prefs = SharedPrefsManager.getInstance()
        if (StringUtils.isEmpty(prefs.getString("DATE_START_APP_V1"))) {
            prefs.putString("DATE_START_APP_V1", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
        }
    }
}
