/*
 * Checks that the chat's product detail response parses each entry of its data list: a product
 * entry with nested data, and a bare shop entry.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductDetailV2Test {

    @Test
    fun chatProductDetailParsesEachEntry() {
        val res = LoganSquare.parse(
            """{"data":[{"type":"product","link":"sendo://p/9","data":{"id":9,"admin_id":3,
               "status_quantity":"Còn hàng","description":"Mô tả"}},{"type":"shop"}]}""",
            ProductDetailV2::class.java
        )
        val data = res.data!!
        assertEquals(2, data.size)
        assertEquals("sendo://p/9", data[0].link)
        val product = data[0].data!!
        // The nested keys id and admin_id land in productId and productAdminID.
        assertEquals(9, product.productId)
        assertEquals(3, product.productAdminID)
        // The stock text keeps its own field, apart from the base product's numeric quantity.
        assertEquals("Còn hàng", product.statusQuantity)
        assertEquals("shop", data[1].type)
    }
}
