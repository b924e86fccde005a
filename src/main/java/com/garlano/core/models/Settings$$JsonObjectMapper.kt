package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `Settings$$JsonObjectMapper` : JsonMapper<Settings>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Settings? {
        val instance = Settings()
        // A fresh parser may not be on a token yet, so it is advanced once to reach the opening
        // token.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            // Anything other than an object is skipped whole and gives null rather than a default
            // Settings.
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Moves from the field name to its value before parseField reads it.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips any nested content of the value, so unknown fields do not throw the loop out
            // of step.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Settings, fieldName: String?, jsonParser: JsonParser) {
        if ("on_banner_profile" == fieldName) {
            // An explicit JSON null clears the field instead of keeping the default true.
            instance.onBannerProfile = if (jsonParser.g() === JsonToken.VALUE_NULL)
                null
            else
                jsonParser.r()
        } else if ("on_ndjson_android" == fieldName) {
            instance.onNdJson = if (jsonParser.g() === JsonToken.VALUE_NULL)
                null
            else
                jsonParser.r()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: Settings,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output, so a later parse gives them back their default
        // true.
        if (`object`.onBannerProfile != null) {
            jsonGenerator.e("on_banner_profile", `object`.onBannerProfile!!)
        }
        if (`object`.onNdJson != null) {
            jsonGenerator.e("on_ndjson_android", `object`.onNdJson!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
