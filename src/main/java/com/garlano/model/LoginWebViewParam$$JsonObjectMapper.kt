/*
 * Maps the JSON payload that names a function and carries a nested data object. parse reads the
 * object field by field through parseField and passes the nested "data" object to the
 * LoginWebViewParamData mapper held in the companion. serialize writes each non-null field back,
 * and the nested one gets its own braces.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `LoginWebViewParam$$JsonObjectMapper` : JsonMapper<LoginWebViewParam>() {

    /**
     * Returns null when the input is not an object. Keys missing from the JSON leave the
     * constructor defaults: an empty function name and an empty data object.
     */
    override fun parse(jsonParser: JsonParser): LoginWebViewParam? {
        val instance = LoginWebViewParam()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // The skipChildren call after each field steps over nested values that parseField left
        // unread, such as objects under unknown keys.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        instance: LoginWebViewParam,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("data" == fieldName) { // field: data

            // The nested mapper returns null for anything but an object, so "data": null replaces
            // the default data object with null.
            instance.data = loginWebViewParamDataMapper.parse(jsonParser)

        } else if ("function_name" == fieldName) { // field: functionName

            // Scalars are read as text, so a number 5 becomes "5", while JSON null and nested
            // objects or arrays give null.
            instance.functionName = jsonParser.getValueAsString(null)

        }
    }

    override fun serialize(
        instance: LoginWebViewParam,
        jsonGen: JsonGenerator,
        withStartEndObject: Boolean
    ) {
        if (withStartEndObject) {
            jsonGen.writeStartObject()
        }// ======================== FIELDS ========================


        // Null fields are omitted from the output instead of being written as JSON null.
        val obj = instance.data
        if (obj != null) {
            jsonGen.writeFieldName("data")
            // Passing true makes the nested mapper open and close its own object right after the
            // field name.
            loginWebViewParamDataMapper.serialize(obj, jsonGen, true)
        }
        val value = instance.functionName
        if (value != null) {
            jsonGen.writeStringField("function_name", value)
        }
        if (withStartEndObject) {
            jsonGen.writeEndObject()
        }

    }

    companion object {

        // mapper for the nested "data" object
        private val loginWebViewParamDataMapper = LoganSquare.mapperFor(LoginWebViewParamData::class.java)

    }
}
