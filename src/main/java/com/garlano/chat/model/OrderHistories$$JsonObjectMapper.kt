/*
 * Reads and writes OrderHistories as JSON for LoganSquare, using the Jackson streaming parser and
 * generator. parse walks one object's keys and hands each value to parseField, which fills only
 * delay_reason and time. serialize writes back whichever of the two are non-null, under the same
 * keys.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by its class name.
class `OrderHistories$$JsonObjectMapper` : JsonMapper<OrderHistories>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): OrderHistories? {
        val instance = OrderHistories()
        // A fresh parser has no current token yet, while one positioned by an enclosing mapper
        // already sits on the value to read.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        if (parser.currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Skips any object or array under an unknown key, so the loop resumes at the next key.
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: OrderHistories, fieldName: String?, parser: JsonParser) {
        if ("delay_reason" == fieldName) {
            instance.delayReason = parser.getValueAsString(null)
        } else if ("time" == fieldName) {
            // An explicit JSON null gives null, while an absent key leaves the default 0.
            instance.time = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsLong else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: OrderHistories, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (`object`.delayReason != null) {
            generator.writeStringField("delay_reason", `object`.delayReason!!)
        }
        if (`object`.time != null) {
            generator.writeNumberField("time", `object`.time!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
