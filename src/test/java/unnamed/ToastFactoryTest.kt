/*
 * Checks ToastFactory.makeToast under Robolectric. The returned toast carries a custom view with a
 * text field and an icon, and its duration is the one passed in. The icon is hidden when no
 * toastType is given and shown for toastType 1.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToastFactoryTest {

    @Test
    fun plainToastShowsTheMessageWithoutAnIcon() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val toast = ToastFactory.makeToast(context, "Đã lưu", Toast.LENGTH_SHORT)

        val view = toast.view!!
        assertEquals("Đã lưu", view.findViewById<TextView>(R.id.toastText).text.toString())
        // With no toastType the icon must be GONE rather than INVISIBLE, so it takes no room
        // beside the text.
        assertEquals(View.GONE, view.findViewById<ImageView>(R.id.toastIcon).visibility)
        assertEquals(Toast.LENGTH_SHORT, toast.duration)
    }

    @Test
    fun successToastKeepsItsIcon() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val toast = ToastFactory.makeToast(context, "Thành công", Toast.LENGTH_LONG, toastType = 1)

        assertEquals(View.VISIBLE, toast.view!!.findViewById<ImageView>(R.id.toastIcon).visibility)
    }
}
