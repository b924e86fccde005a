/*
 * Maps KeyWordSearchInfo to and from JSON, where "result" is the only key handled. Its object is
 * parsed and written by the Result mapper, which the companion object looks up once and shares.
 * parse reads an object key by key through parseField. serialize omits "result" when it is null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `KeyWordSearchInfo$$JsonObjectMapper` : JsonMapper<KeyWordSearchInfo>() {
    override fun parse(parser: JsonParser): KeyWordSearchInfo? {
        val instance = KeyWordSearchInfo()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            // A value that is not an object, such as a top-level null, is skipped, and parse
            // returns null instead of an instance.
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Keys other than "result" are ignored; skipChildren steps over their nested content
            // so the loop stays on key boundaries.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: KeyWordSearchInfo,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("result" == fieldName) {
            instance.result = resultMapper.parse(jsonParser)
        }
    }

    override fun serialize(
        instance: KeyWordSearchInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.result != null) {
            jsonGenerator.writeFieldName("result")
            // Passing true makes the nested mapper write its own braces around the result's
            // fields, after the field name written above.
            resultMapper.serialize(instance.result, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val resultMapper = LoganSquare.mapperFor(
            Result::class.java
        )
    }
}
