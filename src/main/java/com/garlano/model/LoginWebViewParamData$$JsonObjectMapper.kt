package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Mapper for LoginWebViewParamData; only "redirect_url" is read.
 */
class `LoginWebViewParamData$$JsonObjectMapper` : JsonMapper<LoginWebViewParamData>() {

    /**
     * Returns null when the current value is not a JSON object, after skipping it.
     */
    override fun parse(jsonParser: JsonParser): LoginWebViewParamData? {
        val instance = LoginWebViewParamData()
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

    override fun parseField(
        instance: LoginWebViewParamData,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("redirect_url" == fieldName) { // field: redirectUrl
            instance.redirectUrl = jsonParser.B(null)
        }
    }

    override fun serialize(
        instance: LoginWebViewParamData,
        jsonGen: JsonGenerator,
        withStartEndObject: Boolean
    ) {
        if (withStartEndObject) {
            jsonGen.x()
        }// ======================== FIELDS ========================


        // A null redirect URL writes no key.
        val value = instance.redirectUrl
        if (value != null) {
            jsonGen.z("redirect_url", value)
        }
        if (withStartEndObject) {
            jsonGen.g()
        }

    }
}
