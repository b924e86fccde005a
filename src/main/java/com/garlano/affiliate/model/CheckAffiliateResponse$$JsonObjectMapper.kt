/*
 * Reads and writes CheckAffiliateResponse as JSON with Jackson's streaming parser and generator.
 * parse walks the object's keys and hands each value to parseField, which fills status, message
 * and data. The nested data object is handed to the DataAffiliateResponse mapper in both
 * directions.
 */
package com.garlano.affiliate.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckAffiliateResponse$$JsonObjectMapper` : JsonMapper<CheckAffiliateResponse>() {
    companion object {
        /**
         * Looked up once and shared by parse and serialize for the nested data object.
         */
        private val dataMapper = LoganSquare.mapperFor(DataAffiliateResponse::class.java)
    }

    override fun parse(parser: JsonParser): CheckAffiliateResponse? {
        val instance = CheckAffiliateResponse()
        // A fresh parser has no current token yet, so it is first moved onto one; anything but an
        // object there, such as null or an array, is skipped and gives null.
        if (parser.currentToken == null) parser.nextToken()
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips an object or array that parseField left unread, such as one under an unknown
            // key; after a scalar, or after a data object parsed to its end, it does nothing.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CheckAffiliateResponse, fieldName: String?, parser: JsonParser) {
        // A JSON null leaves status null; other values go through Jackson's int conversion, where
        // a numeric string such as "2" gives 2.
        when (fieldName) {
            "status" -> instance.status = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            "message" -> instance.message = parser.getValueAsString(null)
            "data" -> instance.data = dataMapper.parse(parser)
        }
    }

    override fun serialize(instance: CheckAffiliateResponse, generator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) generator.writeStartObject()
        // Null properties are left out of the output rather than written as JSON null.
        instance.status?.let { generator.writeNumberField("status", it) }
        instance.message?.let { generator.writeStringField("message", it) }
        instance.data?.let {
            generator.writeFieldName("data")
            dataMapper.serialize(it, generator, true)
        }
        if (writeStartAndEndObject) generator.writeEndObject()
    }
}
