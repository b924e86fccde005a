/*
 * Converts Banner to and from a flat JSON object with the keys image, height, width, title and
 * url. parse fills a default Banner field by field through parseField and returns null when the
 * input is not an object. serialize writes height and width unconditionally and writes the string
 * fields when they are non-null.
 */
package com.garlano.dc2bannersdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `Banner$$JsonObjectMapper` : JsonMapper<Banner>() {
    override fun parse(jsonParser: JsonParser): Banner? {
        val instance = Banner()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // For a non-object token, such as a plain string inside list_banner, null is returned in
        // place of a Banner.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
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

    override fun parseField(Banner: Banner?, fieldName: String, jsonParser: JsonParser) {
        if ("image" == fieldName) {
            // A JSON null, object or array keeps the current value, so parseField never stores
            // null in the String fields.
            Banner!!.image = jsonParser.getValueAsString(null) ?: Banner!!.image
        } else if ("height" == fieldName) {
            // Jackson coerces the value to a long, e.g. the string "120" gives 120, while null or
            // non-numeric text gives 0 rather than keeping the previous value.
            Banner!!.height = jsonParser.getValueAsLong()
        } else if ("width" == fieldName) {
            Banner!!.width = jsonParser.getValueAsLong()
        } else if ("title" == fieldName) {
            Banner!!.title = jsonParser.getValueAsString(null) ?: Banner!!.title
        } else if ("url" == fieldName) {
            Banner!!.url = jsonParser.getValueAsString(null) ?: Banner!!.url
        }
    }

    override fun serialize(`object`: Banner, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }
        // Numbers are written even when zero, so a default Banner still produces height 0 and
        // width 0.
        jsonGenerator.writeNumberField("height", `object`.height)
        jsonGenerator.writeNumberField("width", `object`.width)
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (`object`.url != null) {
            jsonGenerator.writeStringField("url", `object`.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
