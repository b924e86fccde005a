/*
 * Converts EvrevexRes to and from JSON with Jackson's streaming parser and generator. Its only
 * state is the two nested mappers, fetched once in the companion object. parse moves onto the
 * opening brace and walks the keys, giving each value to parseField and skipping whatever is left.
 * parseField sends "data" and "error" to the EvrevexResData and EvrevexResError mappers. serialize
 * writes the same two keys and leaves out any that is null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `EvrevexRes$$JsonObjectMapper` : JsonMapper<EvrevexRes>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): EvrevexRes? {
        // The instance starts with the constructor defaults, so a key missing from the JSON keeps
        // its default nested object rather than becoming null.
        val instance = EvrevexRes()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // gives null.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val currentName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, currentName, jsonParser)
            // Skips the rest of a nested value that parseField did not read, such as an object
            // under an unknown key, so the next nextToken lands on a key or on the closing brace.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: EvrevexRes, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            instance.resData = COM_SENDO_USER_MODEL_SENPAYRESDATA__JSONOBJECTMAPPER.parse(
                jsonParser
            )
            return
        }
        if ("error" == fieldName) {
            instance.resError = COM_SENDO_USER_MODEL_SENPAYRESERROR__JSONOBJECTMAPPER.parse(
                jsonParser
            )
            return
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: EvrevexRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Because the constructor defaults are non-null, a default EvrevexRes writes both keys as
        // nested objects.
        if (`object`.resData != null) {
            jsonGenerator.writeFieldName("data")
            COM_SENDO_USER_MODEL_SENPAYRESDATA__JSONOBJECTMAPPER.serialize(
                `object`.resData,
                jsonGenerator,
                true
            )
        }
        if (`object`.resError != null) {
            jsonGenerator.writeFieldName("error")
            COM_SENDO_USER_MODEL_SENPAYRESERROR__JSONOBJECTMAPPER.serialize(
                `object`.resError,
                jsonGenerator,
                true
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val COM_SENDO_USER_MODEL_SENPAYRESDATA__JSONOBJECTMAPPER: JsonMapper<EvrevexResData> =
            LoganSquare.mapperFor(EvrevexResData::class.java)
        private val COM_SENDO_USER_MODEL_SENPAYRESERROR__JSONOBJECTMAPPER: JsonMapper<EvrevexResError> =
            LoganSquare.mapperFor(EvrevexResError::class.java)
    }
}
