/*
 * Maps NewBuyerStatusResponse to JSON, reading a numeric status and delegating the nested data
 * object to the NewBuyerData mapper held in the companion. That mapper shares the same parser or
 * generator, so it starts at the value's token and leaves the stream at that object's end.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// Class name is looked up by LoganSquare via reflection.
class `NewBuyerStatusResponse$$JsonObjectMapper` : JsonMapper<NewBuyerStatusResponse>() {
    override fun parse(jp: JsonParser): NewBuyerStatusResponse? {
        val `object` = NewBuyerStatusResponse()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        if (jp.getCurrentToken() !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(`object`, fieldName, jp)
            jp.skipChildren()
        }
        return `object`
    }

    override fun parseField(
        `object`: NewBuyerStatusResponse,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("data" == fieldName) {
            // The parser already sits on the value, so the nested parse does not advance first. A
            // JSON null there is not an object and yields null. When it returns on END_OBJECT, the
            // skipChildren in parse does nothing.
            `object`.data = newBuyerDataMapper.parse(parser)
        } else if ("status" == fieldName) {
            // getValueAsInt converts numbers and numeric strings, so "200" gives 200, and it falls
            // back to 0 for values it cannot convert.
            `object`.status = if (parser.getCurrentToken() === JsonToken.VALUE_NULL) null else parser.getValueAsInt()
        }
    }

    override fun serialize(
        `object`: NewBuyerStatusResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            // Passing true makes the nested mapper write its own braces after the field name.
            newBuyerDataMapper.serialize(`object`.data!!, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.writeNumberField("status", `object`.status!!)
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }

    companion object {
        /**
         * Resolved once when the companion is initialized and reused by every parse and serialize
         * call.
         */
        private val newBuyerDataMapper = LoganSquare.mapperFor(NewBuyerData::class.java)
    }
}
