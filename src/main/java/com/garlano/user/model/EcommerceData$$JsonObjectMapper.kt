/*
 * Converts EcommerceData to and from JSON with LoganSquare's streaming Jackson API. parse walks
 * one JSON object key by key and hands the parser, already on each value, to parseField, which
 * fills only "ecommerce" through the shared Ecommerce mapper. serialize writes that key back when
 * it is not null, and other keys keep their defaults.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `EcommerceData$$JsonObjectMapper` : JsonMapper<EcommerceData>() {
    override fun parse(jp: JsonParser): EcommerceData? {
        val instance = EcommerceData()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // A top-level value that is not an object, such as an array or a JSON null, is skipped and
        // gives null instead of an empty instance.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: EcommerceData, fieldName: String?, jp: JsonParser) {
        if ("ecommerce" == fieldName) {
            instance.ecommerce = ecommerceMapper.parse(jp)
        }
    }

    override fun serialize(`object`: EcommerceData, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.ecommerce != null) {
            jsonGenerator.writeFieldName("ecommerce")
            ecommerceMapper.serialize(`object`.ecommerce, jsonGenerator, true)
        }
        if (writeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val ecommerceMapper = LoganSquare.mapperFor(
            Ecommerce::class.java
        )
    }
}
