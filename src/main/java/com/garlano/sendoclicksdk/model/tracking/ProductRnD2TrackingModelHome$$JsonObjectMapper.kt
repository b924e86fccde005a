/*
 * Maps ProductRnD2TrackingModelHome to and from JSON. It handles only the ui_version key itself
 * and delegates every other key, on both parse and serialize, to the ProductRnD2TrackingModel
 * mapper. That mapper delegates onward, so one unknown key can pass through three mappers before
 * reaching the BasicInfoTracking one.
 */
package com.garlano.sendoclicksdk.model.tracking

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the model's class name plus "$$JsonObjectMapper".
class `ProductRnD2TrackingModelHome$$JsonObjectMapper` : JsonMapper<ProductRnD2TrackingModelHome>() {
    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(ProductRnD2TrackingModel::class.java)
    }

    /**
     * Follows the same walk as the parent mappers: advance to the first token if needed and return
     * null for anything but an object. After each field, nested values left unread are skipped.
     */
    override fun parse(jsonParser: JsonParser): ProductRnD2TrackingModelHome? {
        val `object` = ProductRnD2TrackingModelHome()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return `object`
    }

    override fun parseField(
        `object`: ProductRnD2TrackingModelHome,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("ui_version" == fieldName) {
            `object`.uiVersion = jsonParser.getValueAsString(null)
        } else {
            parentObjectMapper.parseField(`object`, fieldName, jsonParser)
        }
    }

    /**
     * ui_version is written first, then the parent chain appends its keys without opening a second
     * object.
     */
    override fun serialize(
        `object`: ProductRnD2TrackingModelHome,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.uiVersion != null) {
            jsonGenerator.writeStringField("ui_version", `object`.uiVersion)
        }
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
