/*
 * Turns an OrderProduct into its sale-complete tracking item, serialises it with LoganSquare, and
 * checks both the raw keys and the values read back through ProductTrackingSaleComplete. Numeric
 * id, category id, price and quantity are written as strings.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.ProductTrackingSaleComplete
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A bought product becomes one sale-complete tracking item, sent under the tracking server's keys. */
class OrderProductTest {

    @Test
    fun saleCompleteItemCarriesProductNamePriceAndCategory() {
        val product = OrderProduct(productId = 42, categoryId = 7, name = "Ao thun", category = "Thoi trang",
            finalPrice = 150000L, quantityOrdered = 2, imgUrlMob = "https://img.example/42.jpg")

        val json = LoganSquare.serialize(product.toSaleCompleteTracking())
        val sent = LoganSquare.parse(json, ProductTrackingSaleComplete::class.java)

        // The raw JSON is searched for these two because the key names are what the tracking
        // server receives. Here 150000L is written as the string "150000".
        assertTrue(json.contains("\"productName\":\"Ao thun\""))
        assertTrue(json.contains("\"productPrice\":\"150000\""))
        assertEquals("42", sent.productId)
        assertEquals("Thoi trang", sent.category)
        assertEquals("7", sent.categoryId)
        assertEquals("2", sent.quantity)
        // The currency is not set on the product; it comes out as VND.
        assertEquals("VND", sent.currency)
        assertEquals("https://img.example/42.jpg", sent.imageUrl)
    }
}
