package unnamed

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
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewAppDialogTest {

    /** The stored day must not reach the tests that follow. */
    @After
    fun restore() {
        SharedPrefsManager.getInstance().remove("DATE_START_APP_V1")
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
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time), SharedPrefsManager.getInstance().getString("DATE_START_APP_V1"))
        assertFalse(dialog.isShowing)
    }
}
