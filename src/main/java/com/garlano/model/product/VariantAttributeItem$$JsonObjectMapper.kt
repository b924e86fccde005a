/*
 * Reads and writes VariantAttributeItem as JSON through the Jackson streaming parser and generator
 * that LoganSquare uses. parse makes sure the parser is on an opening object. For each field name
 * it then advances to the value and hands that value to parseField, which matches the JSON key and
 * sets the matching property. serialize writes the same keys back, leaving out nullable scalars
 * and collections that are null. Nested quantity_discount entries go through one
 * QuantityDiscountAttribute mapper held in the companion object, so parsing and writing share it.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.QuantityDiscountAttribute
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `VariantAttributeItem$$JsonObjectMapper` : JsonMapper<VariantAttributeItem>() {
    companion object {
        /**
         * The mapper is looked up once, when the companion is initialised, and is then reused for
         * every quantity_discount element in both directions.
         */
        private val quantityDiscountAttributeMapper: JsonMapper<QuantityDiscountAttribute> =
            LoganSquare.mapperFor(QuantityDiscountAttribute::class.java)
    }

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): VariantAttributeItem? {
        val instance: VariantAttributeItem = VariantAttributeItem()
        // On a fresh parser no token has been read yet, so one step forward is needed to reach
        // START_OBJECT. When an enclosing mapper calls this, the parser is already on the value
        // and is not moved.
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Any non-object value, such as null or an array, yields null. skipChildren steps past a
        // whole array or object so the caller stays aligned with the stream.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token and ends once the matching END_OBJECT is reached.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String = parser.getCurrentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // If parseField left a nested object or array unread, for example under an unknown
            // key, this jumps to its end so the next nextToken lands on the following field name.
            // On a scalar it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: VariantAttributeItem,
        fieldName: String?,
        parser: JsonParser
    ) {
        // parseField expects the parser to be on the value token. Keys that match no branch fall
        // through and change nothing, so the instance keeps its constructor defaults for them.
        if ("attribute_option".equals(fieldName)) {
            if (parser.getCurrentToken() === JsonToken.START_OBJECT) {
                // JSON nulls become null entries rather than being dropped:
                // {"color":"red","size":null} gives a map of color to red and size to null. A
                // non-object value, including null, sets the whole property to null.
                val map: HashMap<String, String?> = HashMap<String, String?>()
                while (parser.nextToken() !== JsonToken.END_OBJECT) {
                    val key: String = parser.getText()
                    parser.nextToken()
                    if (parser.getCurrentToken() === JsonToken.VALUE_NULL) {
                        map.put(key, null)
                    } else {
                        map[key] = parser.getValueAsString(null)
                    }
                }
                instance.attributeOption = map
            } else {
                instance.attributeOption = null
            }
        } else if ("buy_limit".equals(fieldName)) {
            // buy_limit and group_buy_price are non-null Ints. A JSON null or a non-numeric value
            // therefore becomes 0 through getValueAsInt's default instead of null.
            instance.buyLimit = parser.getValueAsInt()
        } else if ("final_price".equals(fieldName)) {
            // Nullable numbers and booleans check for VALUE_NULL first, so a JSON null is stored
            // as null rather than as 0 or false.
            instance.finalPrice = if ((parser.getCurrentToken() !==
                            JsonToken.VALUE_NULL)
            ) parser.getValueAsInt() else null
        } else if ("group_buy_price".equals(fieldName)) {
            instance.groupBuyPrice = parser.getValueAsInt()
        } else if ("attribute_hash".equals(fieldName)) {
            // getValueAsString(null) returns null for a JSON null and for non-scalar values.
            instance.hash = parser.getValueAsString(null)
        } else if ("is_combo".equals(fieldName)) {
            instance.isCombo = if ((parser.getCurrentToken() !==
                            JsonToken.VALUE_NULL)
            ) parser.getValueAsBoolean() else null
        } else if ("is_flashdeal_price".equals(fieldName)) {
            // is_flashdeal_price is read as a number, not a boolean.
            instance.isFlashDealPrice = if ((parser.getCurrentToken() !==
                            JsonToken.VALUE_NULL)
            ) parser.getValueAsInt() else null
        } else if ("is_promotion".equals(fieldName)) {
            instance.isPromotion = if ((parser.getCurrentToken() !==
                            JsonToken.VALUE_NULL)
            ) parser.getValueAsBoolean() else null
        } else if ("options".equals(fieldName)) {
            if (parser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection: ArrayList<Int?> = ArrayList<Int?>()
                // Null elements are kept in place, so [3, null, 7] is read as a three-element
                // list.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(if ((parser.getCurrentToken() === JsonToken.VALUE_NULL)
                    ) null else parser.getValueAsInt())
                }
                @Suppress("UNCHECKED_CAST")
                instance.options = collection as List<Int>
            } else {
                instance.options = null
            }
        } else if ("price".equals(fieldName)) {
            instance.price = if ((parser.getCurrentToken() !==
                            JsonToken.VALUE_NULL)
            ) parser.getValueAsInt() else null
        } else if ("promotion_percent".equals(fieldName)) {
            instance.promotionPercent = if ((parser.getCurrentToken() !==
                            JsonToken.VALUE_NULL)
            ) parser.getValueAsInt() else null
        } else if ("quantity_discount".equals(fieldName)) {
            if (parser.getCurrentToken() === JsonToken.START_ARRAY) {
                val collection: ArrayList<QuantityDiscountAttribute?> =
                    ArrayList<QuantityDiscountAttribute?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    // Each element is handed to the shared mapper while the parser sits on it. A
                    // non-object element comes back as null, and that null is added to the list.
                    val mapped: QuantityDiscountAttribute? =
                        quantityDiscountAttributeMapper.parse(parser)
                    collection.add(mapped)
                }
                instance.quantityDiscount = collection
            } else {
                instance.quantityDiscount = null
            }
        } else if ("sku_user".equals(fieldName)) {
            instance.skuUser = parser.getValueAsString(null)
        } else if ("special_price".equals(fieldName)) {
            instance.specialPrice = if ((parser.getCurrentToken() !==
                            JsonToken.VALUE_NULL)
            ) parser.getValueAsInt() else null
        } else if ("stock".equals(fieldName)) {
            instance.stock = if ((parser.getCurrentToken() !==
                            JsonToken.VALUE_NULL)
            ) parser.getValueAsInt() else null
        } else if ("text".equals(fieldName)) {
            instance.text = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: VariantAttributeItem,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null values are written as JSON null, so every field name is followed by a value.
        val map: HashMap<String, String?>? = `object`.attributeOption
        if (map != null) {
            jsonGenerator.writeFieldName("attribute_option")
            jsonGenerator.writeStartObject()
            // HashMap iteration order is not insertion order, so the keys may come out in a
            // different order than they were read.
            for (entry in map.entries) {
                jsonGenerator.writeFieldName(entry.key)
                val value: String? = entry.value
                if (value != null) {
                    jsonGenerator.writeString(value)
                } else {
                    jsonGenerator.writeNull()
                }
            }
            jsonGenerator.writeEndObject()
        }
        // buy_limit and group_buy_price are always written, zero included, because they cannot be
        // null.
        jsonGenerator.writeNumberField("buy_limit", `object`.buyLimit)
        if (`object`.finalPrice != null) {
            jsonGenerator.writeNumberField("final_price", `object`.finalPrice!!)
        }
        jsonGenerator.writeNumberField("group_buy_price", `object`.groupBuyPrice)
        if (`object`.hash != null) {
            jsonGenerator.writeStringField("attribute_hash", `object`.hash)
        }
        if (`object`.isCombo != null) {
            jsonGenerator.writeBooleanField("is_combo", `object`.isCombo!!)
        }
        if (`object`.isFlashDealPrice != null) {
            jsonGenerator.writeNumberField(
                "is_flashdeal_price",
                `object`.isFlashDealPrice!!
            )
        }
        if (`object`.isPromotion != null) {
            jsonGenerator.writeBooleanField("is_promotion", `object`.isPromotion!!)
        }
        val list: List<Int?>? = `object`.options
        if (list != null) {
            jsonGenerator.writeFieldName("options")
            jsonGenerator.writeStartArray()
            // Null elements are skipped, so the list [3, null, 7] is written as [3,7].
            for (option in list) {
                if (option != null) {
                    jsonGenerator.writeNumber(option)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.price != null) {
            jsonGenerator.writeNumberField("price", `object`.price!!)
        }
        if (`object`.promotionPercent != null) {
            jsonGenerator.writeNumberField(
                "promotion_percent",
                `object`.promotionPercent!!
            )
        }
        val quantityDiscounts: List<QuantityDiscountAttribute?>? = `object`.quantityDiscount
        if (quantityDiscounts != null) {
            jsonGenerator.writeFieldName("quantity_discount")
            jsonGenerator.writeStartArray()
            for (quantityDiscountAttribute in quantityDiscounts) {
                // Null entries are skipped. Each non-null entry is written as a complete object
                // because writeStartAndEnd is true.
                if (quantityDiscountAttribute != null) {
                    quantityDiscountAttributeMapper.serialize(
                        quantityDiscountAttribute, jsonGenerator, true
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.skuUser != null) {
            jsonGenerator.writeStringField("sku_user", `object`.skuUser)
        }
        if (`object`.specialPrice != null) {
            jsonGenerator.writeNumberField("special_price", `object`.specialPrice!!)
        }
        if (`object`.stock != null) {
            jsonGenerator.writeNumberField("stock", `object`.stock!!)
        }
        if (`object`.text != null) {
            jsonGenerator.writeStringField("text", `object`.text)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
