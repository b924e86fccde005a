/*
 * Reads and writes DailySaleResponse as JSON, handing the nested data object to the mapper
 * LoganSquare returns for DailySaleResponse.Data. parse walks the top-level keys and passes each
 * one to parseField. serialize writes data and message only when they are non-null, and always
 * writes status.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `DailySaleResponse$$JsonObjectMapper` : JsonMapper<DailySaleResponse>() {
    companion object {
        /**
         * Looked up once when the class is first used, then shared by parse and serialize for
         * every response.
         */
        private val DATA_MAPPER = LoganSquare.mapperFor(
            DailySaleResponse.Data::class.java
        )
    }

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): DailySaleResponse? {
        val instance = DailySaleResponse()
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // After DATA_MAPPER.parse returns, the parser sits on the nested object's closing brace,
        // so skipChildren does nothing there. It only matters for object or array values that were
        // not handled.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DailySaleResponse?, fieldName: String?, jp: JsonParser) {
        when {
            "data" == fieldName -> instance!!.data = DATA_MAPPER.parse(jp)
            "message" == fieldName -> instance!!.message = jp.getValueAsString(instance!!.message)
            "status" == fieldName -> instance!!.status = jp.getIntValue()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: DailySaleResponse, generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.apply { writeStartObject() }
        }
        if (instance.data != null) {
            // The key is written here and the nested mapper is told to emit its own braces, giving
            // "data": {...}.
            generator.writeFieldName("data")
            DATA_MAPPER.serialize(instance.data, generator, true)
        }
        if (instance.message != null) {
            generator.writeStringField("message", instance.message)
        }
        generator.apply { writeNumberField("status", instance.status.toInt()) }
        if (writeStartAndEnd) {
            generator.apply { writeEndObject() }
        }
    }
}
