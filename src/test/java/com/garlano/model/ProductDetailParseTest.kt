package com.garlano.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ProductDetailParseTest {
    private val reply = """{"id":1001,"product_id":2002,"hash":"h1","stock_quantity":" 12 ","stock_status":1,
        "name":"Áo thun","final_price":150000,"unknown_key":{"x":[1,2]},
        "shop_info":{"id":77,"name":"Shop A","good_review_percent":98.5}}"""

    @Test
    fun productDetailReplyIsReadThroughItsMapperAndTheBaseMappers() {
        val p = LoganSquare.parse(reply, ProductDetail::class.java)

        assertEquals(1001, p.productId)
        assertEquals(2002, p.feedProductId)
        assertEquals("h1", p.hash)
        assertEquals(1, p.stockStatus)
        // keys that ProductDetail's mapper has no branch for go on to the base product mapper
        assertEquals("Áo thun", p.name)
        assertEquals(150000L, p.finalPrice)
        assertEquals(77, p.shopInfo!!.id)
        assertEquals("Shop A", p.shopInfo!!.name)
    }

    @Test
    fun stockCountComesFromStockQuantityText() {
        assertEquals(12, LoganSquare.parse(reply, ProductDetail::class.java).stock)
        assertNull(LoganSquare.parse("""{"stock_quantity":"nhiều"}""", ProductDetail::class.java).stock)
        assertNull(LoganSquare.parse("""{"id":5}""", ProductDetail::class.java).stock)
    }

    @Test
    fun serializedProductDetailReadsBackTheSame() {
        val p = LoganSquare.parse(reply, ProductDetail::class.java)

        val back = LoganSquare.parse(LoganSquare.serialize(p), ProductDetail::class.java)

        assertEquals(1001, back.productId)
        assertEquals("12", back.stockQuantity?.trim())
        assertEquals("Shop A", back.shopInfo!!.name)
    }

    @Test
    fun shopRatingInfoIsReadIntoTheCoreRatingModel() {
        val shop = LoganSquare.parse("""{"product_total":3,"rating_info":{"total_rated":40,"total_star":180}}""",
            ShopInfoDetail::class.java)

        assertEquals(3, shop.product_total)
        assertEquals(40, shop.ratingInfo!!.totalRated)
        assertEquals(180, shop.ratingInfo!!.totalStar)
    }
}
