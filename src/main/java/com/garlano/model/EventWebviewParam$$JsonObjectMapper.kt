/*
 * Maps EventWebviewParam to and from JSON, with function_name as a string and data as a nested
 * EventWebviewParamData handled by the mapper LoganSquare returns for that class. parse reads each
 * field name, advances to its value, lets parseField fill the match and then skips any unconsumed
 * nested value; serialize writes only non-null properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `EventWebviewParam$$JsonObjectMapper` : JsonMapper<EventWebviewParam>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): EventWebviewParam? {
        // Starts from the constructor defaults, so a key absent from the JSON leaves an empty
        // function name and a fresh data object.
        val instance = EventWebviewParam()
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
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: EventWebviewParam?, fieldName: String?, parser: JsonParser) {
        if ("data".equals(fieldName)) {
            instance!!.mData = COM_SENDO_MODEL_EVENTWEBVIEWPARAMDATA__JSONOBJECTMAPPER.parse(parser)
        } else if ("function_name".equals(fieldName)) {
            instance!!.mFunctionName = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: EventWebviewParam?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.writeStartObject()
        if (instance!!.mData != null) {
            generator.writeFieldName("data")
            // The nested object is written with its own braces right after the field name.
            COM_SENDO_MODEL_EVENTWEBVIEWPARAMDATA__JSONOBJECTMAPPER.serialize(instance.mData, generator, true)
        }
        if (instance.mFunctionName != null) generator.writeStringField("function_name",
            instance.mFunctionName)
        if (writeStartAndEnd) generator.writeEndObject()
    }

    companion object {
        private val COM_SENDO_MODEL_EVENTWEBVIEWPARAMDATA__JSONOBJECTMAPPER: JsonMapper<EventWebviewParamData> =
            LoganSquare.mapperFor(EventWebviewParamData::class.java)
    }
}
