/*
 * Checks ReviewAppDialog's two buttons with Robolectric. Each test initialises SharedPrefsManager
 * before building the dialog, and showing the dialog sets IS_REVIEW_APP. 'Later' clears that flag,
 * saves today's date under DATE_START_APP_V1 and closes the dialog. 'Review now' must close the
 * dialog even when no app can open the store link.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReviewAppDialogTest {

    /** The stored day must not reach the tests that follow. */
    @After
    fun restore() {
        // This runs after each test, so it relies on that test having initialised
        // SharedPrefsManager.
        SharedPrefsManager.getInstance().remove("DATE_START_APP_V1")
        SharedPrefsManager.getInstance().remove("IS_REVIEW_APP")
    }

    @Test
    fun laterStoresTodayAndClearsTheReviewFlag() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        SharedPrefsManager.init(app)
        val dialog = ReviewAppDialog(app)
        dialog.show()
        // Building the dialog marks the prompt as shown.
        assertTrue(SharedPrefsManager.getInstance().getBoolean("IS_REVIEW_APP"))

        dialog.findViewById<TextView>(R.id.btnReviewLate).performClick()

        assertFalse(SharedPrefsManager.getInstance().getBoolean("IS_REVIEW_APP"))
        // Today is formatted as yyyy-MM-dd in the US locale, which is the form the saved value
        // must have.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time), SharedPrefsManager.getInstance().getString("DATE_START_APP_V1"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun reviewNowWithoutAStoreAppClosesTheDialog() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SharedPrefsManager.init(activity.application)
        // no app on this device handles the store's market: link
        shadowOf(activity.application).checkActivities(true)
        val dialog = ReviewAppDialog(activity)
        dialog.show()

        dialog.findViewById<TextView>(R.id.btnReviewNow).performClick()

        assertFalse(dialog.isShowing)
    }
}
