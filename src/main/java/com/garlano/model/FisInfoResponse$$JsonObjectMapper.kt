package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FisInfoResponse$$JsonObjectMapper` : JsonMapper<FisInfoResponse>() {
    /**
     * Reads and writes FisInfoResponse, whose single mapped key "data" is handed to a FisData
     * mapper obtained once from LoganSquare. parse follows the common pattern: it returns null for
     * a non-object value and otherwise loops to END_OBJECT. After each field it calls
     * skipChildren, so unknown nested values are passed over.
     */
    public override fun parse(parser: JsonParser): FisInfoResponse? {
        val obj = FisInfoResponse()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(obj, fieldName, parser)
            parser.skipChildren()
        }
        return obj
    }

    public override fun parseField(obj: FisInfoResponse, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
            // The nested mapper returns null for a non-object value; the default
            // FisData is kept then.
            fisDataMapper.parse(parser)?.let { obj.data = it }
        }
    }

    public override fun serialize(obj: FisInfoResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        if (obj.data != null) {
            generator.writeFieldName("data")
            // The field name is written first, so the nested mapper is told to emit its own braces
            // around the FisData fields.
            fisDataMapper.serialize(obj.data, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    companion object {
        /**
         * A shared mapper instance, resolved once for the class rather than on every call.
         */
        private val fisDataMapper: JsonMapper<FisData> = LoganSquare.mapperFor(FisData::class.java)
    }
}
