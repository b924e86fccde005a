package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * An absent key keeps the default 0, while an explicit null becomes null.
 */
class `FavoriteCategoryItem$$JsonObjectMapper` : JsonMapper<FavoriteCategoryItem>() {
    override fun parse(jsonParser: JsonParser): FavoriteCategoryItem? {
        val obj = FavoriteCategoryItem()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() == JsonToken.START_OBJECT) {
            while (jsonParser.H() != JsonToken.END_OBJECT) {
                val fieldName = jsonParser.f()
                jsonParser.H()
                parseField(obj, fieldName, jsonParser)
                jsonParser.I()
            }
            return obj
        } else {
            jsonParser.I()
            return null
        }
    }

    override fun parseField(obj: FavoriteCategoryItem?, fieldName: String?, jsonParser: JsonParser) {
        when {
            "id".equals(fieldName) -> {
                // The value is read as an int only when it is not a JSON null.
                obj!!.id = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
            }
            "level".equals(fieldName) -> {
                obj!!.level = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
            }
        }
    }

    override fun serialize(obj: FavoriteCategoryItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Copying to a local lets the smart cast apply, so no !! is needed.
        val obj_id = obj.id
        if (obj_id != null) {
            jsonGenerator.u("id", obj_id)
        }
        val obj_level = obj.level
        if (obj_level != null) {
            jsonGenerator.u("level", obj_level)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
