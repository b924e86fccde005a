/*
 * Reads and writes ProductSenFarm as JSON with Jackson's streaming API. parse walks the keys of
 * one object and lets parseField store each recognised string value, while serialize writes every
 * non-null string property. isTrackingImpression is neither read nor written here, so a parsed
 * instance always has it false.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `ProductSenFarm$$JsonObjectMapper` : JsonMapper<ProductSenFarm>() {
    override fun parse(jsonParser: JsonParser?): ProductSenFarm? {
        val `instance` = ProductSenFarm()
        // Advances a fresh parser onto its first token; a parser already inside a larger document
        // keeps its position.
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Non-object input, such as null or an array, is skipped and yields null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val __fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(`instance`, __fieldName, jsonParser)
            // Skips any unread nested object or array so the loop resumes on the next key.
            jsonParser.skipChildren()
        }
        return `instance`
    }

    override fun parseField(
        `instance`: ProductSenFarm?,
        fieldName: String?,
        jsonParser: JsonParser?
    ) {
        if ("deeplink" == fieldName) {
            // Every field is read with getValueAsString(null), so a JSON null or a nested value
            // stores null, and a number such as 12 is stored as the text "12".
            `instance`!!.deeplink = jsonParser!!.getValueAsString(null)
        } else if ("id" == fieldName) {
            `instance`!!.id = jsonParser!!.getValueAsString(null)
        } else if ("image" == fieldName) {
            `instance`!!.image = jsonParser!!.getValueAsString(null)
        } else if ("name" == fieldName) {
            `instance`!!.name = jsonParser!!.getValueAsString(null)
        } else if ("price" == fieldName) {
            `instance`!!.price = jsonParser!!.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: ProductSenFarm?,
        jsonGenerator: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (`object`!!.deeplink != null) {
            jsonGenerator!!.writeStringField("deeplink", `object`.deeplink)
        }
        if (`object`!!.id != null) {
            jsonGenerator!!.writeStringField("id", `object`.id)
        }
        if (`object`!!.image != null) {
            jsonGenerator!!.writeStringField("image", `object`.image)
        }
        if (`object`!!.name != null) {
            jsonGenerator!!.writeStringField("name", `object`.name)
        }
        if (`object`!!.price != null) {
            jsonGenerator!!.writeStringField("price", `object`.price)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }

}
