/*
 * Converts NotifyItem to and from JSON with Jackson streaming calls under LoganSquare's JsonMapper
 * contract. parse walks one JSON object and hands each field's value to parseField, which copies
 * it into the matching property when the key is known. serialize writes the same eight keys back,
 * using the same key-to-property pairs as parseField. Properties that are null are left out of the
 * output.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

/** Object Mapper for [NotifyItem]. */
class `NotifyItem$$JsonObjectMapper` : JsonMapper<NotifyItem>() {
    /**
     * Returns null for any value that is not a JSON object. Otherwise it returns a fresh
     * NotifyItem, and any key absent from the input keeps its constructor default of "".
     */
    override fun parse(parser: JsonParser): NotifyItem? {
        val instance = NotifyItem()

        // A top-level call starts before the first token, so the parser steps onto it. A call from
        // a parent mapper already sits on the value's first token.
        if (parser.currentToken() == null) parser.nextToken()
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a FIELD_NAME token, then advances onto its value before calling
        // parseField.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Consumes any object or array value that parseField did not read, so the next
            // nextToken lands on the following field name. For scalar values this does nothing.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Unknown keys are ignored.
     */
    override fun parseField(instance: NotifyItem, fieldName: String?, jsonParser: JsonParser) {
        if ("content" == fieldName) {
            // getValueAsString(null) returns the text of scalars, so a number such as 12.5 becomes
            // "12.5". It gives null for JSON null, objects and arrays.
            instance.content = jsonParser.getValueAsString(null)
        } else if ("cta" == fieldName) {
            instance.cta = jsonParser.getValueAsString(null)
        } else if ("content_url" == fieldName) {
            instance.deeplink = jsonParser.getValueAsString(null)
        } else if ("image_url" == fieldName) {
            instance.image = jsonParser.getValueAsString(null)
        } else if ("information" == fieldName) {
            instance.information = jsonParser.getValueAsString(null)
        } else if ("product_name" == fieldName) {
            instance.productTitle = jsonParser.getValueAsString(null)
        } else if ("grand_total" == fieldName) {
            instance.productTotal = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            instance.title = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, into an object the caller has
     * already opened. A null property is skipped here and comes back as "" when the output is
     * parsed again.
     */
    override fun serialize(instance: NotifyItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (instance.content != null) {
            jsonGenerator.writeStringField("content", instance.content)
        }
        if (instance.cta != null) {
            jsonGenerator.writeStringField("cta", instance.cta)
        }
        if (instance.deeplink != null) {
            jsonGenerator.writeStringField("content_url", instance.deeplink)
        }
        if (instance.image != null) {
            jsonGenerator.writeStringField("image_url", instance.image)
        }
        if (instance.information != null) {
            jsonGenerator.writeStringField("information", instance.information)
        }
        if (instance.productTitle != null) {
            jsonGenerator.writeStringField("product_name", instance.productTitle)
        }
        if (instance.productTotal != null) {
            jsonGenerator.writeStringField("grand_total", instance.productTotal)
        }
        if (instance.title != null) {
            jsonGenerator.writeStringField("title", instance.title)
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
