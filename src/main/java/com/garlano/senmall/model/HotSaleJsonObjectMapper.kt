package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `HotSale$$JsonObjectMapper` : JsonMapper<HotSale>() {

    override fun parse(jsonParser: JsonParser): HotSale? {
        val instance = HotSale()
        // Advances onto the first token when the parser has not started yet.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A value that is not an object is skipped and yields null.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips unread content, so unknown keys are ignored safely.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: HotSale?, fieldName: String?, jsonParser: JsonParser) {
        when {
            "background_color" == fieldName -> {
                // A non-array value, JSON null included, clears the colour list to null.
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
            "html" == fieldName -> instance!!.html = jsonParser.B(null)
        }
    }

    override fun serialize(`object`: HotSale?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are omitted; null entries in the list are skipped.
        if (`object`!!.backgroundColor != null) {
            jsonGenerator.h("background_color")
            jsonGenerator.w()
            for (element in `object`.backgroundColor!!) {
                if (element != null) {
                    jsonGenerator.y(element)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.backgroundImage != null) {
            jsonGenerator.z("background_image", `object`.backgroundImage)
        }
        if (`object`.html != null) {
            jsonGenerator.z("html", `object`.html)
        }
        // Closes the object only when this call opened it.
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

}
