/*
 * Converts ComboDiscountCart to and from JSON with a Jackson streaming parser and generator, under
 * the LogAnSquare JsonMapper contract. parse walks one object and hands each key, positioned on
 * its value token, to parseField. parseField fills the matching property and delegates the nested
 * product to a shared ComboProductCart mapper. serialize writes only the non-null properties, in
 * alphabetical key order, and nests the product through that same mapper.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ComboDiscountCart$$JsonObjectMapper` : JsonMapper<ComboDiscountCart>() {
    override fun parse(parser: JsonParser): ComboDiscountCart? {
        // The instance starts with constructor defaults, so a key missing from the JSON keeps its
        // default; for example, buynow stays 1 and the strings stay "".
        val instance = ComboDiscountCart()
        // When called at the start of a stream no token is current yet, so the parser advances
        // once.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Any non-object value, such as JSON null or a number, is skipped and yields null; a
        // "product": null therefore leaves product null.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token, and the call below moves onto its value.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // If the value was an object or array that parseField left unread, as with an unknown
            // key, skipChildren jumps to its end; on scalars and fully consumed values it does
            // nothing.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: ComboDiscountCart?,
        fieldName: String?,
        parser: JsonParser
    ) {
        // An explicit JSON null overrides the default 1 with null. Other tokens go through
        // valueAsInt, so "3" becomes 3 and a non-numeric value becomes 0.
        if ("buynow".equals(fieldName)) {
            instance!!.buynow = if ((parser.currentToken == JsonToken.VALUE_NULL)) null else Integer.valueOf(
                parser.valueAsInt
            )
        } else if ("device_id".equals(fieldName)) {
            // getValueAsString(null) gives null for JSON null, objects and arrays, and converts
            // numbers and booleans to text.
            instance!!.deviceId = parser.getValueAsString(null)
        } else if ("from_source".equals(fieldName)) {
            instance!!.fromSource = if ((parser.currentToken == JsonToken.VALUE_NULL)) null else Integer.valueOf(
                parser.valueAsInt
            )
        } else if ("product".equals(fieldName)) {
            // A non-object product value makes the nested parse return null, which replaces the
            // default ComboProductCart.
            instance!!.product = comboProductCartMapper.parse(parser)
        } else if ("shop_id".equals(fieldName)) {
            instance!!.shopId = if ((parser.currentToken == JsonToken.VALUE_NULL)) null else Integer.valueOf(
                parser.valueAsInt
            )
        } else if ("source_block_id".equals(fieldName)) {
            instance!!.sourceBlockId = parser.getValueAsString(null)
        } else if ("source_info".equals(fieldName)) {
            instance!!.sourceInfo = parser.getValueAsString(null)
        } else if ("source_page_id".equals(fieldName)) {
            instance!!.sourcePageId = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: ComboDiscountCart?,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null properties are omitted rather than written as null. On the way back in they take
        // the defaults, so buynow = null serializes with no key and parses back as 1.
        if (instance!!.buynow != null) {
            generator.writeNumberField("buynow", instance!!.buynow!!)
        }
        if (instance!!.deviceId != null) {
            generator.writeStringField("device_id", instance!!.deviceId)
        }
        if (instance!!.fromSource != null) {
            generator.writeNumberField("from_source", instance!!.fromSource!!)
        }
        if (instance!!.product != null) {
            // Only the key is written here; passing true lets the nested mapper write its own
            // braces.
            generator.writeFieldName("product")
            comboProductCartMapper.serialize(instance!!.product, generator, true)
        }
        if (instance!!.shopId != null) {
            generator.writeNumberField("shop_id", instance!!.shopId!!)
        }
        if (instance!!.sourceBlockId != null) {
            generator.writeStringField("source_block_id", instance!!.sourceBlockId)
        }
        if (instance!!.sourceInfo != null) {
            generator.writeStringField("source_info", instance!!.sourceInfo)
        }
        if (instance!!.sourcePageId != null) {
            generator.writeStringField("source_page_id", instance!!.sourcePageId)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    /**
     * The nested mapper is looked up once and shared by parse and serialize.
     */
    companion object {
        private val comboProductCartMapper: JsonMapper<ComboProductCart> =
            LoganSquare.mapperFor(
                ComboProductCart::class.java
            )
    }
}
