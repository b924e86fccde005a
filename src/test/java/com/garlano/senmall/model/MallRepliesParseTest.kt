/*
 * Parses literal JSON into SenMallHomeRes, PromotionMallResponse and ProductDetail and asserts on
 * the filled properties, including nested lists, nested objects and JSON nulls. Each test stands
 * alone under the Robolectric runner.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mall screen's server replies (RemoteMallService's response types and the mall's product
 * detail) read through their LoganSquare mappers, nested objects included.
 */
@RunWith(RobolectricTestRunner::class)
class MallRepliesParseTest {

    @Test
    fun mallHomeAndTopPromotionRepliesFillTheirItems() {
        // The "data" array fills senMallHomes in order, and "product_id" is read as productId.
        val home = LoganSquare.parse(
            """{"data":[{"product_id":7,"name":"Giay the thao"},{"product_id":8,"name":"Ao thun"}]}""",
            SenMallHomeRes::class.java
        )
        assertEquals(listOf(7, 8), home.senMallHomes!!.map { it.productId })
        assertEquals("Ao thun", home.senMallHomes!![1].name)

        // The promotion reply's envelope of "error", "message" and "data" is read in full.
        val promotion = LoganSquare.parse(
            """{"error":false,"message":"ok","data":[{"name":"Flash sale","product_id":3}]}""",
            PromotionMallResponse::class.java
        )
        assertEquals(false, promotion.error)
        assertEquals("ok", promotion.message)
        assertEquals("Flash sale", promotion.data!![0].name)
        assertEquals(3, promotion.data!![0].productId)
    }

    @Test
    fun mallProductDetailFillsRatingsStatusAndRefund() {
        // The raw strings are joined with +. "ratings" is read as ratingObject, with its "data" in
        // ratingList, and the object under "status" as resStatus. "return_exchange_free" is read
        // as returnExchangeFree.
        val detail = LoganSquare.parse(
            """{"ratings":{"total_count":3,"image_count":1,"data":[{"comment":"Tot"}]},""" +
                """"status":{"code":"200","message":"done"},""" +
                """"return_exchange_free":{"display_name":"Doi tra","value":7,"unit":"ngay"}}""",
            ProductDetail::class.java
        )
        assertEquals(3, detail.ratingObject!!.totalCount)
        assertEquals("Tot", detail.ratingObject!!.ratingList!![0].ratingComment)
        assertEquals("200", detail.resStatus!!.code)
        assertEquals("Doi tra", detail.returnExchangeFree!!.displayName)
        // The integer 7 in JSON is read into a Float, so the comparison is with 7f.
        assertEquals(7f, detail.returnExchangeFree!!.value)
    }

    @Test
    fun mallProductWithNullValuesStillParses() {
        // The nulls sit in a scalar field and inside two nested arrays.
        val home = LoganSquare.parse(
            """{"data":[{"product_id":7,"promotion_percent":null,"attribute":[null,""" +
                """{"name":"Mau","value":[null,{"value":null,"background":null}]}]}]}""",
            SenMallHomeRes::class.java
        )
        val product = home.senMallHomes!![0]
        assertEquals(7, product.productId)
        // A null "promotion_percent" leaves promotionPercent at 0f; the zero delta asks for an
        // exact match.
        assertEquals(0f, product.promotionPercent, 0f)
        // The null first entry of "attribute" is not kept, so index 0 is the "Mau" entry. Its
        // nested "value" list still counts 2 entries, the null one included.
        assertEquals("Mau", product.attribute!![0].attributeName)
        assertEquals(2, product.attribute!![0].subAttributeList!!.size)
    }
}
