package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `HeaderInfo$$JsonObjectMapper` : JsonMapper<HeaderInfo>() {

    override fun parse(jsonParser: JsonParser): HeaderInfo? {
        val instance = HeaderInfo()
        // With no current token the parser has not started yet, so it is advanced once onto the
        // first token.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object is skipped whole and yields null instead of a half-filled
        // instance.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Moves from the field name onto its value, so parseField always sees the value token.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of the value, so unknown keys and nested structures do not derail the
            // loop.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: HeaderInfo?, fieldName: String?, jsonParser: JsonParser) {
        when {
            "background_color" == fieldName -> {
                // A non-array value, including JSON null, sets the list to null rather than
                // leaving the empty default.
                if (jsonParser.g() == JsonToken.START_ARRAY) {
                    val validateValues = arrayListOf<String>()
                    while (jsonParser.H() != JsonToken.END_ARRAY) {
                        validateValues.add(jsonParser.B(null))
                    }
                    instance!!.backgroundColor = validateValues
                } else {
                    instance!!.backgroundColor = null
                }
            }
            "background_image" == fieldName -> instance!!.backgroundImage = jsonParser.B(null)
            "icon_image" == fieldName -> instance!!.iconImage = jsonParser.B(null)
            "more_text_color" == fieldName -> instance!!.moreTextColor = jsonParser.B(null)
            "title_text_color" == fieldName -> instance!!.titleTextColor = jsonParser.B(null)
        }
    }

    override fun serialize(
        `object`: HeaderInfo?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output entirely, not written as JSON null.
        if (`object`!!.backgroundColor != null) {
            jsonGenerator.h("background_color")
            jsonGenerator.w()
            for (element in `object`.backgroundColor!!) {
                // Null list entries are dropped, so a list of three with one null serializes as
                // two strings.
                if (element != null) {
                    jsonGenerator.y(element)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.backgroundImage != null) {
            jsonGenerator.z("background_image", `object`.backgroundImage)
        }
        if (`object`.iconImage != null) {
            jsonGenerator.z("icon_image", `object`.iconImage)
        }
        if (`object`.moreTextColor != null) {
            jsonGenerator.z("more_text_color", `object`.moreTextColor)
        }
        if (`object`.titleTextColor != null) {
            jsonGenerator.z("title_text_color", `object`.titleTextColor)
        }
        // Closes the object only if this call opened it, so a caller embedding the fields keeps
        // control of the braces.
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

}
