package com.garlano.model.shop_info.rating

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps ShopInfoRatingMedia; it has only string fields, so no nested mapper is needed.
 */
class `ShopInfoRatingMedia$$JsonObjectMapper` : JsonMapper<ShopInfoRatingMedia>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopInfoRatingMedia? {
        val instance = ShopInfoRatingMedia()
        // Starts the parser if needed and returns null when the value is not an object.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Moves past each value so that unknown keys are skipped.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: ShopInfoRatingMedia?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Each field is read as text with null as the fallback; keys other than these three are
        // ignored.
        if ("image" == fieldName) {
            instance!!.image = jsonParser.B(null)
        } else if ("image_50x50" == fieldName) {
            instance!!.image50x50 = jsonParser.B(null)
        } else if ("type" == fieldName) {
            instance!!.type = jsonParser.B(null)
        }
    }

    /**
     * Writes only non-null fields; the braces are written only when writeStartAndEnd is true.
     */
    @Throws(IOException::class)
    override fun serialize(
        `object`: ShopInfoRatingMedia,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.image != null) {
            jsonGenerator.z("image", `object`.image)
        }

        if (`object`.image50x50 != null) {
            jsonGenerator.z("image_50x50", `object`.image50x50)
        }

        if (`object`.type != null) {
            jsonGenerator.z("type", `object`.type)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
