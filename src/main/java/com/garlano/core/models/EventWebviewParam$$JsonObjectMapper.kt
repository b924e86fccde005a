/*
 * Converts EventWebviewParam to and from JSON with a string key "function_name" and an object key
 * "data". The nested object is handed to the EventWebviewParamData mapper held in the companion,
 * for both reading and writing. parse walks the object's keys and passes each value to parseField;
 * other keys are skipped. serialize leaves out properties that are null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EventWebviewParam$$JsonObjectMapper` : JsonMapper<EventWebviewParam>() {
    override fun parse(jsonParser: JsonParser): EventWebviewParam? {
        // A fresh instance means absent keys keep the defaults, "" and a new
        // EventWebviewParamData.
        var instance = EventWebviewParam()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object input gives null and is consumed, so an enclosing parse can carry on.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After the nested data parse the parser sits on that object's END_OBJECT, so this
            // call does nothing; it only skips unknown structured values.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * A null data throws at the !!; passing false writes fields into an object the caller opened.
     */
    override fun serialize(data: EventWebviewParam?, jsonGenerator: JsonGenerator, writeStartAndEndMarkers: Boolean) {
        if (writeStartAndEndMarkers) {
            jsonGenerator.writeStartObject()
        }

        if (data!!.data != null) {
            jsonGenerator.writeFieldName("data")
            // true makes the nested mapper write its own braces after the "data" key.
            dataMapper.serialize(data.data, jsonGenerator, true)
        }
        val functionName = data.functionName
        if (functionName != null) {
            jsonGenerator.writeStringField("function_name", functionName)
        }
        if (writeStartAndEndMarkers) {
            jsonGenerator.writeEndObject()
        }
    }

    override fun parseField(instance: EventWebviewParam, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A JSON null, or any non-object, under "data" sets data to null.
            instance.data = dataMapper.parse(jsonParser)
        } else if ("function_name" == fieldName) {
            instance.functionName = jsonParser.getValueAsString(null)
        }
    }

    companion object {

        /**
         * Resolved once, when the companion is initialised, and reused by every call.
         */
        private val dataMapper = LoganSquare.mapperFor(EventWebviewParamData::class.java)
    }
}
