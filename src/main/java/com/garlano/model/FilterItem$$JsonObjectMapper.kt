package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken
import java.io.IOException

/**
 * Reads and writes FilterItem JSON by key; keys not listed in parseField are skipped by the loop
 * in parse.
 */
class `FilterItem$$JsonObjectMapper` : JsonMapper<FilterItem>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser2): FilterItem? {
        val instance: FilterItem = FilterItem()
        // With no current token the parser has not started, so it is advanced once onto the first
        // token.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object yields null after skipping the value, rather than a partly
        // filled item.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Moves from the field name onto its value before parseField reads it.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested value left unread, so an unknown key with an array or object does
            // not derail the loop.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`object`: FilterItem?, fieldName: String?, jsonParser: JsonParser2) {
        if ("background" == fieldName) {
            `object`!!.backGround = jsonParser.B(null)
            return
        }
        if ("cate_path" == fieldName) {
            `object`!!.catePath = jsonParser.B(null)
            return
        }
        if ("color_hexRgb" == fieldName) {
            `object`!!.colorHex = jsonParser.B(null)
            return
        }
        if ("color_name" == fieldName) {
            `object`!!.colorName = jsonParser.B(null)
            return
        }
        if ("description" == fieldName) {
            `object`!!.description = jsonParser.B(null)
            return
        }
        if ("facet_count" == fieldName) {
            // A JSON null is kept as null instead of being read as a number.
            `object`!!.facetCount = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
            return
        }
        if ("image" == fieldName) {
            `object`!!.image = jsonParser.B(null)
            return
        }
        if ("max" == fieldName) {
            `object`!!.max = jsonParser.B(null)
            return
        }
        if ("min" == fieldName) {
            `object`!!.min = jsonParser.B(null)
            return
        }
        if ("option_active" == fieldName) {
            `object`!!.optionActive = jsonParser.B(null)
            return
        }
        if ("option_id" == fieldName) {
            `object`!!.optionId = jsonParser.B(null)
            return
        }
        if ("option_name" == fieldName) {
            `object`!!.optionName = jsonParser.B(null)
            return
        }
        if ("option_url" == fieldName) {
            `object`!!.optionUrl = jsonParser.B(null)
            return
        }
        if ("price_max" == fieldName) {
            `object`!!.priceMax = jsonParser.B(null)
            return
        }
        if ("price_min" == fieldName) {
            `object`!!.priceMin = jsonParser.B(null)
            return
        }
        if ("search_key" == fieldName) {
            `object`!!.searchKey = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: FilterItem?, jsonGenerator: JsonGenerator,
                           writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // The normalized background is written, and normalization also rewrites the field on the
        // object itself; null fields are omitted rather than written as JSON null.
        if (`object`!!.normalizeBackGround() != null) {
            jsonGenerator.z("background", `object`.normalizeBackGround())
        }
        if (`object`.catePath != null) {
            jsonGenerator.z("cate_path", `object`.catePath)
        }
        if (`object`.colorHex != null) {
            jsonGenerator.z("color_hexRgb", `object`.colorHex)
        }
        if (`object`.colorName != null) {
            jsonGenerator.z("color_name", `object`.colorName)
        }
        if (`object`.description != null) {
            jsonGenerator.z("description", `object`.description)
        }
        if (`object`.facetCount != null) {
            // facetCount was checked non-null just above, so the assertion holds.
            jsonGenerator.u("facet_count", `object`.facetCount!!)
        }
        if (`object`.image != null) {
            jsonGenerator.z("image", `object`.image)
        }
        if (`object`.max != null) {
            jsonGenerator.z("max", `object`.max)
        }
        if (`object`.min != null) {
            jsonGenerator.z("min", `object`.min)
        }
        if (`object`.optionActive != null) {
            jsonGenerator.z("option_active", `object`.optionActive)
        }
        if (`object`.optionId != null) {
            jsonGenerator.z("option_id", `object`.optionId)
        }
        if (`object`.optionName != null) {
            jsonGenerator.z("option_name", `object`.optionName)
        }
        if (`object`.optionUrl != null) {
            jsonGenerator.z("option_url", `object`.optionUrl)
        }
        if (`object`.priceMax != null) {
            jsonGenerator.z("price_max", `object`.priceMax)
        }
        if (`object`.priceMin != null) {
            jsonGenerator.z("price_min", `object`.priceMin)
        }
        if (`object`.searchKey != null) {
            jsonGenerator.z("search_key", `object`.searchKey)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
