package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper

import java.io.IOException

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Campaign$$JsonObjectMapper` : JsonMapper<Campaign>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Campaign? {
        // Defaults stay in place for keys the JSON lacks.
        val instance = Campaign()
        // Move to the first token when none is current yet
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Returns null when the current token is not an object, after skipping that value.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // parseField consumes one value per key; the skip afterwards covers nested content so the
        // next token read is a field name or the closing brace.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: Campaign,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Matches the JSON key names, not the Kotlin property names.
        if ("background_color" == fieldName) {
            instance.backgroundColor = jsonParser.B(null)
        } else if ("description" == fieldName) {
            instance.description = jsonParser.B(null)
        } else if ("icon" == fieldName) {
            instance.icon = jsonParser.B(null)
        } else if ("referral_url" == fieldName) {
            instance.referralUrl = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: Campaign,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        // Null properties are not written, so they come back as empty strings after parsing.
        if (`object`.backgroundColor != null) {
            jsonGenerator.z("background_color", `object`.backgroundColor)
        }

        if (`object`.description != null) {
            jsonGenerator.z("description", `object`.description)
        }

        if (`object`.icon != null) {
            jsonGenerator.z("icon", `object`.icon)
        }

        if (`object`.referralUrl != null) {
            jsonGenerator.z("referral_url", `object`.referralUrl)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }

    }

}
