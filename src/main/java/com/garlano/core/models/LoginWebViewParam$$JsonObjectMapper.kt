package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `LoginWebViewParam$$JsonObjectMapper` : JsonMapper<LoginWebViewParam>() {
    /**
     * A missing "data" key keeps the default nested instance. A non-object value for "data"
     * replaces it with null.
     */
    override fun parse(jsonParser: oz3): LoginWebViewParam? {
        val instance = LoginWebViewParam()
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

    override fun parseField(instance: LoginWebViewParam, fieldName: String?, jsonParser: oz3) {
        // The nested mapper returns null when "data" is not an object, and that null is assigned.
        if ("data" == fieldName) {
            instance.data = dataMapper.parse(jsonParser)
        } else if ("function_name" == fieldName) {
            instance.functionName = jsonParser.B(null)
        }
    }

    /**
     * The nested object is written under its key with its own braces, hence the true flag.
     */
    override fun serialize(
        `object`: LoginWebViewParam,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.data != null) {
            // The key must be written before the nested mapper emits the object value.
            jsonGenerator.h("data")
            dataMapper.serialize(`object`.data!!, jsonGenerator, true)
        }
        if (`object`.functionName != null) {
            jsonGenerator.z("function_name", `object`.functionName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        /**
         * The nested mapper is looked up once and shared by all instances.
         */
        private val dataMapper = LoganSquare.mapperFor(LoginWebViewParamData::class.java)
    }
}
