package com.garlano.module.product2.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.garlano.model.DeliveryBlock
import com.garlano.model.DeliveryInfo
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.VoucherController

/**
 * The product page's sheets: a sheet shown while the screen is re-created (a rotation) closes
 * instead of bringing the screen down.
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailSheetsTest {

    @Test
    fun theVoucherSheetClosesWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        VouchersBottomSheetDialogFragment(VoucherController(), null).show(screen.get().supportFragmentManager, "vouchers")
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is VouchersBottomSheetDialogFragment })
    }

    @Test
    fun theDeliveryGroupsSheetClosesWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        DeliveryGroupDetailDialog(listOf(DeliveryBlock(detail = DeliveryInfo()))).show(screen.get().supportFragmentManager, "delivery")
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is DeliveryGroupDetailDialog })
    }
}
