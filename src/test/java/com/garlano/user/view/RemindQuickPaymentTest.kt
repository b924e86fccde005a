/*
 * Checks that a reminder row bound by RemindAdapter, with no deep link of its own, opens
 * SendoFlutterActivity on its digital route when its billing area is clicked. The RecyclerView
 * becomes the content of a running BaseStartActivity so the row is laid out, and the started
 * intent is read from that activity's shadow. The link map is shared state in SharedPrefsManager:
 * the test writes it before building anything, and the @After method overwrites it so later tests
 * do not read it.
 */
package com.garlano.user.view

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.module.assertSeenControl
import com.garlano.module.home.view.SendoFlutterActivity
import com.garlano.ui.base.BaseStartActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.RemindAdapter
import unnamed.SharedPrefsManager
import vn.garlano.pc3.model.remind.RemindData

@RunWith(RobolectricTestRunner::class)
class RemindQuickPaymentTest {

    @After
    fun forgetTheLinkMap() {
        SharedPrefsManager.getInstance().putString("DEEP_LINK_MAP_VIEW_KEY", "")
    }

    /** The account page's bill reminder without a link of its own opens the app's utilities screen. */
    @Test
    fun aBillReminderWithoutALinkOpensTheUtilities() {
        // the app config's link map, as SendoApp saves it
        SharedPrefsManager.getInstance().putString("DEEP_LINK_MAP_VIEW_KEY", """{"mall":"webview","tien-ich":"digital"}""")
        val screen = Robolectric.buildActivity(BaseStartActivity::class.java).setup().get()
        val reminders = RemindAdapter(listOf(RemindData(title = "Tiền điện", category = "electric-bill", deepLink = null)))
        val rows = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); adapter = reminders }
        screen.setContentView(rows)
        // Runs the posted layout pass so row 0 gets a view holder; without it
        // findViewHolderForAdapterPosition returns null and the !! below throws.
        shadowOf(Looper.getMainLooper()).idle()

        val bill = rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clBilling)
        assertSeenControl(bill)
        bill.performClick()
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(SendoFlutterActivity::class.java.name, opened.component?.className)
        assertEquals(SendoFlutterActivity.routeDigital, opened.getStringExtra(SendoFlutterActivity.KEY_ROUTE))
    }
}
