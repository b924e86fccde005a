package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `ShopBadgeUrl$$JsonObjectMapper` : JsonMapper<ShopBadgeUrl>()  {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopBadgeUrl? {
        val instance = ShopBadgeUrl()
        // Advances once when the parser has not yet been moved onto a token.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            // A non-object value is skipped and yields null, not an empty badge.
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of the current value so the next field name is read in step.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`object`: ShopBadgeUrl, fieldName: String?, jsonParser: JsonParser) {
        if ("icon" == fieldName) {
            // Reads the value as text with null as the fallback, which replaces the empty-string
            // default.
            `object`.icon = jsonParser.B(null)
        } else if ("icon_url" == fieldName) {
            `object`.iconUrl = jsonParser.B(null)
        } else if ("type" == fieldName) {
            `object`.type = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ShopBadgeUrl, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are omitted, so after a round trip they return as the empty-string default
        // rather than null.
        if (`object`.icon != null) {
            jsonGenerator.z("icon", `object`.icon)
        }
        if (`object`.iconUrl != null) {
            jsonGenerator.z("icon_url", `object`.iconUrl)
        }
        if (`object`.type != null) {
            jsonGenerator.z("type", `object`.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
