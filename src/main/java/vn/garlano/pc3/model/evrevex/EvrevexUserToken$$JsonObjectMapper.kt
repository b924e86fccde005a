/*
 * Reads and writes the JSON form of EvrevexUserToken, whose keys "data" and "error" hold nested
 * objects handed to the TokenModel and ErrorModel mappers fetched once in the companion. parse
 * walks the object's keys and passes each value to parseField, which fills the instance; serialize
 * writes the same two keys back and leaves out any that are null.
 */
package vn.garlano.pc3.model.evrevex

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import vn.garlano.pc3.model.ErrorModel

public class `EvrevexUserToken$$JsonObjectMapper` : JsonMapper<EvrevexUserToken>() {
    companion object {
        private val tokenModelMapper = LoganSquare.mapperFor(TokenModel::class.java)
        private val errorModelMapper = LoganSquare.mapperFor(ErrorModel::class.java)
    }

    @Override
    public override fun parse(jp: JsonParser): EvrevexUserToken? {
        val instance = EvrevexUserToken()
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // Input that is not an object, such as a bare JSON null, yields null rather than an empty
        // instance, so "data": null leaves data null.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value and lets parseField consume it; skipChildren
        // then jumps over any object or array nobody read, so in {"x":[1,2],"data":{"token":"a"}}
        // the x array is passed by and data is filled.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val s = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, s, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Override
    public override fun parseField(instance: EvrevexUserToken, fieldName: String, jp: JsonParser) {
        if ("data".equals(fieldName)) {
            instance.data = tokenModelMapper.parse(jp)
        } else if ("error".equals(fieldName)) {
            instance.error = errorModelMapper.parse(jp)
        }
    }

    @Override
    public override fun serialize(`object`: EvrevexUserToken, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            tokenModelMapper.serialize(`object`.data, jsonGenerator, true)
        }
        if (`object`.error != null) {
            jsonGenerator.writeFieldName("error")
            errorModelMapper.serialize(`object`.error, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
