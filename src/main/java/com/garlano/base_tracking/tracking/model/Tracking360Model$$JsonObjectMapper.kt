/*
 * Converts Tracking360Model to and from JSON: an "event_name" string plus a flat "data" object
 * whose values are kept as strings. parse uses the usual field loop. parseField reads the nested
 * "data" object entry by entry into a new HashMap and replaces the model's map with it. serialize
 * always writes the data object, even when it is empty, and writes null entries as JSON null so
 * their keys survive a round trip.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its class name.
class `Tracking360Model$$JsonObjectMapper` : JsonMapper<Tracking360Model>() {
    override fun parse(parser: JsonParser): Tracking360Model? {
        val ret = Tracking360Model()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }

        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(ret, fieldName, parser)
            parser.skipChildren()
        }
        return ret
    }

    override fun parseField(tracking360Model: Tracking360Model, fieldName: String?, jP: JsonParser) {
        when(fieldName) {
            "data" -> {
                // When "data" is not an object, for example null or an array, the model gets an
                // empty map, and parse's skipChildren then steps over any array contents.
                if (jP.currentToken() == JsonToken.START_OBJECT) {
                    val data: HashMap<String, String?> = HashMap()
                    while ((jP.nextToken() != JsonToken.END_OBJECT)) {
                        // The parser sits on the field-name token here, so its text is the entry
                        // key; nextToken then moves onto the value.
                        val key = jP.getText()
                        jP.nextToken()
                        when {
                            // A scalar value is kept as text, so {"count": 5} becomes "count" →
                            // "5", while an explicit null keeps the key with a null value.
                            jP.currentToken() == JsonToken.VALUE_NULL -> data[key] = null
                            else -> data[key] = jP.getValueAsString(null)
                        }
                    }

                    tracking360Model.data = data
                } else {
                    tracking360Model.data = HashMap()
                }
            }
            "event_name" -> {
                tracking360Model.evName = jP.getValueAsString(null)
            }
        }
    }

    override fun serialize(`object`: Tracking360Model, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // The data map is non-nullable, so "data" is always emitted; an empty map produces
        // "data":{}.
        `object`.data.let { data ->
            generator.writeFieldName("data")
            generator.writeStartObject()
            for ((key, value) in data.entries) {
                generator.writeFieldName(key.toString())
                // A null value is written as a JSON null, keeping the key present.
                if (value != null) {
                    generator.writeString(value)
                } else {
                    generator.writeNull()
                }
            }
            generator.writeEndObject()
        }
        // The event name is omitted when it is null, so parse leaves it at the constructor default
        // of an empty string.
        if (`object`.evName != null) {
            generator.writeStringField("event_name", `object`.evName)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
