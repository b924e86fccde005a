/*
 * Maps ListingFilter's six string properties to and from JSON for LoganSquare. parse starts from a
 * default ListingFilter, so any key missing from the JSON keeps its default value. Present keys go
 * to parseField, which matches them by name. The keys radiant_start and radiant_end fill
 * gradientStart and gradientEnd. serialize writes the non-null properties in a fixed order with
 * the same keys, so parsing accepts any key order but output order never changes.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ListingFilter$$JsonObjectMapper` : JsonMapper<ListingFilter>() {

    override fun parse(jsonParser: JsonParser?): ListingFilter? {
        val instance = ListingFilter()
        if (jsonParser!!.currentToken() == null) jsonParser!!.nextToken()
        if (jsonParser!!.currentToken() != JsonToken.START_OBJECT) {
            jsonParser!!.skipChildren()
            return null
        }
        while (jsonParser!!.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser!!.currentName()
            jsonParser!!.nextToken()
            parseField(instance, fieldName, jsonParser!!)
            jsonParser!!.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ListingFilter?, fieldName: String?, jsonParser: JsonParser?) {
        if ("background_url" == fieldName) {
            // getValueAsString(null) yields null for a JSON null. For example, "value":null sets
            // value to null, and serialize then leaves value out, although the default was an
            // empty string.
            instance!!.backgroundUrl = jsonParser!!.getValueAsString(null)
        } else if ("radiant_end" == fieldName) {
            instance!!.gradientEnd = jsonParser!!.getValueAsString(null)
        } else if ("radiant_start" == fieldName) {
            instance!!.gradientStart = jsonParser!!.getValueAsString(null)
        } else if ("html" == fieldName) {
            instance!!.html = jsonParser!!.getValueAsString(null)
        } else if ("key" == fieldName) {
            instance!!.key = jsonParser!!.getValueAsString(null)
        } else if ("value" == fieldName) {
            instance!!.value = jsonParser!!.getValueAsString(null)
        }
    }

    /**
     * Keys match parseField's, so a filter that is serialized and then parsed keeps every non-null
     * property.
     */
    override fun serialize(listingFilter: ListingFilter?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (listingFilter!!.backgroundUrl != null) {
            jsonGenerator!!.writeStringField("background_url", listingFilter.backgroundUrl)
        }
        if (listingFilter.gradientEnd != null) {
            jsonGenerator!!.writeStringField("radiant_end", listingFilter.gradientEnd)
        }
        if (listingFilter.gradientStart != null) {
            jsonGenerator!!.writeStringField("radiant_start", listingFilter.gradientStart)
        }
        if (listingFilter.html != null) {
            jsonGenerator!!.writeStringField("html", listingFilter.html)
        }
        if (listingFilter.key != null) {
            jsonGenerator!!.writeStringField("key", listingFilter.key)
        }
        if (listingFilter.value != null) {
            jsonGenerator!!.writeStringField("value", listingFilter.value)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
