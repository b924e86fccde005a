/*
 * Shows three dialog fragments inside a bare FragmentActivity that Robolectric builds. Each test
 * shows a sheet through the activity's fragment manager and drains the main looper so that the
 * show transaction and the view creation run. It then checks the sheet's views, or recreates the
 * activity and checks whether the sheet comes back. The recreate checks pass only if no fragment
 * of that type is present in the new activity's manager.
 */
package com.garlano.module.product2.view

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlano.model.DeliveryBlock
import com.garlano.model.DeliveryInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.VoucherController
import unnamed.ViewIds

/**
 * The product page's sheets: the delivery sheet shows the delivery block it is given, and a sheet
 * shown while the screen is re-created (a rotation) closes instead of bringing the screen down.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailSheetsTest {

    @Test
    fun theDeliverySheetShowsTheBlockItIsGiven() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit the show transaction.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val block = DeliveryBlock(
            detail = DeliveryInfo(title = "Giao nhanh", description = "Nhận hàng trong 2 giờ"),
            express = listOf(DeliveryInfo(title = "Nội thành Hà Nội"), DeliveryInfo(title = "Nội thành TP.HCM"))
        )
        val sheet = DeliveryBlockBottomSheetDialogFragment.newInstance(block)
        sheet.show(screen.supportFragmentManager, "delivery")
        // show() only queues a transaction. Idling the main looper commits it and builds the
        // sheet's views before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Giao nhanh", sheet.sddsNavToolbar.findViewById<TextView>(ViewIds.tvToolbarText).text.toString())
        assertEquals("Nhận hàng trong 2 giờ", sheet.rootView.findViewById<TextView>(com.garlano.R.id.tvTitle).text.toString())
        // The block carries two express entries, and the delivery list is expected to hold exactly
        // two rows.
        assertEquals(2, sheet.rootView.findViewById<RecyclerView>(com.garlano.R.id.rvDeliveryBlock).adapter!!.itemCount)
    }

    @Test
    fun theVoucherSheetClosesWhenTheScreenIsRecreated() {
        // The controller is kept, not just its activity, because recreate() is called on it below.
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        VouchersBottomSheetDialogFragment(VoucherController(), null).show(screen.get().supportFragmentManager, "vouchers")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() destroys this activity and builds a new one from its saved state.
        // screen.get() then returns the new instance, and that instance's manager is the one
        // checked.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is VouchersBottomSheetDialogFragment })
    }

    @Test
    fun theDeliveryGroupsSheetClosesWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // A single block with an empty DeliveryInfo is all the content given to the dialog.
        DeliveryGroupDetailDialog(listOf(DeliveryBlock(detail = DeliveryInfo()))).show(screen.get().supportFragmentManager, "delivery")
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is DeliveryGroupDetailDialog })
    }
}
