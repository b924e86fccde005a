/*
 * Checks OrderResponde using one shared order-list reply. Parsing gives the count, status and
 * product fields, and a Parcel round trip keeps the order. Two edited copies of the reply test a
 * null promotion_percent and an order-level name. Both copies are made by inserting text before
 * the shop_name key, so they rely on that key staying in reply.
 */
package com.garlano.user.model

import android.os.Parcel
import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order list reply: each order with its status and products, and the order as the list hands it on in a parcel. */
@RunWith(RobolectricTestRunner::class)
class OrderRespondeTest {

    /**
     * One order with one product. The product's quantity is read into quantityOrdered and
     * final_price into a Long finalPrice.
     */
    private val reply = """{"total_count":1,"data":[{"order_id":"901","increment_id":"SO901",
        "status":"delivered","status_label":"Giao thành công","shop_name":"Shop A",
        "products":[{"product_id":42,"name":"Áo thun","final_price":150000,"quantity":2,"category_id":7}]}]}"""

    @Test
    fun orderListReplyGivesStatusAndProducts() {
        val response = LoganSquare.parse(reply, OrderResponde::class.java)

        val order = response.data!!.single()
        assertEquals(1, response.totalCount)
        assertEquals("SO901", order.incrementId)
        assertEquals("Giao thành công", order.statusLabel)
        assertEquals("Áo thun", order.products!!.single().name)
        // The JSON key is quantity, but the field is quantityOrdered.
        assertEquals(2, order.products!!.single().quantityOrdered)
    }

    @Test
    fun orderSurvivesTheParcel() {
        val response = LoganSquare.parse(reply, OrderResponde::class.java)
        val parcel = Parcel.obtain()
        response.writeToParcel(parcel, 0)
        // Rewinds so that CREATOR reads from the first byte written.
        parcel.setDataPosition(0)

        val order = OrderResponde.CREATOR.createFromParcel(parcel).data!!.single()
        parcel.recycle()

        assertEquals("delivered", order.status)
        assertEquals("Shop A", order.shopName)
        assertEquals(150000L, order.products!!.single().finalPrice)
    }

    @Test
    fun anOrderWithANullPromotionPercentStillParses() {
        // Inserts "promotion_percent":null just before shop_name. The test passes if a null there
        // does not break the parse.
        val response = LoganSquare.parse(reply.replace("\"shop_name\"", "\"promotion_percent\":null,\"shop_name\""), OrderResponde::class.java)

        assertEquals("SO901", response.data!!.single().incrementId)
    }

    @Test
    fun theOrderNameAlsoGivesItsProductName() {
        // Inserts an order-level name; the order's productName must return that value.
        val response = LoganSquare.parse(reply.replace("\"shop_name\"", "\"name\":\"Áo thun\",\"shop_name\""), OrderResponde::class.java)

        assertEquals("Áo thun", response.data!!.single().productName)
    }
}
