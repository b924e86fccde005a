/*
 * Shows each of the order detail's two bottom sheets on a plain FragmentActivity and checks them
 * through their views. The complaint sheet must report a single choice to its listener and then
 * dismiss itself. The transfer sheet must fill in the bank fields, build the transfer note from
 * the order id, and copy the account number to the clipboard. idle() drains the main looper after
 * each show and tap so that fragment transactions finish before the assertions.
 */
package com.garlano.list_order.presentation.dialog

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.garlano.list_order.presentation.model.PaymentTransferInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ViewIds

/**
 * The order detail's sheets: the complaint choices and the bank transfer details.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDialogsTest {

    /**
     * JUnit creates a new instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun complaintSheetHandsTheChoiceToTheOrderScreenAndCloses() {
        val picked = mutableListOf<String>()
        // Each callback records a tag, so the assertion checks both which callback fired and that
        // only one fired.
        val dialog = ComplainDialog(activity, object : ComplainDialog.ComplainListener {
            override fun onWebViewClick() { picked.add("policy") }
            override fun onComplaintClick() { picked.add("complaint") }
            override fun onChatWithShopClick() { picked.add("chat") }
        })
        dialog.show(activity.supportFragmentManager, "complain")
        idle()
        dialog.requireView().findViewById<TextView>(ViewIds.tvComplaint).performClick()
        idle()
        assertEquals(listOf("complaint"), picked)
        // Once the looper is drained, isAdded is false, which shows the sheet dismissed itself
        // after the tap.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun transferSheetShowsTheBankAndCopiesTheAccount() {
        val info = PaymentTransferInfo().apply {
            bankName = "VCB"
            bankAccountName = "CONG TY A"
            bankAccountNumber = "0123456789"
            totalPayment = "150.000đ"
            orderID = "SO1"
        }
        val dialog = InforPaymentDialog(activity, info)
        dialog.show(activity.supportFragmentManager, "pay")
        idle()
        val view = dialog.requireView()
        assertEquals("VCB", view.findViewById<TextView>(ViewIds.tvBankName).text.toString())
        // The transfer content is a fixed prefix followed by the orderID "SO1".
        assertEquals("Thanh toan don hang SO1", view.findViewById<TextView>(ViewIds.tvTransferContent).text.toString())
        view.findViewById<TextView>(ViewIds.tvCopyBankAccountNumber).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy button puts the raw account number, not the account name or bank, as the clip's
        // first item.
        assertEquals("0123456789", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
