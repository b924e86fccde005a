/*
 * Parses a sample verified-product response with LoganSquare. It checks the bid metadata, the item
 * fields and the price formatting. It also checks the rating read from the SDK's rating_info key
 * and whether the final price equals the list price.
 */
package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VerityProductTest {

    /**
     * The first item has a promotion and rating_info, while the second has equal prices and no
     * rating, so the tests below cover both cases.
     */
    private val json = """{"status":{"code":200},"result":{"meta_data":{"bidId":"b1","bidVersion":"v2"},
        "data":[{"id":7,"product_id":70,"name":"Áo thun","price":150000,"final_price_app":120000,
        "promotion_percent":20,"rating_info":{"total_rated":1999,"percent_star_rating":80}},
        {"id":8,"name":"Quần","price":90000,"final_price_app":90000,"promotion_percent":0}]}}"""

    @Test
    fun verifiedProductListParsesItemsAndBid() {
        val res = LoganSquare.parse(json, VerityProduct::class.java)
        val result = res.result!!
        assertEquals("b1", result.metaData.bidId)
        assertEquals(2, result.data.size)
        val first = result.data[0]
        assertEquals(7L, first.id)
        assertEquals("Áo thun", first.name)
        // The base product's own key reaches BaseProduct through the parent mapper.
        assertEquals(150000L, first.price)
        // 120000 is formatted with dots as thousands separators and a đ suffix.
        assertEquals("120.000đ", first.getFormattedFinalPrice())
    }

    @Test
    fun sdkRatingIsReadFromItsOwnKey() {
        val first = LoganSquare.parse(json, VerityProduct::class.java).result!!.data[0]
        // percent_star_rating 80 gives 4 stars, which is the percentage divided by 20 onto a
        // five-star scale. total_rated 1999 shows as 1.9K, cut down rather than rounded up to
        // 2.0K.
        assertEquals(4f, first.ratingStars, 0.001f)
        assertEquals("1.9K", first.formatRatingCount())
        // The core product rating stays apart from the SDK's rating_info.
        assertEquals(null, first.ratingInfo)
    }

    @Test
    fun finalPriceMatchesWithoutPromotion() {
        val items = LoganSquare.parse(json, VerityProduct::class.java).result!!.data
        // 150000 against 120000 does not match, while 90000 against 90000 does. An item without
        // rating_info has 0 stars.
        assertFalse(items[0].isFinalPriceMatched())
        assertTrue(items[1].isFinalPriceMatched())
        assertEquals(0f, items[1].ratingStars, 0f)
    }
}
