/*
 * Exercises the flash sale banner in its two modes. A running sale counts down the seconds left
 * into hour, minute and second fields. A coming sale hides the countdown and shows a start time.
 * The countdown runs on the main looper, so the tests advance it with idle or idleFor and call
 * cancelTimer at the end. One test checks that setting a new promotion drops the earlier
 * countdown.
 */
package com.garlano.sdds_component.sddsComponent

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.garlano.core.models.PromotionInfo
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DateUtils
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class SddsFlashSaleBannerTest {

    /**
     * Reads the text of a child view of the banner by id.
     */
    private fun text(banner: View, id: Int) = banner.findViewById<TextView>(id).text.toString()

    @Test
    fun aRunningSaleCountsDownWhatIsLeft() {
        val banner = SddsFlashSaleBanner(ApplicationProvider.getApplicationContext())
        // 3725 seconds split as 3600 + 120 + 5, giving 01, 02 and 05 in two-digit fields.
        banner.setPromotionInfo(PromotionInfo(running = 1, timeRemain = 3725L, image = null, backgroundImage = null))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Kết thúc sau", text(banner, ViewIds.tvTitleFlashSale))
        assertEquals("01", text(banner, ViewIds.tvHour))
        assertEquals("02", text(banner, ViewIds.tvMinute))
        assertEquals("05", text(banner, ViewIds.tvSecond))
        // Stops the countdown so its pending ticks do not run on into later tests.
        banner.cancelTimer()
    }

    @Test
    fun theMinuteTurnsOverWithTheSeconds() {
        val banner = SddsFlashSaleBanner(ApplicationProvider.getApplicationContext())
        banner.setPromotionInfo(PromotionInfo(running = 1, timeRemain = 3725L, image = null, backgroundImage = null))
        // Six seconds later 3719 seconds remain, which is 3600 + 60 + 59. The minute drops from 02
        // to 01 while the seconds wrap to 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertEquals("01", text(banner, ViewIds.tvHour))
        assertEquals("01", text(banner, ViewIds.tvMinute))
        assertEquals("59", text(banner, ViewIds.tvSecond))
        banner.cancelTimer()
    }

    @Test
    fun anEarlierCountdownDoesNotHideTheBannerOfTheNextPromotion() {
        val banner = SddsFlashSaleBanner(ApplicationProvider.getApplicationContext())
        banner.setPromotionInfo(PromotionInfo(running = 1, timeRemain = 5L, image = null, backgroundImage = null))
        // The first promotion has only 5 seconds left. Idling 6 seconds and still expecting a
        // visible banner requires the second call to replace the first countdown rather than run
        // beside it.
        banner.setPromotionInfo(PromotionInfo(running = 1, timeRemain = 3725L, image = null, backgroundImage = null))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertEquals(View.VISIBLE, banner.visibility)
        banner.cancelTimer()
    }

    @Test
    fun aComingSaleShowsWhenItStarts() {
        val banner = SddsFlashSaleBanner(ApplicationProvider.getApplicationContext())
        banner.setPromotionInfo(PromotionInfo(running = 0, startTime = 1_700_000_000L, image = null, backgroundImage = null))

        assertEquals("Bắt đầu lúc", text(banner, ViewIds.tvTitleFlashSale))
        assertEquals(View.VISIBLE, banner.findViewById<View>(ViewIds.tvWillSale).visibility)
        assertEquals(View.GONE, banner.findViewById<View>(ViewIds.llSale).visibility)
        // startTime is given in seconds, while the expected text formats the same value with three
        // zeros appended, that is, in milliseconds.
        assertEquals(DateUtils.formatHourMinute("1700000000000"), text(banner, ViewIds.tvWillSale))
    }
}
