/*
 * Checks that a Product written to a Parcel keeps both its own fields and those it gets from its
 * base type. It also checks how getDisplayPrice picks between showing the final price and showing
 * nothing. Robolectric provides the Parcel; the price tests use none of it.
 */
package com.garlano.chat.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductTest {

    @Test
    fun parcelKeepsTheProductAndItsBaseFields() {
        // messageById, message, extraValue and catPath sit beside the product fields, so they show
        // whether the base part is written too.
        val product = Product().apply {
            productId = 42
            shopId = 7
            name = "Ao thun"
            finalPrice = 90000L
            price = 120000L
            messageById = 3
            message = "hello"
            extraValue = 5
            catPath = "thoi-trang/ao"
        }
        val parcel = Parcel.obtain()
        product.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = Product.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(42, copy.productId)
        assertEquals(7, copy.shopId)
        assertEquals("Ao thun", copy.name)
        assertEquals(90000L, copy.finalPrice)
        assertEquals(3, copy.messageById)
        assertEquals("hello", copy.message)
        assertEquals(5, copy.extraValue)
        assertEquals("thoi-trang/ao", copy.catPath)
    }

    @Test
    fun promotionPriceIsShownFromTheFinalPrice() {
        val product = Product().apply {
            finalPrice = 90000L
            price = 120000L
            originalPrice = "120.000đ"
        }
        assertEquals("90.000đ", product.getDisplayPrice())
    }

    @Test
    fun displayPriceIsEmptyWhenItRepeatsTheBasePrice() {
        // There is no discount here. The final and list prices are both 120000, and the range text
        // equals the original price text, so the display price is expected to be empty.
        val product = Product().apply {
            finalPrice = 120000L
            price = 120000L
            originalPrice = "120.000đ"
            minMaxPrice = "120.000đ"
        }
        assertEquals("", product.getDisplayPrice())
    }
}
