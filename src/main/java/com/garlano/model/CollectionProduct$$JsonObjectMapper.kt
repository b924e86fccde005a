package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Mapper for CollectionProduct. It handles only the keys "images" and "id" and ignores any others.
 */
class `CollectionProduct$$JsonObjectMapper` : JsonMapper<CollectionProduct>() {
    /**
     * Same object-or-null contract as the Collection mapper: a value that is not an object yields
     * null.
     */
    override fun parse(jsonParser: JsonParser): CollectionProduct? {
        val instance = CollectionProduct()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val s = jsonParser.f()
            jsonParser.H()
            parseField(instance, s, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(
        instance: CollectionProduct,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        if ("images" == fieldName) {
            // A JSON null or other non-array value gives images = null. Each element is read as a
            // String, and a null element may be added.
            if (jsonParser.g() === JsonToken.START_ARRAY) {
                val arrayList = ArrayList<String>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    arrayList.add(jsonParser.B(null))
                }
                instance.images = arrayList
            } else {
                instance.images = null
            }
        } else if ("id" == fieldName) {
            // A JSON null id yields null instead of the 0 default.
            instance.productId = if ((jsonParser.g() !== JsonToken.VALUE_NULL)) Integer.valueOf(
                jsonParser.w()
            ) else null
        }
    }

    override fun serialize(
        `object`: CollectionProduct,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.x()
        }
        val arrayList = `object`.images
        if (arrayList != null) {
            generator.h("images")
            generator.w()
            // Null image entries are skipped, so a parsed list holding nulls comes back shorter
            // when written.
            for (str in arrayList) {
                if (str != null) {
                    generator.y(str)
                }
            }
            generator.f()
        }
        `object`.productId?.let {
            generator.u("id", it)
        }
        if (writeStartAndEnd) {
            generator.g()
        }
    }
}
