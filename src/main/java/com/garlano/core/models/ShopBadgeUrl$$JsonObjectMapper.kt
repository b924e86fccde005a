/*
 * Maps ShopBadgeUrl to and from JSON for LoganSquare with Jackson. parse needs an object at the
 * current token, reads each field name, moves to its value and lets parseField fill icon, icon_url
 * or type, then skips any nested content. Other input returns null. serialize writes only the
 * non-null strings, and adds the enclosing braces only when asked, so ShopIdentity's mapper can
 * reuse it for array elements.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopBadgeUrl$$JsonObjectMapper` : JsonMapper<ShopBadgeUrl>()  {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopBadgeUrl? {
        val instance = ShopBadgeUrl()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`object`: ShopBadgeUrl, fieldName: String?, jsonParser: JsonParser) {
        if ("icon" == fieldName) {
            // getValueAsString returns the default null for a JSON null or a non-scalar value, so
            // such values clear the constructor's "" default.
            `object`.icon = jsonParser.getValueAsString(null)
        } else if ("icon_url" == fieldName) {
            `object`.iconUrl = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            `object`.type = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ShopBadgeUrl, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.icon != null) {
            jsonGenerator.writeStringField("icon", `object`.icon)
        }
        if (`object`.iconUrl != null) {
            jsonGenerator.writeStringField("icon_url", `object`.iconUrl)
        }
        if (`object`.type != null) {
            jsonGenerator.writeStringField("type", `object`.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
