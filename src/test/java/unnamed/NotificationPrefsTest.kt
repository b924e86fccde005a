package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationPrefsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun notificationSettingsAreKeptAcrossReads() {
        assertFalse(NotificationPrefs.isTooltipReadAll(context))
        NotificationPrefs.markTooltipReadAll(context)
        assertTrue(NotificationPrefs.isTooltipReadAll(context))

        NotificationPrefs.setTimeDismissNoti(context, 1234L)
        NotificationPrefs.setTimeRemindOpenNotification(context, 5678L)
        assertEquals(1234L, NotificationPrefs.getTimeDismissNoti(context))
        assertEquals(5678L, NotificationPrefs.getTimeRemindOpenNotification(context))
    }

    @Test
    fun clearingOneSettingLeavesTheOthers() {
        NotificationPrefs.markTooltipReadAll(context)
        NotificationPrefs.setTimeDismissNoti(context, 99L)

        NotificationPrefs.clearPrefs(context, "time_dismiss_noti")

        assertEquals(0L, NotificationPrefs.getTimeDismissNoti(context))
        assertTrue(NotificationPrefs.isTooltipReadAll(context))
        assertEquals(30L * 24 * 60 * 60 * 1000, NotificationPrefs.getMonthMillis())
    }
}
