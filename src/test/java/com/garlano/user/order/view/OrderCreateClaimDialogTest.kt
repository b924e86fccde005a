package com.garlano.user.order.view

import android.os.Bundle
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garlano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class OrderCreateClaimDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(args: Bundle): OrderCreateClaimDialog {
        val dialog = OrderCreateClaimDialog.newInstance(args)
        dialog.show(activity.supportFragmentManager, "OrderCreateClaimDialog")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun editingAClaimShowsWhatTheBuyerSentBefore() {
        val dialog = show(Bundle().apply {
            putString("title", "Trả hàng #123")
            putString("reason", "Hàng lỗi")
            putString("detail", "Vỡ màn hình")
            putFloat("grand_total", 150000f)
            putBoolean("is_insert", false)
        })
        val view = dialog.requireView()

        assertEquals("Trả hàng #123", view.findViewById<TextView>(R.id.tvClaimTitle).text.toString())
        assertEquals("Hàng lỗi", view.findViewById<EditText>(R.id.edtClaimReason).text.toString())
        assertEquals("Vỡ màn hình", view.findViewById<EditText>(R.id.edtClaimDetail).text.toString())
        assertEquals("150.000đ", view.findViewById<TextView>(R.id.tvClaimGrandTotal).text.toString())
    }

    @Test
    fun aClaimWithoutDetailsIsNotSent() {
        val dialog = show(Bundle().apply { putString("increment_id", "123") })
        val view = dialog.requireView()

        view.findViewById<TextView>(R.id.btnSendClaim).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Vui lòng nhập chi tiết yêu cầu", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        assertTrue(view.findViewById<TextView>(R.id.btnSendClaim).isEnabled)
    }
}
