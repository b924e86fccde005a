/*
 * Binds Voucher2 rows through VoucherAdapter in a RecyclerView sized and laid out by hand, then
 * reads each row's views by IdResources ids. The tests check the full code and the short code, the
 * value text, how the save button's label and enabled state follow isShow and the use counts, and
 * that the adapter's child-click listener gets the position of a tapped save button.
 */
package com.garlano.livestreambuyer.ui.viewstream.adapter

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.IdResources
import unnamed.Voucher2

@RunWith(RobolectricTestRunner::class)
class VoucherAdapterTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Laid out at an exact 480 by 1600 so all rows are bound before the tests look them up.
     */
    private fun shown(vararg vouchers: Voucher2): RecyclerView = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = VoucherAdapter(vouchers.toMutableList())
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 1600)
    }

    /**
     * The !! fails the test if the row at that position was not laid out.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun streamVoucherListShowsEachVoucherAndWhetherItCanStillBeSaved() {
        val list = shown(
            Voucher2(code = "LIVE123456789", voucherValue = 20000, minOrderAmount = 100000, numOfUse = 10, numOfUsed = 2, isShow = 1),
            Voucher2(code = "LIVE000001111", numOfUse = 5, numOfUsed = 1, isShow = 0),
            Voucher2(code = "LIVE999998888", numOfUse = 3, numOfUsed = 3, isShow = 1)
        )
        val first = list.row(0)
        assertEquals("LIVE123456789", first.findViewById<TextView>(IdResources.txtCodeVoucherFull).text.toString())
        // The short code is the code's characters at indexes 5 through 9: "LIVE123456789" gives
        // "23456".
        assertEquals("23456", first.findViewById<TextView>(IdResources.txtCodeVoucher).text.toString())
        // Only the prefix is checked, so the formatting of the amount after it doesn't matter
        // here.
        assertTrue(first.findViewById<TextView>(IdResources.txtVoucherValue).text.startsWith("Giảm "))
        val save = first.findViewById<Button>(IdResources.btnSaveVoucher)
        assertEquals("Lưu", save.text.toString())
        // isShow 1 with 2 of 10 uses taken leaves the voucher open to save.
        assertTrue(save.isEnabled)

        val saved = list.row(1).findViewById<Button>(IdResources.btnSaveVoucher)
        assertEquals("Đã lưu", saved.text.toString())
        // isShow 0 marks the voucher as already saved, even though it has uses left.
        assertFalse(saved.isEnabled)

        val usedUp = list.row(2).findViewById<Button>(IdResources.btnSaveVoucher)
        assertEquals("Đã hết lượt", usedUp.text.toString())
        // numOfUsed 3 equals numOfUse 3, so the button reports no uses left and is disabled.
        assertFalse(usedUp.isEnabled)
    }

    @Test
    fun tappingSaveReportsTheVoucherPosition() {
        val list = shown(Voucher2(code = "LIVE123456789", numOfUse = 1, numOfUsed = 0, isShow = 1), Voucher2(code = "LIVE222223333", numOfUse = 1, numOfUsed = 0, isShow = 1))
        var tapped = -1
        (list.adapter as VoucherAdapter).setOnItemChildClickListener { _, view, position ->
            if (view.id == IdResources.btnSaveVoucher) tapped = position
        }
        list.row(1).findViewById<Button>(IdResources.btnSaveVoucher).performClick()
        assertEquals(1, tapped)
    }

    @Test
    fun aVoucherWithAShortCodeIsListedWithItsCode() {
        val row = shown(Voucher2(code = "LIVE5", numOfUse = 1, numOfUsed = 0, isShow = 1)).row(0)
        assertEquals("LIVE5", row.findViewById<TextView>(IdResources.txtCodeVoucherFull).text.toString())
        // "LIVE5" is five characters long, so the short code, which starts at index 5, is empty.
        assertEquals("", row.findViewById<TextView>(IdResources.txtCodeVoucher).text.toString())
    }
}
