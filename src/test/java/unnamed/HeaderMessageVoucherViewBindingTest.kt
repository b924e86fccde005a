/*
 * Binds a message into the voucher header layout, then hides it, running a binding pass after each
 * change and checking the text and the container's visibility.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The message line above a voucher row shows the message it is given and hides when told to.
 */
@RunWith(RobolectricTestRunner::class)
class HeaderMessageVoucherViewBindingTest {

    @Test
    fun theMessageLineShowsItsMessageAndHidesWhenAsked() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val root = LayoutInflater.from(context).inflate(R.layout.header_message_voucher_view, null, false)
        val binding = HeaderMessageVoucherViewBinding(null, root)
        // This first pass runs with no message set, before either change.
        binding.executePendingBindings()

        binding.setMessage("Chọn sản phẩm để dùng mã giảm giá")
        binding.executePendingBindings()
        assertEquals("Chọn sản phẩm để dùng mã giảm giá", binding.tvMessage.text.toString())

        // Hiding is checked on the container llHeaderMessage, not on tvMessage.
        binding.setMessageHidden(true)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.llHeaderMessage.visibility)
    }
}
