package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken
import java.io.IOException

/**
 * Maps FilterListing to and from JSON keys title, sortType and tracking_title; other keys are
 * skipped.
 */
class `FilterListing$$JsonObjectMapper` : JsonMapper<FilterListing>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser2): FilterListing? {
        val instance: FilterListing = FilterListing()
        // Starts the parser when no token is current yet.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object value is skipped and produces null.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of the value so unknown nested content does not end the loop early.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(`object`: FilterListing?, fieldName: String?, jsonParser: JsonParser2) {
        if ("sortType" == fieldName) {
            `object`!!.sortType = jsonParser.B(null)
            return
        }
        if ("title" == fieldName) {
            `object`!!.title = jsonParser.B(null)
            return
        }
        if ("tracking_title" == fieldName) {
            `object`!!.trackingTitle = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: FilterListing?, jsonGenerator: JsonGenerator,
                           writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output, so a null property is absent from the JSON
        // rather than written as null.
        if (`object`!!.sortType != null) {
            jsonGenerator.z("sortType", `object`.sortType)
        }
        if (`object`.title != null) {
            jsonGenerator.z("title", `object`.title)
        }
        if (`object`.trackingTitle != null) {
            jsonGenerator.z("tracking_title", `object`.trackingTitle)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
