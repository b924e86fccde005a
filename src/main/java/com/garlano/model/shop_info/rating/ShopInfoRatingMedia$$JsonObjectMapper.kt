/*
 * Converts between JSON and ShopInfoRatingMedia. parse advances to an object, loops over its keys
 * and hands each value to parseField, skipping nested values it leaves unread. serialize writes
 * the three string fields back and omits any that are null.
 */
package com.garlano.model.shop_info.rating

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopInfoRatingMedia$$JsonObjectMapper` : JsonMapper<ShopInfoRatingMedia>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopInfoRatingMedia? {
        val instance = ShopInfoRatingMedia()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Any key other than "image", "image_50x50" and "type" is ignored, and an object or array
        // under such a key is skipped whole.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: ShopInfoRatingMedia?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("image" == fieldName) {
            // Each value is read as text, with null for JSON null, and a numeric value becomes its
            // text, so "type": 1 gives "1"; absent keys keep the default "".
            instance!!.image = jsonParser.getValueAsString(null)
        } else if ("image_50x50" == fieldName) {
            instance!!.image50x50 = jsonParser.getValueAsString(null)
        } else if ("type" == fieldName) {
            instance!!.type = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: ShopInfoRatingMedia,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // The rating mapper passes true, so each media element carries its own braces inside the
        // array.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null field is left out, so reading the output back restores the default "" rather than
        // null.
        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }

        if (`object`.image50x50 != null) {
            jsonGenerator.writeStringField("image_50x50", `object`.image50x50)
        }

        if (`object`.type != null) {
            jsonGenerator.writeStringField("type", `object`.type)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
