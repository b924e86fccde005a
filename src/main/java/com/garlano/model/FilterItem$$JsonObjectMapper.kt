/*
 * Converts FilterItem objects to and from JSON as a LoganSquare JsonMapper, using Jackson's
 * streaming parser and generator. parse walks one JSON object and hands each value to parseField,
 * which copies it into the matching property. serialize writes the non-null properties back under
 * the same keys. originalName and isSelected have no key here, so they never come from or go to
 * JSON.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `FilterItem$$JsonObjectMapper` : JsonMapper<FilterItem>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FilterItem? {
        // The instance starts with FilterItem's defaults, so a key missing from the input leaves
        // an empty string, or a facetCount of 0, rather than null.
        val instance: FilterItem = FilterItem()
        // A fresh parser has no current token yet. Advancing once puts it on the opening brace
        // when parse is the first reader.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as a JSON null or an array, is skipped whole and
        // yields null instead of a partly filled item.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a field name, steps onto its value and lets parseField consume it.
        // skipChildren then passes over any nested object or array that parseField left unread, so
        // the next pass starts at a field name. For a scalar value it does nothing.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`object`: FilterItem?, fieldName: String?, jsonParser: JsonParser) {
        if ("background" == fieldName) {
            `object`!!.backGround = jsonParser.getValueAsString(null)
            return
        }
        if ("cate_path" == fieldName) {
            `object`!!.catePath = jsonParser.getValueAsString(null)
            return
        }
        if ("color_hexRgb" == fieldName) {
            `object`!!.colorHex = jsonParser.getValueAsString(null)
            return
        }
        if ("color_name" == fieldName) {
            `object`!!.colorName = jsonParser.getValueAsString(null)
            return
        }
        if ("description" == fieldName) {
            `object`!!.description = jsonParser.getValueAsString(null)
            return
        }
        if ("facet_count" == fieldName) {
            // A JSON null stays null instead of becoming 0. Any other value goes through
            // getValueAsInt, so both 12 and "12" give 12.
            `object`!!.facetCount = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
            return
        }
        if ("image" == fieldName) {
            `object`!!.image = jsonParser.getValueAsString(null)
            return
        }
        if ("max" == fieldName) {
            `object`!!.max = jsonParser.getValueAsString(null)
            return
        }
        if ("min" == fieldName) {
            `object`!!.min = jsonParser.getValueAsString(null)
            return
        }
        if ("option_active" == fieldName) {
            `object`!!.optionActive = jsonParser.getValueAsString(null)
            return
        }
        if ("option_id" == fieldName) {
            `object`!!.optionId = jsonParser.getValueAsString(null)
            return
        }
        if ("option_name" == fieldName) {
            `object`!!.optionName = jsonParser.getValueAsString(null)
            return
        }
        if ("option_url" == fieldName) {
            `object`!!.optionUrl = jsonParser.getValueAsString(null)
            return
        }
        if ("price_max" == fieldName) {
            `object`!!.priceMax = jsonParser.getValueAsString(null)
            return
        }
        if ("price_min" == fieldName) {
            `object`!!.priceMin = jsonParser.getValueAsString(null)
            return
        }
        if ("search_key" == fieldName) {
            `object`!!.searchKey = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: FilterItem?, jsonGenerator: JsonGenerator,
                           writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, only the fields are written, so the caller can place them
        // inside an object it opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // normalizeBackGround stores its result as well as returning it, so serializing changes
        // the item: "ff0000" is written, and kept, as "#ff0000". The second call finds the '#' and
        // returns the same value.
        if (`object`!!.normalizeBackGround() != null) {
            jsonGenerator.writeStringField("background", `object`.normalizeBackGround())
        }
        // Each property is written only when non-null, so a null is left out rather than written
        // as a JSON null. Empty strings are still written.
        if (`object`.catePath != null) {
            jsonGenerator.writeStringField("cate_path", `object`.catePath)
        }
        if (`object`.colorHex != null) {
            jsonGenerator.writeStringField("color_hexRgb", `object`.colorHex)
        }
        if (`object`.colorName != null) {
            jsonGenerator.writeStringField("color_name", `object`.colorName)
        }
        if (`object`.description != null) {
            jsonGenerator.writeStringField("description", `object`.description)
        }
        if (`object`.facetCount != null) {
            jsonGenerator.writeNumberField("facet_count", `object`.facetCount!!)
        }
        if (`object`.image != null) {
            jsonGenerator.writeStringField("image", `object`.image)
        }
        if (`object`.max != null) {
            jsonGenerator.writeStringField("max", `object`.max)
        }
        if (`object`.min != null) {
            jsonGenerator.writeStringField("min", `object`.min)
        }
        if (`object`.optionActive != null) {
            jsonGenerator.writeStringField("option_active", `object`.optionActive)
        }
        if (`object`.optionId != null) {
            jsonGenerator.writeStringField("option_id", `object`.optionId)
        }
        if (`object`.optionName != null) {
            jsonGenerator.writeStringField("option_name", `object`.optionName)
        }
        if (`object`.optionUrl != null) {
            jsonGenerator.writeStringField("option_url", `object`.optionUrl)
        }
        if (`object`.priceMax != null) {
            jsonGenerator.writeStringField("price_max", `object`.priceMax)
        }
        if (`object`.priceMin != null) {
            jsonGenerator.writeStringField("price_min", `object`.priceMin)
        }
        if (`object`.searchKey != null) {
            jsonGenerator.writeStringField("search_key", `object`.searchKey)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
