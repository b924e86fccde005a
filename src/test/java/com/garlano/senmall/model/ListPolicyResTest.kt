package com.garlano.senmall.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test

class ListPolicyResTest {

    @Test
    fun mallPoliciesParseInOrder() {
        val res = LoganSquare.parse(
            """{"data":[{"title":"Chính hãng","description":"100%","btn_see_more":"Xem",
               "deeplink_see_more":"sendo://policy/1"},{"title":"Đổi trả"}]}""",
            ListPolicyRes::class.java
        )
        val list = res.listPolicy!!
        assertEquals(2, list.size)
        assertEquals("Chính hãng", list[0].title)
        assertEquals("sendo://policy/1", list[0].deeplink_see_more)
        assertEquals("Đổi trả", list[1].title)
    }

    @Test
    fun productRatingParsesStarAndComment() {
        val rating = LoganSquare.parse(
            """{"rating_id":"r1","comment":"Tốt","star":4,"user_name":"An","quantity":2}""",
            Rating::class.java
        )
        assertEquals(4, rating.ratingStar)
        assertEquals("Tốt", rating.ratingComment)
        assertEquals("An", rating.ratingUserName)
    }
}
