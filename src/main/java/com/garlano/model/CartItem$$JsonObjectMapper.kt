/*
 * Converts CartItem to and from JSON using a streaming Jackson parser and generator, following the
 * LoganSquare JsonMapper contract. parse walks one JSON object and passes each key to parseField.
 * parseField fills the matching property and hands nested values to the Campaign, ShopInfo and
 * CartProductDetail mappers. serialize does the reverse and emits only non-null properties. Both
 * directions use the same key names, so renaming a key on one side means renaming it on the other.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `CartItem$$JsonObjectMapper` : JsonMapper<CartItem>() {

    /**
     * Each nested mapper is looked up once per mapper instance and reused for every campaign_list,
     * shop and items value.
     */
    private val cartProductDetailMapper = LoganSquare.mapperFor(CartProductDetail::class.java)
    private val campaignMapper = LoganSquare.mapperFor(Campaign::class.java)
    private val shopInfoMapper = LoganSquare.mapperFor(ShopInfo::class.java)

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CartItem? {
        // The instance starts from CartItem's constructor defaults, so a key missing from the JSON
        // leaves, for example, shopInfo as a fresh ShopInfo and productList as an empty list
        // rather than null.
        val instance = CartItem()
        // At top level the parser has not read any token yet. When another mapper calls this one,
        // the parser already sits on this value, so it only advances in the first case.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than a JSON object is skipped and yields null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After parseField the parser sits on the last token it consumed. For an unknown key
            // whose value is an object or array, this skips the whole subtree so the next
            // nextToken lands on a key. It does nothing for scalars or for arrays and objects that
            // parseField already read through their closing token.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CartItem, fieldName: String, jsonParser: JsonParser) {
        if ("campaign_list" == fieldName) {
            // A nested mapper returns null for a JSON null or any non-object. So "campaign_list":
            // null clears the default Campaign, while a missing key keeps it.
            instance.campaign = campaignMapper.parse(jsonParser)
        } else if ("carrier" == fieldName) {
            instance.carrier = jsonParser.getValueAsString(null)
        } else if ("icons" == fieldName) {
            // Any value other than an array, including JSON null, sets the list to null. Array
            // elements that are JSON null are added as null entries.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val arrayList0 = ArrayList<String?>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    arrayList0.add(jsonParser.getValueAsString(null))
                }
                instance.icons = arrayList0
            } else {
                instance.icons = null
            }
        } else if ("is_support_ship" == fieldName) {
            // The JSON key is_support_ship fills is_free_ship. JSON null gives null; any other
            // value goes through getValueAsInt, which yields 0 when the token cannot be read as an
            // integer.
            instance.is_free_ship = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
        } else if ("items" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val arrayList1 = ArrayList<CartProductDetail?>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // An element that is not an object comes back from the nested mapper as null
                    // and is still added, keeping the list's length.
                    arrayList1.add(cartProductDetailMapper.parse(jsonParser))
                }
                instance.productList = arrayList1
            } else {
                instance.productList = null
            }
        } else if ("products_hash" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val arrayList2 = ArrayList<String?>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    arrayList2.add(jsonParser.getValueAsString(null))
                }
                instance.productsHash = arrayList2
            } else {
                instance.productsHash = null
            }
        } else if ("ship_to" == fieldName) {
            instance.shipTo = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("shop" == fieldName) {
            instance.shopInfo = shopInfoMapper.parse(jsonParser)
        } else if ("total_price" == fieldName) {
            instance.total_price = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("warning_message" == fieldName) {
            instance.warningMessage = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: CartItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, only the fields are written, for a caller that has already
        // opened the enclosing object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out entirely, so after a JSON round trip a null campaign is
        // parsed back as the default Campaign rather than null.
        if (obj.campaign != null) {
            jsonGenerator.writeFieldName("campaign_list")
            campaignMapper.serialize(obj.campaign, jsonGenerator, true)
        }
        if (obj.carrier != null) {
            jsonGenerator.writeStringField("carrier", obj.carrier)
        }
        val icons = obj.icons
        if (icons != null) {
            jsonGenerator.writeFieldName("icons")
            jsonGenerator.writeStartArray()
            // Null elements are skipped, so ["a", null, "b"] is written as a two-element array.
            for (icon in icons) {
                if (icon != null) {
                    jsonGenerator.writeString(icon)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.is_free_ship != null) {
            jsonGenerator.writeNumberField("is_support_ship", obj.is_free_ship!!.toInt())
        }
        val productList = obj.productList
        if (productList != null) {
            jsonGenerator.writeFieldName("items")
            jsonGenerator.writeStartArray()
            for (cartProductDetail in productList) {
                if (cartProductDetail != null) {
                    cartProductDetailMapper.serialize(cartProductDetail, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val productsHash = obj.productsHash
        if (productsHash != null) {
            jsonGenerator.writeFieldName("products_hash")
            jsonGenerator.writeStartArray()
            for (productHash in productsHash) {
                if (productHash != null) {
                    jsonGenerator.writeString(productHash)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (obj.shipTo != null) {
            jsonGenerator.writeNumberField("ship_to", obj.shipTo!!.toInt())
        }
        if (obj.shopInfo != null) {
            jsonGenerator.writeFieldName("shop")
            shopInfoMapper.serialize(obj.shopInfo, jsonGenerator, true)
        }
        if (obj.total_price != null) {
            jsonGenerator.writeNumberField("total_price", obj.total_price!!.toLong())
        }
        if (obj.warningMessage != null) {
            jsonGenerator.writeStringField("warning_message", obj.warningMessage)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
