/*
 * Maps Result to and from JSON, where the only known key is "meta_data", an object that the
 * MetaData mapper reads and writes. parse walks the fields and gives each to parseField, which
 * ignores every other key. serialize writes "meta_data" only when it is non-null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Result$$JsonObjectMapper` : JsonMapper<Result>() {
    private val metaDataMapper = LoganSquare.mapperFor(MetaData::class.java)

    override fun parse(jsonParser: JsonParser): Result? {
        val instance = Result()
        // A fresh parser is first moved onto its opening token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object is skipped and yields no result
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the full value of any unknown key that is an object or array.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: Result?, fieldName: String, jsonParser: JsonParser) {
        if ("meta_data" == fieldName) {
            // When the key is missing, the MetaData created by Result's default constructor stays
            // in place.
            instance!!.metaData = metaDataMapper.parse(jsonParser)
        }
    }

    override fun serialize(instance: Result, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.metaData != null) {
            jsonGenerator.writeFieldName("meta_data")
            metaDataMapper.serialize(instance.metaData!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
