/*
 * Maps a JSON wrapper object to and from Decree13, where the one recognized key, "result", holds a
 * nested object. That nested object is handed to the mapper LoganSquare returns for DataDecree13.
 * parse reads the outer object key by key and parseField delegates the "result" value. serialize
 * writes the key and then lets the nested mapper write the value.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Decree13$$JsonObjectMapper` : JsonMapper<Decree13>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Decree13? {
        var instance: Decree13? = Decree13()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Keys other than "result" are ignored, and skipChildren passes over their nested values
        // so the loop stays aligned on key boundaries.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Decree13, fieldName: String, jsonParser: JsonParser) {
        if ("result" == fieldName) {
            instance.data = dataDecree13Mapper.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Decree13, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.data != null) {
            jsonGenerator.writeFieldName("result")
            // Passing true makes the nested mapper write its own braces, because only the field
            // name has been written at this point.
            dataDecree13Mapper.serialize(instance.data, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once, then shared by parse and serialize.
         */
        private val dataDecree13Mapper = LoganSquare.mapperFor(DataDecree13::class.java)
    }
}
