package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Mapper for MetaDatas; unknown fields are skipped.
 */
class `MetaDatas$$JsonObjectMapper` : JsonMapper<MetaDatas>() {

    /**
     * Returns null when the current value is not a JSON object, after skipping it.
     */
    override fun parse(jsonParser: JsonParser): MetaDatas? {
        val instance = MetaDatas()
        // At the start of a stream no token is current yet, so advance to the first one.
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
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: MetaDatas, fieldName: String?, jsonParser: JsonParser) {
        if ("description" == fieldName) { // field: description

            instance.description = jsonParser.B(null)

        } else if ("heading_search" == fieldName) { // field: headingSearch

            instance.headingSearch = jsonParser.B(null)

        } else if ("next_skip" == fieldName) { // field: nextSkip

            // An explicit JSON null leaves nextSkip null, and decrementNextSkip would then throw.
            instance.nextSkip =if (jsonParser.g() != JsonToken.VALUE_NULL)
                jsonParser.w() else null

        } else if ("page_title" == fieldName) { // field: pageTitle

            instance.pageTitle = jsonParser.B(null)

        }
    }

    override fun serialize(instance: MetaDatas, jsonGen: JsonGenerator, withStartEndObject: Boolean) {
        if (withStartEndObject) {
            jsonGen.x()
        }// ======================== FIELDS ========================

        // Null fields are left out of the output instead of being written as JSON null.
        var value = instance.description
        if (value != null) {
            jsonGen.z("description", value)
        }
        value = instance.headingSearch
        if (value != null) {
            jsonGen.z("heading_search", value)
        }
        if (instance.nextSkip != null) {
            jsonGen.u("next_skip",instance.nextSkip as Int)
        }
        value = instance.pageTitle
        if (value != null) {
            jsonGen.z("page_title", value)
        }
        if (withStartEndObject) {
            jsonGen.g()
        }

    }
}
