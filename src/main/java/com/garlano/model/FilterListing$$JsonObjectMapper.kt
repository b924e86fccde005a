/*
 * Converts FilterListing objects to and from JSON for LoganSquare through Jackson's streaming API,
 * mapping three string properties to the keys "title", "sortType" and "tracking_title". parse
 * reads one object field by field through parseField, and serialize writes the non-null properties
 * back under the same keys.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `FilterListing$$JsonObjectMapper` : JsonMapper<FilterListing>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FilterListing? {
        // Starting from the defaults means a missing key leaves an empty string, while an explicit
        // JSON null stores null. Input that is not an object is skipped and yields null.
        val instance: FilterListing = FilterListing()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // After each field, skipChildren passes over any nested object or array value, which
        // parseField reads as null, so the next pass starts at a field name.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`object`: FilterListing?, fieldName: String?, jsonParser: JsonParser) {
        // Matching is exact and case-sensitive, and the keys mix camelCase ("sortType") with
        // snake_case ("tracking_title"). Input must use these spellings as written, or the field
        // keeps its default.
        if ("sortType" == fieldName) {
            `object`!!.sortType = jsonParser.getValueAsString(null)
            return
        }
        if ("title" == fieldName) {
            `object`!!.title = jsonParser.getValueAsString(null)
            return
        }
        if ("tracking_title" == fieldName) {
            `object`!!.trackingTitle = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: FilterListing?, jsonGenerator: JsonGenerator,
                           writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, only the fields are written, for a caller that manages the
        // enclosing braces. Null properties are omitted rather than written as JSON null.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.sortType != null) {
            jsonGenerator.writeStringField("sortType", `object`.sortType)
        }
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (`object`.trackingTitle != null) {
            jsonGenerator.writeStringField("tracking_title", `object`.trackingTitle)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
