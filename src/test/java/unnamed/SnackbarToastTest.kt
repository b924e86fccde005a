/*
 * Checks, under Robolectric, that SnackbarToast.create builds a toast whose custom view shows the
 * given title, stretched along the bottom edge and raised by the given vertical offset.
 */
package unnamed

import android.view.Gravity
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnackbarToastTest {

    @Test
    fun snackbarToastShowsItsTitleAcrossTheBottom() {
        val toast = SnackbarToast.create(ApplicationProvider.getApplicationContext(), "Đã thêm vào giỏ hàng", 120)

        val title = toast.view!!.findViewById<TextView>(com.garlano.R.id.tvTitle)
        assertEquals("Đã thêm vào giỏ hàng", title.text.toString())
        // Gravity flags are OR-ed, so the toast must carry exactly bottom plus horizontal fill and
        // no other bits.
        assertEquals(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, toast.gravity)
        assertEquals(120, toast.yOffset)
    }
}
