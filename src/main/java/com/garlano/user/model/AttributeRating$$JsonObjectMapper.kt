package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps AttributeRating to and from JSON. Keys not handled in parseField are ignored.
 */
class `AttributeRating$$JsonObjectMapper` : JsonMapper<AttributeRating>() {
    override fun parse(jsonParser: JsonParser): AttributeRating? {
        val instance = AttributeRating()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not a JSON object yields null, not a default instance.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Reads one key and its value per loop until the object closes. Each value is handed to
        // parseField by key.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: AttributeRating, fieldName: String, jsonParser: JsonParser) {
        if ("background" == fieldName) {
            instance.background = jsonParser.B(null)
        } else if ("search_key" == fieldName) {
            instance.key = jsonParser.B(null)
        } else if ("product_option_id" == fieldName) {
            // An explicit JSON null stays null here rather than becoming the constructor default
            // of 0.
            instance.productOptionId =
                if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("value" == fieldName) {
            instance.value = jsonParser.B(null)
        }
    }

    /**
     * Null fields are left out of the output entirely, so a later parse keeps the constructor
     * defaults for them.
     */
    override fun serialize(`object`: AttributeRating, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            // The enclosing object is opened and closed here only when writeStartAndEnd is true.
            // This lets the fields be written inside an object the caller has already started.
            jsonGenerator.x()
        }
        if (`object`.background != null) {
            jsonGenerator.z("background", `object`.background)
        }
        if (`object`.key != null) {
            jsonGenerator.z("search_key", `object`.key)
        }
        if (`object`.productOptionId != null) {
            jsonGenerator.u("product_option_id", `object`.productOptionId!!.toInt())
        }
        if (`object`.value != null) {
            jsonGenerator.z("value", `object`.value)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
