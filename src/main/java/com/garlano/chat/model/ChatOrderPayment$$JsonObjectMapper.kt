/*
 * Maps ChatOrderPayment to and from JSON with Jackson streaming calls. parse requires an object
 * and visits each key in turn. parseField sets final_price and label, and any other key is
 * skipped. serialize writes only the fields that are not null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

@Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName", "UNCHECKED_CAST", "FINAL_UPPER_BOUND")
class `ChatOrderPayment$$JsonObjectMapper` : JsonMapper<ChatOrderPayment>() {
    override fun parse(_parser: JsonParser): ChatOrderPayment? {
        var instance = ChatOrderPayment()
        if (_parser.currentToken() == null) {
            _parser.nextToken()
        }
        // Any top-level value other than an object gives null.
        if (_parser.currentToken() != JsonToken.START_OBJECT) {
            _parser.skipChildren()
            return null
        }
        while (_parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = _parser.currentName()
            _parser.nextToken()
            parseField(instance, fieldName, _parser)
            // Does nothing after a scalar value. It only skips an object or array found under an
            // unknown key.
            _parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatOrderPayment?, fieldName: String?, _parser: JsonParser) {
        if ("final_price" == fieldName) {
            // JSON null gives null. Otherwise Jackson converts the value, so 12.7 becomes 12 and
            // text that is not a number becomes 0.
            instance!!.finalPrice = if (_parser.currentToken() != JsonToken.VALUE_NULL) _parser.getValueAsLong() else null
        } else if ("label" == fieldName) {
            // A number or boolean comes back as its text, while null, an object or an array gives
            // null.
            instance!!.label = _parser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: ChatOrderPayment?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null price writes no key, so parsing this output back keeps the constructor default of
        // 0L rather than null.
        instance!!.finalPrice?.let { jsonGenerator.writeNumberField("final_price", it) }
        instance.label?.let { jsonGenerator.writeStringField("label", it)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
