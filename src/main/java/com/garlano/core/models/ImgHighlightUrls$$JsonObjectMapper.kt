package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ImgHighlightUrls$$JsonObjectMapper` : JsonMapper<ImgHighlightUrls>() {
    /**
     * Starts from the defaults, so a missing key keeps its empty string.
     */
    override fun parse(jsonParser: oz3): ImgHighlightUrls? {
        val instance = ImgHighlightUrls()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not an object returns null.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * The JSON key "url" fills icon. Other keys are ignored.
     */
    override fun parseField(instance: ImgHighlightUrls, fieldName: String?, jsonParser: oz3) {
        if ("url" == fieldName) {
            instance.icon = jsonParser.B(null)
        } else if ("type" == fieldName) {
            instance.type = jsonParser.B(null)
        }
    }

    /**
     * Null fields are skipped, and icon is written back under "url".
     */
    override fun serialize(
        `object`: ImgHighlightUrls,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, the caller writes the enclosing braces.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.icon != null) {
            jsonGenerator.z("url", `object`.icon)
        }
        if (`object`.type != null) {
            jsonGenerator.z("type", `object`.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
