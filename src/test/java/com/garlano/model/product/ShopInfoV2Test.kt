package com.garlano.model.product

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopInfoV2Test {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun productReplyGivesShopFieldsAndThePriceShownFromTheBaseProduct() {
        val reply = """{"shop_id":77,"shop_name":"Shop A","good_review_percent":97.5,"is_big_event":null,
            "name":"Áo thun","final_price":1250000,"min_max_price":"","unknown":{"x":[1]}}"""

        val shop = LoganSquare.parse(reply, ShopInfoV2::class.java)

        assertEquals(77, shop.shopId)
        assertEquals("Shop A", shop.shop_name)
        assertEquals(97.5f, shop.good_review_percent!!, 0f)
        assertEquals(null, shop.bigEvent)
        assertEquals("Áo thun", shop.name)
        assertEquals("1.250.000đ", shop.buildPriceText(context))
    }

    @Test
    fun aPriceRangeIsShownAsGivenWithDotsForCommas() {
        val shop = LoganSquare.parse("""{"final_price":1,"min_max_price":"100,000đ - 200,000đ"}""", ShopInfoV2::class.java)

        assertEquals("100.000đ - 200.000đ", shop.buildPriceText(context))
        assertEquals("0", shop.buildPriceText(null))
    }
}
