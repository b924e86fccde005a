/*
 * Converts ChatDeleteStatus to and from JSON. parse checks that the value is an object, then loops
 * over its fields and lets parseField fill code and message. serialize writes only the fields that
 * are not null. Unknown fields are skipped, and fields missing from the JSON keep the no-argument
 * constructor defaults, code 0 and an empty message.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ChatDeleteStatus$$JsonObjectMapper` : JsonMapper<ChatDeleteStatus>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): ChatDeleteStatus? {
        val instance = ChatDeleteStatus()
        var currentToken = parser.currentToken()
        if (currentToken == null) currentToken = parser.nextToken()
        if (currentToken !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken() // Move to value
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatDeleteStatus, fieldName: String, parser: JsonParser) {
        if ("code" == fieldName) {
            // JSON null is checked first because getValueAsInt would turn it into 0. This way
            // {"code": null} gives a null code, while {"code": 7} gives 7.
            instance.code =
                if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()
        } else if ("message" == fieldName) {
            // The null default means a JSON null, or a value that is not a scalar, leaves message
            // null.
            instance.message = parser.getValueAsString(null as String?)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: ChatDeleteStatus,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Null fields are left out instead of written as JSON null, so a status with code 3 and a
        // null message serializes as {"code":3}.
        val lcode = instance.code
        lcode?.let { generator.writeNumberField("code", it) }
        val lmessage = instance.message
        lmessage?.let { generator.writeStringField("message", it) }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
