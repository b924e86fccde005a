/*
 * Reads and writes ConfirmingReceivedOrder as JSON with Jackson's streaming API under
 * LoganSquare's JsonMapper contract. parse returns null unless the current token starts an object,
 * then passes each key and its value to parseField, which fills a default-constructed instance.
 * serialize writes back only the non-null properties, mapping retry to the "isretry" key.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ConfirmingReceivedOrder$$JsonObjectMapper` : JsonMapper<ConfirmingReceivedOrder?>() {
        @Throws(IOException::class)
        override fun parse(parser: JsonParser): ConfirmingReceivedOrder? {
                var instance: ConfirmingReceivedOrder? = ConfirmingReceivedOrder()
                if (parser.currentToken() == null) parser.nextToken()
                if (parser.currentToken() != JsonToken.START_OBJECT) {
                        parser.skipChildren()
                        return null
                }
                // After parseField handles a value, skipChildren jumps over any nested object or
                // array left unread, so an unknown key with a structured value does not derail
                // reading the next field name.
                while (parser.nextToken() != JsonToken.END_OBJECT) {
                        val fieldName = parser.currentName()
                        parser.nextToken()
                        parseField(instance, fieldName, parser)
                        parser.skipChildren()
                }
                return instance
        }

        @Throws(IOException::class)
        override fun parseField(instance: ConfirmingReceivedOrder?, fieldName: String?, parser: JsonParser) {
                when {
                        "data".equals(fieldName) -> {
                                instance!!.data = parser.getValueAsString(null)
                        }
                        "message".equals(fieldName) -> {
                                instance!!.message = parser.getValueAsString(null)
                        }
                        "isretry".equals(fieldName) -> {
                                // A JSON null leaves retry and status null instead of Jackson's
                                // defaults of false and 0. Other values are coerced; for example,
                                // the string "true" gives true.
                                instance!!.retry = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
                        }
                        "status".equals(fieldName) -> {
                                instance!!.status = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
                        }
                }
        }

        @Throws(IOException::class)
        override fun serialize(`object`: ConfirmingReceivedOrder?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
                if (writeStartAndEnd) generator.writeStartObject()
                `object`!!.data?.let { generator.writeStringField("data", it) }
                `object`.message?.let { generator.writeStringField("message", it) }
                `object`.retry?.let { generator.writeBooleanField("isretry", it) }
                `object`.status?.let { generator.writeNumberField("status", it) }
                if (writeStartAndEnd) generator.writeEndObject()
        }
}
