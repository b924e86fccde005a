/*
 * Checks how LoganSquare reads and writes VariantAttribute and VariantAttributeItem: prices,
 * stock, options, the attribute map and quantity discounts. The tests pin down the edge rules. An
 * absent key keeps its default, and an explicit null or non-array list becomes null. A non-object
 * list element becomes a null entry, and a quoted number is read as a number. Writing drops null
 * prices, null list entries and null options, but keeps a null map value.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.LoganSquare
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class VariantAttributeTest {
    /**
     * The first variant carries every field and the second only a few. "tracking" is an unknown
     * key with nested arrays and objects that the parser must step over.
     */
    private val reply = """{"min_pice":129000,"max_pice":159000,"min_pice_origin":199000,"max_pice_origin":229000,
        "stock":42,"min_gb_price":null,"tracking":{"ab":[1,{"x":2}]},"variant_item":[
        {"attribute_hash":"a1b2","options":[11,21],"attribute_option":{"color":"Đỏ","size":"M"},"price":199000,
         "special_price":129000,"final_price":129000,"promotion_percent":35,"stock":20,"is_promotion":true,
         "sku_user":"AO-DO-M","buy_limit":3,"group_buy_price":0,"is_combo":null,"text":"Đỏ, M",
         "quantity_discount":[{"from":2,"to":5,"price":120000,"detail":"Mua 2 giảm 5%","total_promotion_percent":5.5}],
         "badge":{"url":"https://img.example/b.png"}},
        {"attribute_hash":"c3d4","options":[12,21],"price":229000,"final_price":159000,"stock":22,"is_promotion":false}]}"""

    @Test
    fun productVariantsReadFromTheServerReplyAndWriteBackTheSame() {
        val variants = LoganSquare.parse(reply, VariantAttribute::class.java)

        assertEquals(129000, variants.minPrice)
        assertEquals(229000, variants.maxPriceOrigin)
        assertEquals(42, variants.stock)
        // min_gb_price is an explicit null and stays null, while max_gb_price is absent and keeps
        // the default 0.
        assertNull(variants.minGBPrice)
        assertEquals(0, variants.maxGBPrice)
        val first = variants.listVariantAttributeItem!![0]
        assertEquals("a1b2", first.hash)
        assertEquals(listOf(11, 21), first.options)
        assertEquals("Đỏ", first.attributeOption!!["color"])
        assertEquals(true, first.isPromotion)
        assertNull(first.isCombo)
        assertEquals(3, first.buyLimit)
        // The discount price is read as a Long, 120000L.
        assertEquals(120000L, first.quantityDiscount!![0]!!.price)
        // A delta of 0 requires the float to be exactly 5.5.
        assertEquals(5.5f, first.quantityDiscount!![0]!!.totalPromotionPercent!!, 0f)
        assertEquals(159000, variants.listVariantAttributeItem!![1].finalPrice)

        val back = LoganSquare.parse(LoganSquare.serialize(variants), VariantAttribute::class.java)

        assertEquals(variants.minPrice, back.minPrice)
        assertEquals(variants.maxPrice, back.maxPrice)
        // A null price is not written, so reading the output back gives the default 0.
        assertEquals(0, back.minGBPrice)
        assertEquals(2, back.listVariantAttributeItem!!.size)
        assertEquals(first.attributeOption, back.listVariantAttributeItem!![0].attributeOption)
        assertEquals(first.options, back.listVariantAttributeItem!![0].options)
        assertEquals("Mua 2 giảm 5%", back.listVariantAttributeItem!![0].quantityDiscount!![0]!!.detail)
        assertEquals("Đỏ, M", back.listVariantAttributeItem!![0].text)
        assertEquals(false, back.listVariantAttributeItem!![1].isPromotion)
    }

    @Test
    fun missingKeysKeepDefaultsWhileNullOrNonArrayListsBecomeNull() {
        // With variant_item absent, the list keeps its default, which is an empty list rather than
        // null.
        val absent = LoganSquare.parse("""{"stock":1}""", VariantAttribute::class.java)
        assertEquals(0, absent.minPrice)
        assertEquals(0, absent.listVariantAttributeItem!!.size)

        // An object where the list belongs gives null, while the quoted "7" still reads as the
        // number 7.
        val odd = LoganSquare.parse("""{"variant_item":{"attribute_hash":"x"},"stock":"7"}""", VariantAttribute::class.java)
        assertNull(odd.listVariantAttributeItem)
        assertEquals(7, odd.stock)

        // A null inside options stays as a null entry, a null map becomes null, and a null
        // buy_limit gives 0.
        val item = LoganSquare.parse("""{"options":[1,null,3],"attribute_option":null,"buy_limit":null}""", VariantAttributeItem::class.java)
        assertEquals(listOf(1, null, 3), item.options)
        assertNull(item.attributeOption)
        assertEquals(0, item.buyLimit)
    }

    @Test
    fun aNonObjectElementOfTheVariantListIsKeptAsNullAndDroppedOnWrite() {
        // The number 7 is not an object, so it becomes a null entry, and the list still has 2
        // entries.
        val variants = LoganSquare.parse("""{"variant_item":[7,{"attribute_hash":"h"}]}""", VariantAttribute::class.java)

        assertEquals(2, variants.listVariantAttributeItem!!.size)
        // The cast lets the null entry be read even though the declared element type does not
        // admit null.
        assertNull((variants.listVariantAttributeItem as List<VariantAttributeItem?>)[0])
        val written = LoganSquare.serialize(variants)
        // Writing skips the null entry, so the text read back holds a single variant.
        assertEquals(1, LoganSquare.parse(written, VariantAttribute::class.java).listVariantAttributeItem!!.size)
    }

    @Test
    fun aVariantWithANullOptionOrAttributeValueWritesBack() {
        val item = LoganSquare.parse("""{"attribute_hash":"h","options":[11,null],"attribute_option":{"color":"Đỏ","size":null}}""",
            VariantAttributeItem::class.java)

        val back = LoganSquare.parse(LoganSquare.serialize(item), VariantAttributeItem::class.java)

        assertEquals("h", back.hash)
        // Writing drops the null option, leaving [11], but keeps the null value under "size" in
        // the map.
        assertEquals(listOf(11), back.options)
        assertEquals(mapOf("color" to "Đỏ", "size" to null), back.attributeOption)
    }
}
