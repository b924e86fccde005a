package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Mapper for LoginWebViewParam; unknown fields are skipped.
 */
class `LoginWebViewParam$$JsonObjectMapper` : JsonMapper<LoginWebViewParam>() {

    /**
     * Returns null when the current value is not a JSON object, after skipping it.
     */
    override fun parse(jsonParser: JsonParser): LoginWebViewParam? {
        val instance = LoginWebViewParam()
        // At the start of a stream no token is current yet, so advance to the first one.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads one field name, moves to its value, parses it, then skips whatever was
        // left unread.
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()

            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(
        instance: LoginWebViewParam,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("data" == fieldName) { // field: data

            // A non-object "data" value yields null from the nested mapper, so data becomes null.
            instance.data = loginWebViewParamDataMapper.parse(jsonParser)

        } else if ("function_name" == fieldName) { // field: functionName

            instance.functionName = jsonParser.B(null)

        }
    }

    override fun serialize(
        instance: LoginWebViewParam,
        jsonGen: JsonGenerator,
        withStartEndObject: Boolean
    ) {
        if (withStartEndObject) {
            jsonGen.x()
        }// ======================== FIELDS ========================


        // Null fields are left out of the output instead of being written as JSON null.
        val obj = instance.data
        if (obj != null) {
            jsonGen.h("data")
            loginWebViewParamDataMapper.serialize(obj, jsonGen, true)
        }
        val value = instance.functionName
        if (value != null) {
            jsonGen.z("function_name", value)
        }
        if (withStartEndObject) {
            jsonGen.g()
        }

    }

    companion object {

        // mapper for the nested "data" object
        private val loginWebViewParamDataMapper = LoganSquare.mapperFor(LoginWebViewParamData::class.java)

    }
}
