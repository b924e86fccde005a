package vn.garlano.pc3.bill.fragments

import android.widget.TextView
import com.garlano.ui.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.ViewIds2
import vn.garlano.pc3.bill.models.BillSubscriptionData

/**
 * The bill subscription card of the digital-goods widgets, made as its pager makes it (newInstance
 * with the server's data) inside one of the app's screens.
 */
@RunWith(RobolectricTestRunner::class)
class BillSubscriptionFragmentTest {

    @Test
    fun cardShowsTheBillsTheirTotalAndAPaymentButton() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val data = BillSubscriptionData(1250000, 2, "Hóa đơn tháng 12", "Điện\u00A0và nước", null)
        val fragment = BillSubscriptionFragment.newInstance(data)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = fragment.requireView()
        assertEquals("Hóa đơn tháng 12", view.findViewById<TextView>(ViewIds2.fragment_bill_subscription_title).text.toString())
        assertEquals("Điện và nước", view.findViewById<TextView>(ViewIds2.fragment_bill_subscription_description).text.toString())
        assertEquals("1.250.000đ", view.findViewById<TextView>(ViewIds2.fragment_bill_subscription_amount).text.toString())

        // Paying opens the bill-payment page of the site (a relative path, re-parsed with the site prefix).
        view.findViewById<android.view.View>(ViewIds2.fragment_bill_subscription_payment).performClick()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertTrue(started.getStringExtra("WEBVIEW_URL_KEY")!!.startsWith("https://www.shop.example/tien-ich/thanh-toan-hoa-don/"))
    }

    @Test
    fun amountsFormatWithDotsAndAMissingAmountIsZero() {
        val fragment = BillSubscriptionFragment()
        assertEquals("100.000đ", fragment.formatAmount(100000))
        assertEquals("0đ", fragment.formatAmount(null))
    }
}
