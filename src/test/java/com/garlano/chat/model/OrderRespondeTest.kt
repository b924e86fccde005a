/*
 * Checks that the order list used when picking an order for a chat parses through LoganSquare, and
 * that one picked Order comes back whole from a Parcel. The first order fills most fields. The
 * second has only an id and a null can_cancel, which shows the defaults.
 */
package com.garlano.chat.model

import android.os.Parcel
import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderRespondeTest {
    /**
     * final_price has a fraction and created_date is a seconds value, so the mappers must read one
     * as a float and the other as a long.
     */
    private val reply = """{"total_count":2,"data":[
        {"order_id":"A100","increment_id":"100200300","status":"ecom_delivering","status_label":"Đang giao",
         "final_price":123456.5,"created_date":1700000000,"shop_id":77,"shop_name":"Shop Bảy Bảy",
         "products":[{"name":"Áo thun"}],"images":["a.jpg",null],"deeplink":"app://order/A100",
         "has_video":false,"promotion_percent":12},
        {"order_id":"A101","can_cancel":null}]}"""

    @Test
    fun orderListOfThePickerIsReadThroughItsMappers() {
        val res = LoganSquare.parse(reply, OrderResponde::class.java)

        assertEquals(2, res.totalCount)
        val first = res.data!![0]
        assertEquals("A100", first.orderId)
        assertEquals("100200300", first.incrementId)
        assertEquals("ecom_delivering", first.status)
        assertEquals("Đang giao", first.statusLabel)
        // The price is compared as a float within 0.01, because 123456.5 held in a float need not
        // compare exactly.
        assertEquals(123456.5f, first.finalPrice!!, 0.01f)
        assertEquals(1700000000L, first.createdDate)
        assertEquals(77, first.shopId)
        assertEquals(1, first.products!!.size)
        // The image list keeps its null entry in place.
        assertEquals(listOf("a.jpg", null), first.images)
        assertEquals("app://order/A100", first.deepLink)
        assertEquals(false, first.hasVideo)
        assertEquals(12f, first.promotionPercent)
        assertNull(res.data!![1].canCancel)
        // The second order sent no promotion_percent, so it gets 0f.
        assertEquals(0f, res.data!![1].promotionPercent)
    }

    @Test
    fun pickedOrderTravelsToTheChatInAParcel() {
        val order = LoganSquare.parse(reply, OrderResponde::class.java).data!![0]
        val parcel = Parcel.obtain()
        order.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Order.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // The round trip is judged by Order's own equals; shopName is also checked by itself.
        assertEquals(order, back)
        assertEquals("Shop Bảy Bảy", back.shopName)
    }
}
