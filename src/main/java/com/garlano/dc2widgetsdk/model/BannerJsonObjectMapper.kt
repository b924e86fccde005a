package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps Banner to and from JSON, field by field.
 */
class `Banner$$JsonObjectMapper` : JsonMapper<Banner>() {
    override fun parse(jsonParser: oz3): Banner? {
        val instance = Banner()
        // With no current token, the parser is advanced once so that parsing can start from a
        // fresh parser.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // If the input is not an object, for example a JSON null, this returns null instead of a
        // Banner.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // The loop runs until the object closes. Unknown keys fall through parseField and are
        // stepped over.
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Keys not listed here are ignored, and their fields keep their constructor defaults.
     */
    override fun parseField(banner: Banner, fieldName: String?, jsonParser: oz3) {
        if ("app_height" == fieldName) {
            banner.appHeight = jsonParser.w()
        } else if ("app" == fieldName) {
            banner.app = jsonParser.B(null)
        } else if ("app_with" == fieldName) {
            banner.appWidth = jsonParser.w()
        }
    }

    override fun serialize(banner: Banner, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // The int fields are always written, so a missing value comes back as 0 and not as absent.
        jsonGenerator.u("app_height", banner.appHeight)
        if (banner.app != null) {
            jsonGenerator.z("app", banner.app)
        }
        jsonGenerator.u("app_with", banner.appWidth)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
