/*
 * Checks that ToastHelper is itself the toast it shows. showMessage writes the text into its own
 * view's content field, keeps the requested duration and shows itself, so ShadowToast reports it
 * as the latest toast.
 */
package unnamed

import android.widget.TextView
import android.widget.Toast
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastHelperTest {

    @Test
    fun showsTheMessageInItsOwnView() {
        val toast = ToastHelper(ApplicationProvider.getApplicationContext())

        toast.showMessage("Đã lưu địa chỉ", Toast.LENGTH_LONG)

        val shown = ShadowToast.getLatestToast()
        assertEquals(toast, shown)
        assertEquals(Toast.LENGTH_LONG, shown.duration)
        assertEquals("Đã lưu địa chỉ", shown.view!!.findViewById<TextView>(R.id.txtContent).text.toString())
    }
}
