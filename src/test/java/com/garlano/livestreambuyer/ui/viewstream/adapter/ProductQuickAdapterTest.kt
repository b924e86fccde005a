/*
 * Binds Product rows through ProductQuickAdapter in a RecyclerView sized and laid out by hand,
 * then reads each row's views by IdResources ids. One test traces how the name, SKU, prices,
 * discount, pin and order number reach a row, and which views hide when fields are blank or zero.
 * The other taps a row's buy button and checks that the adapter's child-click listener gets that
 * row's position.
 */
package com.garlano.livestreambuyer.ui.viewstream.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlano.livestreambuyer.data.entity.response.Product
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.IdResources

@RunWith(RobolectricTestRunner::class)
class ProductQuickAdapterTest {
    /**
     * A plain Activity whose only job is to serve as the context for the list and its rows.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Measures and lays out at an exact 480 by 2000 so the rows are bound and their view holders
     * exist; without layout, findViewHolderForAdapterPosition returns null.
     */
    private fun shown(vararg products: Product): RecyclerView = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = ProductQuickAdapter(products.toMutableList())
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 2000)
    }

    /**
     * The !! fails the test if the row was not laid out.
     */
    private fun RecyclerView.view(row: Int, id: Int): View = findViewHolderForAdapterPosition(row)!!.itemView.findViewById(id)
    private fun RecyclerView.text(row: Int, id: Int) = (view(row, id) as TextView).text.toString()

    @Test
    fun streamProductSheetShowsNamePriceAndDiscount() {
        val list = shown(
            Product(name = "Áo thun", productId = 42, userSku = "AT-01", priceMax = 200000f, finalPrice = 150000f, finalPriceMax = 150000f, isPinned = 1, orderNumber = 3),
            Product(name = "Quần jean", productId = 7, userSku = "", priceMax = 300000f, finalPrice = 300000f, finalPriceMax = 350000f)
        )
        // A name and a non-empty SKU are joined with " - "; the second product's empty SKU leaves
        // only its name.
        assertEquals("Áo thun - AT-01", list.text(0, IdResources.txtTitle))
        assertEquals("Mã SP: 42", list.text(0, IdResources.txtProductId))
        // Prices use dots between thousands and a trailing đ: 150000f shows as "150.000đ".
        assertEquals("150.000đ", list.text(0, IdResources.txtPriceOnSale))
        assertEquals("200.000đ", list.text(0, IdResources.txtPrice))
        // From priceMax 200000 to finalPrice 150000 is 50000 off, a quarter of 200000, shown as
        // "-25%".
        assertEquals("-25%", list.text(0, IdResources.txtPercent))
        assertEquals(View.VISIBLE, list.view(0, IdResources.txtPercent).visibility)
        assertEquals(View.VISIBLE, list.view(0, IdResources.imgPin).visibility)
        assertEquals("3", list.text(0, IdResources.txtOrderNumber))

        assertEquals("Quần jean", list.text(1, IdResources.txtTitle))
        // finalPrice 300000 differs from finalPriceMax 350000, so the sale price shows as a range.
        assertEquals("300.000đ - 350.000đ", list.text(1, IdResources.txtPriceOnSale))
        assertEquals(View.GONE, list.view(1, IdResources.txtPercent).visibility)
        assertEquals(View.GONE, list.view(1, IdResources.imgPin).visibility)
        // With no order number given, the order-number frame is gone.
        assertEquals(View.GONE, list.view(1, IdResources.flOrderNumber).visibility)
    }

    @Test
    fun buyNowReachesTheChildClickListener() {
        val list = shown(Product(name = "A", productId = 1, finalPrice = 1000f), Product(name = "B", productId = 2, finalPrice = 2000f))
        var tapped = -1
        (list.adapter as ProductQuickAdapter).setOnItemChildClickListener { _, _, position -> tapped = position }
        list.view(1, IdResources.btnBuyNow).performClick()
        // Position 1 means the second row's button fired, not the first row's.
        assertEquals(1, tapped)
    }
}
