/*
 * Maps the JSON object of page metadata: a description, a search heading, a page title and a
 * nullable skip count. parse moves the parser onto each field value and dispatches by name in
 * parseField. serialize writes each non-null field back, reusing one local variable for the three
 * strings.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MetaDatas$$JsonObjectMapper` : JsonMapper<MetaDatas>() {

    /**
     * Returns null for non-object input. Since every field defaults to null, missing keys and
     * explicit nulls both end as null.
     */
    override fun parse(jsonParser: JsonParser): MetaDatas? {
        val instance = MetaDatas()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)
            // Skips nested objects or arrays that parseField did not read.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: MetaDatas, fieldName: String?, jsonParser: JsonParser) {
        if ("description" == fieldName) { // field: description

            instance.description = jsonParser.getValueAsString(null)

        } else if ("heading_search" == fieldName) { // field: headingSearch

            instance.headingSearch = jsonParser.getValueAsString(null)

        } else if ("next_skip" == fieldName) { // field: nextSkip

            // JSON null keeps nextSkip null. Otherwise getValueAsInt converts a numeric string
            // like "20" to 20 and gives 0 for values it cannot convert.
            instance.nextSkip =if (jsonParser.currentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsInt() else null

        } else if ("page_title" == fieldName) { // field: pageTitle

            instance.pageTitle = jsonParser.getValueAsString(null)

        }
    }

    override fun serialize(instance: MetaDatas, jsonGen: JsonGenerator, withStartEndObject: Boolean) {
        if (withStartEndObject) {
            jsonGen.writeStartObject()
        }// ======================== FIELDS ========================

        // Null fields are left out of the output rather than written as JSON null.
        var value = instance.description
        if (value != null) {
            jsonGen.writeStringField("description", value)
        }
        value = instance.headingSearch
        if (value != null) {
            jsonGen.writeStringField("heading_search", value)
        }
        // The explicit cast is needed because nextSkip is a mutable property, which Kotlin does
        // not smart-cast after the null check.
        if (instance.nextSkip != null) {
            jsonGen.writeNumberField("next_skip",instance.nextSkip as Int)
        }
        value = instance.pageTitle
        if (value != null) {
            jsonGen.writeStringField("page_title", value)
        }
        if (withStartEndObject) {
            jsonGen.writeEndObject()
        }

    }
}
