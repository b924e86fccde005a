package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The video player's dialogs (nothing in the app opens them yet): what each shows and does on a tap. */
@RunWith(RobolectricTestRunner::class)
class PlayerDialogsTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun speedDialogChecksTheCurrentRateReportsATapAndCloses() {
        var picked = 0f
        val dialog = SpeedDialog(activity, 1f) { picked = it.value }
        dialog.show()
        assertTrue(dialog.findViewById<CheckedTextView>(PlayerViewIds.ct_3).isChecked)

        dialog.findViewById<CheckedTextView>(PlayerViewIds.ct_5).performClick()
        assertEquals(1.5f, picked)
        assertFalse(dialog.findViewById<CheckedTextView>(PlayerViewIds.ct_3).isChecked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun infoDialogShowsItsContentAfterASecond() {
        val dialog = InfoDialog(activity, "Title", "Content")
        dialog.show()
        val content = dialog.findViewById<TextView>(PlayerViewIds.tv_content)
        assertEquals("Title", dialog.findViewById<TextView>(PlayerViewIds.tv_title).text.toString())
        assertEquals(View.GONE, content.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals("Content", content.text.toString())
    }

    @Test
    fun iosStyleDialogWithoutButtonsGetsOkWhichDismisses() {
        val dialog = IosStyleDialog.Builder(activity).setTitle("T").setMessage("M").show()
        val ok = dialog.findViewById<Button>(dw6.confirm_btn)
        assertEquals("OK", ok.text.toString())
        assertEquals(View.GONE, dialog.findViewById<Button>(dw6.cancel_btn).visibility)

        ok.performClick()
        assertFalse(dialog.isShowing)
    }
}
