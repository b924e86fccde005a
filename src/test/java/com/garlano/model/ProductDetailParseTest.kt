/*
 * Checks that LoganSquare reads ShopInfoDetail's product_total, and reads its nested rating_info
 * object into ratingInfo's totalRated and totalStar.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductDetailParseTest {
    @Test
    fun shopRatingInfoIsReadIntoTheCoreRatingModel() {
        val shop = LoganSquare.parse("""{"product_total":3,"rating_info":{"total_rated":40,"total_star":180}}""",
            ShopInfoDetail::class.java)

        assertEquals(3, shop.product_total)
        assertEquals(40, shop.ratingInfo!!.totalRated)
        assertEquals(180, shop.ratingInfo!!.totalStar)
    }
}
