package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `LoginWebViewParamData$$JsonObjectMapper` : JsonMapper<LoginWebViewParamData>() {
    /**
     * A missing "redirect_url" leaves the empty-string default.
     */
    override fun parse(jsonParser: oz3): LoginWebViewParamData? {
        val instance = LoginWebViewParamData()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object returns null, which the parent mapper assigns to its data field.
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
     * Only "redirect_url" is read. Any other key is ignored.
     */
    override fun parseField(instance: LoginWebViewParamData, fieldName: String?, jsonParser: oz3) {
        if ("redirect_url" == fieldName) {
            instance.redirectUrl = jsonParser.B(null)
        }
    }

    /**
     * A null redirectUrl is omitted, so an object with it null serializes as {} when braces are
     * written.
     */
    override fun serialize(`object`: LoginWebViewParamData, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.redirectUrl != null) {
            jsonGenerator.z("redirect_url", `object`.redirectUrl)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
