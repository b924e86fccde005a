/*
 * Shows BenefitBottomSheetDialogFragment in a plain FragmentActivity with two RefundInfo entries.
 * It then checks the default toolbar title when none is passed, the second row's title and
 * tooltip, and that the back icon dismisses the sheet.
 */
package com.garlano.module.product2.view

import android.os.Bundle
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlano.R
import com.garlano.model.RefundInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ViewIds

@RunWith(RobolectricTestRunner::class)
class BenefitBottomSheetDialogFragmentTest {

    @Test
    fun theSheetListsTheRefundBenefitsUnderTheDefaultTitleAndCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = BenefitBottomSheetDialogFragment()
        sheet.arguments = Bundle().apply {
            // The second entry has a tooltip and no text, and the assertions below expect its
            // description line to show the tooltip.
            putParcelableArrayList("bundle", arrayListOf(
                RefundInfo(displayName = "Hoàn tiền 100%", text = "Nếu sản phẩm là hàng giả"),
                RefundInfo(displayName = "Đổi trả 7 ngày", tooltip = "Miễn phí đổi trả")
            ))
        }
        sheet.show(activity.supportFragmentManager, "benefit")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Quyền lợi khách hàng",
            sheet.sddsNavToolbar.findViewById<TextView>(ViewIds.tvToolbarText).text.toString())
        val list = sheet.rootView.findViewById<RecyclerView>(R.id.rvBenefit)
        // Measured and laid out by hand so the RecyclerView binds its rows; without a layout
        // findViewHolderForAdapterPosition finds no holder.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Đổi trả 7 ngày", second.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Miễn phí đổi trả", second.findViewById<TextView>(R.id.tvDescription).text.toString())

        sheet.sddsNavToolbar.findViewById<ImageView>(ViewIds.ivBack).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No longer added after the back tap and an idle, so the sheet has been dismissed.
        assertFalse(sheet.isAdded)
    }
}
