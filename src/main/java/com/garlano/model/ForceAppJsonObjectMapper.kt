/*
 * Converts ForceApp to and from JSON with Jackson streaming. parse reads one object and sends each
 * field to parseField, which reads "links" as an array of strings and the other two keys as single
 * strings. serialize writes forceType, links and message in that order and leaves out null values.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ForceApp$$JsonObjectMapper` : JsonMapper<ForceApp>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ForceApp? {
        val instance = ForceApp()
        // Takes the first step on a parser that has not started; a parser already on START_OBJECT
        // is left alone.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped whole and gives null.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Moves past any nested object or array value that parseField did not read.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ForceApp?, fieldName: String?, jsonParser: JsonParser) {
        if ("force_type" == fieldName) {
            instance!!.forceType = jsonParser.getValueAsString(null)
        } else if ("links" == fieldName) {
            // The parser is on the value token of "links"; an array is read element by element
            // until END_ARRAY.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    // getValueAsString(null) keeps a number such as 3 as "3" and turns a JSON null
                    // into a null entry.
                    list.add(jsonParser.getValueAsString(null))
                }
                instance!!.links = list
            } else {
                // A value that is not an array, such as JSON null or a string, clears the list.
                instance!!.links = null
            }
        } else if ("message" == fieldName) {
            instance!!.message = jsonParser.getValueAsString(null)
        }
    }
    @Throws(IOException::class)
    override fun serialize(instance: ForceApp?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance!!.forceType != null) jsonGenerator.writeStringField("force_type", instance.forceType)
        val list = instance.links
        if (list != null) {
            jsonGenerator.writeFieldName("links")
            jsonGenerator.writeStartArray()
            for (stringForceAppElement in list) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (stringForceAppElement != null) {
                    jsonGenerator.writeString(stringForceAppElement)
                }
            }
            jsonGenerator.writeEndArray()
        }
        // message is written last, after links, following the alphabetical key order that
        // serialize uses.
        if (instance.message != null) jsonGenerator.writeStringField("message", instance.message)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
