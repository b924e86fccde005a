package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Keys here must match the JsonField names, including the radiant_start and radiant_end spelling.
 */
class `ListingFilter$$JsonObjectMapper` : JsonMapper<ListingFilter>() {

    override fun parse(jsonParser: oz3?): ListingFilter? {
        val instance = ListingFilter()
        // If the parser has no current token yet, it is advanced once so the START_OBJECT check
        // sees real input.
        if (jsonParser!!.g() == null) jsonParser!!.H()
        // Input that is not an object is skipped and gives null, so callers must handle a null
        // result.
        if (jsonParser!!.g() != g04.START_OBJECT) {
            jsonParser!!.I()
            return null
        }
        while (jsonParser!!.H() != g04.END_OBJECT) {
            val fieldName = jsonParser!!.f()
            jsonParser!!.H()
            parseField(instance, fieldName, jsonParser!!)
            // Skips nested values that parseField did not read, keeping the loop on the next field
            // name.
            jsonParser!!.I()
        }
        return instance
    }

    override fun parseField(instance: ListingFilter?, fieldName: String?, jsonParser: oz3?) {
        if ("background_url" == fieldName) {
            // A JSON null overrides the defaults with null: empty string for most fields, #ffffff
            // for the gradients.
            instance!!.backgroundUrl = jsonParser!!.B(null)
        } else if ("radiant_end" == fieldName) {
            instance!!.gradientEnd = jsonParser!!.B(null)
        } else if ("radiant_start" == fieldName) {
            instance!!.gradientStart = jsonParser!!.B(null)
        } else if ("html" == fieldName) {
            instance!!.html = jsonParser!!.B(null)
        } else if ("key" == fieldName) {
            instance!!.key = jsonParser!!.B(null)
        } else if ("value" == fieldName) {
            instance!!.value = jsonParser!!.B(null)
        }
    }

    override fun serialize(listingFilter: ListingFilter?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        // Only non-null fields are written; a null gradient reads back as #ffffff after a round
        // trip.
        if (listingFilter!!.backgroundUrl != null) {
            jsonGenerator!!.z("background_url", listingFilter.backgroundUrl)
        }
        if (listingFilter.gradientEnd != null) {
            jsonGenerator!!.z("radiant_end", listingFilter.gradientEnd)
        }
        if (listingFilter.gradientStart != null) {
            jsonGenerator!!.z("radiant_start", listingFilter.gradientStart)
        }
        if (listingFilter.html != null) {
            jsonGenerator!!.z("html", listingFilter.html)
        }
        if (listingFilter.key != null) {
            jsonGenerator!!.z("key", listingFilter.key)
        }
        if (listingFilter.value != null) {
            jsonGenerator!!.z("value", listingFilter.value)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }
}
