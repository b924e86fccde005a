/*
 * Converts PromotionMallResponse to and from JSON with a Jackson streaming parser and generator,
 * following the LoganSquare JsonMapper contract. parse walks one JSON object key by key and hands
 * each value to parseField, which fills the matching property. Each element of the nested data
 * array is handled by the HomeModelItem mapper held in the companion object. serialize writes only
 * non-null properties, so a null property is left out instead of being written as JSON null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.garlano.model.HomeModelItem

class `PromotionMallResponse$$JsonObjectMapper` : JsonMapper<PromotionMallResponse>() {
    override fun parse(jp: JsonParser): PromotionMallResponse? {
        val instance: PromotionMallResponse = PromotionMallResponse()
        // A fresh parser has no current token yet, so it is advanced once; a parser that an outer
        // mapper has already placed on the opening brace is used as it is.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Anything other than an object, such as an array or a null literal, is skipped as a whole
        // and yields null rather than an empty response.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            // Moves from the key to its value so parseField sees the value token.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // An unknown key with an object or array value would leave the parser inside that
            // value; skipChildren jumps to its end so the next step lands on a key, and it does
            // nothing for scalars.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: PromotionMallResponse, fieldName: String, jp: JsonParser) {
        if ("data" == fieldName) {
            val ret = ArrayList<HomeModelItem>()
            // An empty array gives an empty list, while any non-array value, including JSON null,
            // replaces the default list with null.
            if (jp.currentToken() == JsonToken.START_ARRAY) {
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    ret.add(homeModelItemMapper.parse(jp))
                }
                instance.data = ret
            } else {
                instance.data = null
            }
        } else if ("error" == fieldName) {
            // JSON null becomes Kotlin null; other tokens use Jackson's boolean coercion, so 1
            // gives true and 0 gives false.
            instance.error = if (jp.currentToken() != JsonToken.VALUE_NULL) jp.getValueAsBoolean() else null
        } else if ("message" == fieldName) {
            // Gives null for JSON null, objects and arrays; numbers and booleans come back as
            // their text.
            instance.message = jp.getValueAsString(null)
        }
    }


    override fun serialize(
        `object`: PromotionMallResponse,
        generator: JsonGenerator,
        writeStartAndEndObject: Boolean
    ) {
        // When this is false the caller has already opened an enclosing object, and these fields
        // are written into it.
        if (writeStartAndEndObject) {
            generator.writeStartObject()
        }
        
        val lstData: List<HomeModelItem>? = `object`.data
        if (lstData != null) {
            generator.writeFieldName("data")
            generator.writeStartArray()
            // Null elements are dropped, so a list [a, null, b] is written as a two-element array.
            for (data_element: HomeModelItem? in lstData) {
                if (data_element != null) {
                    homeModelItemMapper.serialize(data_element, generator, true)
                }
            }
            generator.writeEndArray()
        }
        // A null error is omitted, so parsing the output again leaves error at the class default
        // of false.
        if (`object`.error != null) {
            generator.writeBooleanField("error", `object`.error!!)
        }
        if (`object`.message != null) {
            generator.writeStringField("message", `object`.message)
        }
        if (writeStartAndEndObject) {
            generator.writeEndObject()
        }
    }

    companion object {
        
        /**
         * A single HomeModelItem mapper is looked up once and shared by every parse and serialize
         * call.
         */
        private val homeModelItemMapper: JsonMapper<HomeModelItem> = LoganSquare.mapperFor(HomeModelItem::class.java)
    }
}
