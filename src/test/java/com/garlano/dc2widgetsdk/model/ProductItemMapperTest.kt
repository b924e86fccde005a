package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class ProductItemMapperTest {

    @Test
    fun flashSaleProductReadsStockBannersAndTracking() {
        val json = """{"product_id":42,"store_id":7,"name":"Giày","image":"https://img.example/a.jpg",
            "price":200000,"final_price":150000,"promotion_percent":25,"quantity":10,"remain":3,
            "order_count":null,"unknown":{"x":[1,2]},"event_banners":[{"image":"https://img.example/b.png"}],
            "tracking":{"sort_type":"hot","slot_id":5}}"""

        val item = LoganSquare.parse(json, ProductItem::class.java)

        assertEquals(42L, item.productId)
        assertEquals(150000L, item.finalPrice)
        assertEquals(7, item.quantity - item.remain)
        assertNull(item.orderCount)
        assertEquals("https://img.example/b.png", item.eventBanners.single().image)
        assertEquals("hot", item.tracking.sortType)
        assertEquals(5L, item.tracking.slotId)
        assertFalse(item.enabled)

        val again = LoganSquare.parse(LoganSquare.serialize(item), ProductItem::class.java)
        assertEquals(25, again.promotionPercent)
        assertEquals("hot", again.tracking.sortType)
    }
}
