/*
 * Converts VariantResponse to and from JSON using Jackson's streaming parser and generator, for
 * the keys attribute, product_id and variants. parse walks the top-level object one key at a time
 * and hands each value to parseField, which fills the instance. List elements are passed to the
 * Attributes and VariantAttributeItem mappers held in the companion. serialize writes only the
 * non-null fields, so a null list or id leaves its key out.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.Attributes

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Looked up by LoganSquare through the "$$JsonObjectMapper" suffix.
class `VariantResponse$$JsonObjectMapper` : JsonMapper<VariantResponse>() {
    companion object {
        /**
         * Both element mappers are looked up once, when the companion is initialized, and every
         * parse and serialize call shares them.
         */
        private val ATTRIBUTES_MAPPER: JsonMapper<Attributes> = LoganSquare.mapperFor(Attributes::class.java)
        private val VARIANT_ATTRIBUTE_ITEM_MAPPER: JsonMapper<VariantAttributeItem> = LoganSquare.mapperFor(VariantAttributeItem::class.java)
    }

    override fun parse(jsonParser: JsonParser): VariantResponse? {
        val returnValue = VariantResponse()
        // A parser that has not been advanced yet has no current token, so the first token is
        // pulled here. A parser already sitting on an object, as when an outer mapper calls in
        // from its array loop, is used as it is.
        var token = jsonParser.getCurrentToken()

        if (token == null) {
            token = jsonParser.nextToken()
        }

        if (token !== JsonToken.START_OBJECT) {
            // Anything other than an object, such as a bare null or an array, is skipped whole and
            // gives null instead of an instance.
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(returnValue, fieldName, jsonParser)
            // parseField leaves the parser on the last token it read. This call skips the rest of
            // any nested object or array it ignored, such as an unknown key whose value is an
            // object, so the next loop step lands on a key.
            jsonParser.skipChildren()
        }

        return returnValue
    }

    /**
     * Keys not listed here fall through to the empty branch, and their fields keep the constructor
     * defaults.
     */
    override fun parseField(instance: VariantResponse, fieldName: String, jsonParser: JsonParser) = if ("attribute".equals(fieldName)) {
        if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
            val entries = arrayListOf<Attributes>()

            while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                entries.add(ATTRIBUTES_MAPPER.parse(jsonParser))
            }

            instance.attribute = entries
        } else {
            // A JSON null or any non-array value sets the list to null. A missing key instead
            // keeps the default empty list.
            instance.attribute = null
        }
    } else if ("product_id".equals(fieldName)) {
        // A non-numeric value here makes getIntValue throw.
        instance.productId = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getIntValue()
    } else if ("variants".equals(fieldName)) {
        if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
            val entries = arrayListOf<VariantAttributeItem>()

            while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                entries.add(VARIANT_ATTRIBUTE_ITEM_MAPPER.parse(jsonParser))
            }

            instance.variants = entries
        } else {
            instance.variants = null
        }
    } else {
    }

    override fun serialize(`object`: VariantResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is false, the caller owns the enclosing braces and these fields
        // are added to an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (`object`.attribute != null) {
            generator.writeFieldName("attribute")
            generator.writeStartArray()

            val list = `object`.attribute!!

            // Null elements are dropped, so a list of three items with one null is written as a
            // two-element array.
            for (element in list) {
                if (element != null) {
                    ATTRIBUTES_MAPPER.serialize(element, generator, true)
                }
            }

            generator.writeEndArray()
        }

        if (`object`.productId != null) {
            generator.writeNumberField("product_id", `object`.productId!!)
        }

        if (`object`.variants != null) {
            generator.writeFieldName("variants")
            generator.writeStartArray()

            val list = `object`.variants!!

            for (element in list) {
                if (element != null) {
                    VARIANT_ATTRIBUTE_ITEM_MAPPER.serialize(element, generator, true)
                }
            }

            generator.writeEndArray()
        }

        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
