/*
 * Checks that LoganSquare reads and writes CartUpdateResponse through its mapper. Known keys are
 * read, unknown keys and their nested values are skipped, and a null array element is kept. A data
 * value that is not an array becomes null, and so does a null error. The last test writes a
 * response with toString and parses that text back, so toString is expected to produce JSON.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CartUpdateResponseTest {
    @Test
    fun serverReplyOfCartUpdateIsReadThroughItsMapper() {
        // "extra" and the item's "q" are unknown keys, one nested and one plain, and both must be
        // skipped. The second data element is a JSON null.
        val reply = """{"error":0,"message":"Cập nhật giỏ hàng thành công","extra":{"a":[1,2]},
            "data":[{"hash":"h1","qty":"2","shop_id":"77","product_id":"1001","q":"x"},null]}"""

        val res = LoganSquare.parse(reply, CartUpdateResponse::class.java)

        assertEquals(0, res.error)
        assertEquals("Cập nhật giỏ hàng thành công", res.message)
        // The null element still counts, which gives a size of 2.
        assertEquals(2, res.productUpdateCarts!!.size)
        val item = res.productUpdateCarts!![0]!!
        assertEquals("h1", item.hash)
        assertEquals("2", item.qty)
        assertEquals("77", item.shop_id)
        assertEquals("1001", item.product_id)
        assertNull(res.productUpdateCarts!![1])
    }

    @Test
    fun dataThatIsNoArrayAndNullErrorBecomeNullWhileLaterKeysStillParse() {
        // message comes after the object-valued data, so the parser must step over that whole
        // object to reach it.
        val reply = """{"error":null,"data":{"hash":"h1"},"message":"ok"}"""

        val res = LoganSquare.parse(reply, CartUpdateResponse::class.java)

        assertNull(res.error)
        assertNull(res.productUpdateCarts)
        assertEquals("ok", res.message)
    }

    @Test
    fun serializedResponseReadsBackTheSame() {
        val res = CartUpdateResponse(3, "hết hàng", mutableListOf(ProductUpdateCart(hash = "h9", qty = "1")))

        val back = LoganSquare.parse(res.toString(), CartUpdateResponse::class.java)

        assertEquals(3, back.error)
        assertEquals("hết hàng", back.message)
        assertEquals("h9", back.productUpdateCarts!![0]!!.hash)
        assertEquals("1", back.productUpdateCarts!![0]!!.qty)
    }
}
