package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingHelperTest {

    private fun addedFragment(): Fragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        SharedPrefsManager.init(activity.application)
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "home").commitNow()
        return fragment
    }

    @Test
    fun firstCheckStoresTodayAsTheReviewStartAndKeepsIt() {
        val fragment = addedFragment()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        RatingHelper.check(fragment)
        assertEquals(today, SharedPrefsManager.getInstance().getString("DATE_START_APP_V1"))

        SharedPrefsManager.getInstance().putString("DATE_START_APP_V1", "2020-01-01")
        RatingHelper.check(fragment)
        assertEquals("2020-01-01", SharedPrefsManager.getInstance().getString("DATE_START_APP_V1"))
    }

    @Test
    fun ratingStaysOnUntilTheReviewIsAnswered() {
        addedFragment()
        assertTrue(ForwardAction.isRatingEnabled())
        SharedPrefsManager.getInstance().putBoolean("IS_REVIEW_APP", true)
        assertFalse(ForwardAction.isRatingEnabled())
    }
}
