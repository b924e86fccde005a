/*
 * Maps VerifyEmailResult to and from a JSON object holding a data object and a metaData object,
 * delegating each to the cached VerifyEmailData and VerifyEmailMetaData mappers. The key metaData
 * is camel case, unlike the snake case keys inside those objects.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name
class `VerifyEmailResult$$JsonObjectMapper` : JsonMapper<VerifyEmailResult>() {
    /**
     * A non-object value, such as an array, is skipped whole by skipChildren, and the method
     * returns null.
     */
    override fun parse(jsonParser: JsonParser): VerifyEmailResult? {
        val instance = VerifyEmailResult()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: VerifyEmailResult?, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // The nested parse consumes the whole data object up to its closing brace. A
            // non-object value is skipped and leaves data null.
            instance!!.data = verifyEmailDataMapper.parse(jsonParser)
        } else if ("metaData" == fieldName) {
            instance!!.metaData = verifyEmailMetaDataMapper.parse(jsonParser)
        }
    }

    override fun serialize(`object`: VerifyEmailResult, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Keys are written with data first and metaData second, and each only when it is set.
        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            // Nested objects always get their own braces, whatever writeStartAndEnd was for this
            // call.
            verifyEmailDataMapper.serialize(`object`.data!!, jsonGenerator, true)
        }
        if (`object`.metaData != null) {
            jsonGenerator.writeFieldName("metaData")
            verifyEmailMetaDataMapper.serialize(`object`.metaData!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val verifyEmailMetaDataMapper = LoganSquare.mapperFor(VerifyEmailMetaData::class.java)
        private val verifyEmailDataMapper = LoganSquare.mapperFor(VerifyEmailData::class.java)
    }
}
