/*
 * Maps BaseInfo, a JSON object holding a header string and a nested data object, through
 * LoganSquare's JsonMapper contract. Each field goes through parseField. The nested object is
 * handed to a BaseInfoData mapper fetched once from LoganSquare, while header is read directly as
 * a string. serialize writes data before header, each only when it is non-null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `BaseInfo$$JsonObjectMapper` : JsonMapper<BaseInfo>() {
    companion object {
        private val baseInfoDataMapper = LoganSquare.mapperFor<BaseInfoData>(BaseInfoData::class.java)
    }

    override fun parse(jsonParser: JsonParser): BaseInfo? {
        var instance = BaseInfo()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // For data, skipChildren does nothing because the nested mapper has already read up to the
        // closing brace. It still discards arrays or objects found under header or unknown keys.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: BaseInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            // A JSON null, or any value that is not an object, under data makes the nested mapper
            // return null.
            instance.data = baseInfoDataMapper.parse(jsonParser)
        } else if ("header" == fieldName) {
            instance.header = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
            `object`: BaseInfo, jsonGenerator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.data != null) {
            // The name is written first, and true makes the nested mapper open and close its own
            // object.
            jsonGenerator.writeFieldName("data")
            baseInfoDataMapper.serialize(`object`.data!!, jsonGenerator, true)
        }
        if (`object`.header != null) {
            jsonGenerator.writeStringField("header", `object`.header)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
