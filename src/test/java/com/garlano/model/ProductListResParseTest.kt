/*
 * Checks ProductListRes parsing through LoganSquare. Known keys fill the listing, while unknown
 * keys and nulls are passed over. A serialized result must parse back with the same total and the
 * same first product.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProductListResParseTest {
    /**
     * The reply mixes a null status, an unknown nested key, an explicit null product_id and a
     * nominate value that is a string rather than a list.
     */
    private val reply = """{"message":"ok","product_total":2,"status":null,
        "data":[{"product_id":11,"product_type":"normal","promotion_percent":15,"unknown":{"a":[1]}},
                {"product_id":null,"stock_number":3}],
        "nominate":"not a list"}"""

    @Test
    fun categoryListingReplyIsReadThroughTheProductMapper() {
        val res = LoganSquare.parse(reply, ProductListRes::class.java)

        assertEquals("ok", res.message)
        assertEquals(2, res.productTotal)
        assertEquals(2, res.productList!!.size)
        assertEquals(11, res.productList!![0].productId)
        assertEquals("normal", res.productList!![0].productType)
        // The integer 15 is read into a float field as 15f.
        assertEquals(15f, res.productList!![0].promotionPercent)
        // an explicit null id stays null; a value that is not a list clears the suggestions
        assertNull(res.productList!![1].productId)
        assertNull(res.productSuggestList)
    }

    @Test
    fun serializedListingReadsBackTheSame() {
        val res = LoganSquare.parse(reply, ProductListRes::class.java)

        // The parsed listing is written out and read again, so the checks below compare values
        // after a full round trip.
        val back = LoganSquare.parse(LoganSquare.serialize(res), ProductListRes::class.java)

        assertEquals(2, back.productTotal)
        assertEquals(11, back.productList!![0].productId)
        assertEquals("normal", back.productList!![0].productType)
    }
}
