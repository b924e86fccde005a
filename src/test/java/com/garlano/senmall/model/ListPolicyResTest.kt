/*
 * Checks that LoganSquare maps the mall's JSON replies onto ListPolicyRes, Rating and
 * SenMallCategoryRes. Each test parses a literal string and asserts on the filled properties. One
 * test also serializes the result back and counts a key in the text. The tests share no state.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test

class ListPolicyResTest {

    @Test
    fun mallPoliciesParseInOrder() {
        // The second policy has only a title, so keys missing from one entry must not stop the
        // array from parsing.
        val res = LoganSquare.parse(
            """{"data":[{"title":"Chính hãng","description":"100%","btn_see_more":"Xem",
               "deeplink_see_more":"sendo://policy/1"},{"title":"Đổi trả"}]}""",
            ListPolicyRes::class.java
        )
        // The reply's "data" array lands in listPolicy; the !! fails the test with a
        // NullPointerException if the mapper leaves it null.
        val list = res.listPolicy!!
        assertEquals(2, list.size)
        assertEquals("Chính hãng", list[0].title)
        assertEquals("sendo://policy/1", list[0].deeplink_see_more)
        assertEquals("Đổi trả", list[1].title)
    }

    @Test
    fun productRatingParsesStarAndComment() {
        // The JSON keys are not the property names: "star" is read through ratingStar, "comment"
        // through ratingComment and "user_name" through ratingUserName.
        val rating = LoganSquare.parse(
            """{"rating_id":"r1","comment":"Tốt","star":4,"user_name":"An","quantity":2}""",
            Rating::class.java
        )
        assertEquals(4, rating.ratingStar)
        assertEquals("Tốt", rating.ratingComment)
        assertEquals("An", rating.ratingUserName)
    }

    @Test
    fun ratingQuantityFillsBothFieldsAndIsWrittenOnce() {
        // A single "quantity" of 2 must fill both the Int quantity (2) and the String
        // ratingQuantity ("2").
        val rating = LoganSquare.parse("""{"rating_id":"r1","quantity":2}""", Rating::class.java)
        assertEquals(2, rating.quantity)
        assertEquals("2", rating.ratingQuantity)
        val json = LoganSquare.serialize(rating)
        // The JSON is passed as the failure message so that it is printed. A count of exactly 1
        // shows that the two properties fed by one key write it only once.
        assertEquals(json, 1, Regex("\"quantity\":").findAll(json).count())
    }

    @Test
    fun mallCategoriesParseWithBannersAndBrands() {
        val res = LoganSquare.parse(
            """{"data":[{"id":"1","title":"Thời trang","banners":[{"title":"Sale","url":"sendo://b/1","image":"b.png"}],
               "brand_activities":[{"id":"9","title":"Nike","url":"sendo://shop/nike","image":"n.png"}]},{"id":"2","title":"Điện tử"}]}""",
            SenMallCategoryRes::class.java
        )
        val tabs = res.data!!
        // The tabs keep the array's order, and the second category, which has no banners or
        // brands, still parses. The "brand_activities" key is read through brands.
        assertEquals(listOf("Thời trang", "Điện tử"), tabs.map { it.title })
        assertEquals("sendo://b/1", tabs[0].banners!![0].url)
        assertEquals("Nike", tabs[0].brands!![0].title)
    }
}
