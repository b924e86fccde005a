/*
 * Parses a tracking product from JSON with LoganSquare and checks each string field against its
 * key. It then serializes the product and parses it again, to check that the fields survive the
 * round trip. All values, including price and position, are strings in both the JSON and the
 * model.
 */
package com.garlano.sendoclicksdk.model.tracking

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SDCProductTrackingParseTest {

    @Test
    fun recommendFeedItemFieldsAreReadAndWritten() {
        val json = """{"skuId":"9","itemID":"77","itemSKU":"SKU-77","itemName":"Áo thun","price":"120000",
            "itemBrand":"Garlano","position":"3","itemType":"ads","entityId":"e1","rootCategoryId":"1",
            "category":"Thời trang","categoryLevel3":"Áo"}"""

        val product = LoganSquare.parse(json, SDCProductTracking::class.java)
        assertEquals("77", product.itemID)
        assertEquals("SKU-77", product.itemSKU)
        assertEquals("Áo thun", product.itemName)
        assertEquals("120000", product.price)
        assertEquals("Garlano", product.itemBrand)
        assertEquals("3", product.position)
        assertEquals("ads", product.itemType)
        assertEquals("e1", product.entityId)
        assertEquals("1", product.rootCategoryId)
        assertEquals("Thời trang", product.category)
        assertEquals("Áo", product.categoryLevel3)

        // The round trip checks that the serializer writes the same keys the parser reads. A field
        // mapped in only one direction would come back null.
        val again = LoganSquare.parse(LoganSquare.serialize(product), SDCProductTracking::class.java)
        assertEquals("77", again.itemID)
        assertEquals("Garlano", again.itemBrand)
        assertEquals("Áo", again.categoryLevel3)
    }
}
