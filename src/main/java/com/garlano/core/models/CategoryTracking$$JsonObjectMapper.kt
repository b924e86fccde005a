/*
 * Maps CategoryTracking to and from JSON with Jackson's streaming parser and generator. parse
 * walks one JSON object and hands each field to parseField. parseField fills the four category
 * strings and passes any other name to the BasicInfoTracking mapper held in the companion.
 * serialize writes the non-null category strings, then lets that same mapper add the inherited
 * fields inside the same object.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CategoryTracking$$JsonObjectMapper` : JsonMapper<CategoryTracking>() {

    /**
     * Returns null, after skipping the value, when the input is not an object. Otherwise it
     * returns a new instance, even for {}, and fields absent from the JSON keep their defaults.
     */
    override fun parse(jsonParser: JsonParser): CategoryTracking? {
        val `instance` = CategoryTracking()
        // A parser that has not started has no current token, so it must advance once before the
        // START_OBJECT check.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            // Moves from the field name to its value, which parseField then reads.
            jsonParser.nextToken()
            parseField(`instance`, fieldName, jsonParser)
            // If the value was an object or array that parseField did not consume, this skips past
            // it so that the next token is the next field name.
            jsonParser.skipChildren()
        }
        return `instance`
    }


    override fun parseField(`object`: CategoryTracking, fieldName: String, jsonParser: JsonParser) {
        when {
            "categoryId"==(fieldName) -> {
                `object`.categoryId = jsonParser.getValueAsString(null)
            }
            "categoryName"==(fieldName) -> {
                `object`.categoryName = jsonParser.getValueAsString(null)
            }
            "categoryUrl"==(fieldName) -> {
                `object`.categoryUrl = jsonParser.getValueAsString(null)
            }
            "totalResults"==(fieldName) -> {
                // getValueAsString(null) turns JSON null, objects and arrays into null and gives
                // numbers as text, so 42 is stored as "42".
                `object`.totalResults = jsonParser.getValueAsString(null)
            }
            else -> {
                // Names this mapper does not know go to the BasicInfoTracking mapper, so inherited
                // fields are read from the same object.
                parentObjectMapper.parseField(`object`, fieldName, jsonParser)
            }
        }
    }

    override fun serialize(`object`: CategoryTracking, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.categoryId != null) {
            jsonGenerator.writeStringField("categoryId", `object`.categoryId)
        }
        if (`object`.categoryName != null) {
            jsonGenerator.writeStringField("categoryName", `object`.categoryName)
        }
        if (`object`.categoryUrl != null) {
            jsonGenerator.writeStringField("categoryUrl", `object`.categoryUrl)
        }
        if (`object`.totalResults != null) {
            jsonGenerator.writeStringField("totalResults", `object`.totalResults)
        }

        // Passing false stops the parent mapper from opening a second object, so the inherited
        // fields are written next to the category fields.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    private companion object {
        /**
         * Looked up once and shared by parseField and serialize.
         */
        private val parentObjectMapper: JsonMapper<BasicInfoTracking> = LoganSquare.mapperFor(BasicInfoTracking::class.java)
    }

}
