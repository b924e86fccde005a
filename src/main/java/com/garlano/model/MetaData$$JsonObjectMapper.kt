package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Mapper for MetaData; only "keyword_tokenize" is read.
 */
class `MetaData$$JsonObjectMapper` : JsonMapper<MetaData>() {

    /**
     * Returns null when the current value is not a JSON object, after skipping it.
     */
    override fun parse(jsonParser: JsonParser): MetaData? {
        val instance = MetaData()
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

    override fun parseField(instance: MetaData, fieldName: String?, jsonParser: JsonParser) {
        if ("keyword_tokenize" == fieldName) { // field: keywordTokenize
            instance.keywordTokenize = jsonParser.B(null)
        }
    }

    override fun serialize(
        instance: MetaData,
        jsonGen: JsonGenerator,
        withStartEndObject: Boolean
    ) {
        if (withStartEndObject) {
            jsonGen.x()
        }// ======================== FIELDS ========================

        // A null keyword writes no key.
        val value = instance.keywordTokenize
        if (value != null) {
            jsonGen.z("keyword_tokenize", value)
        }
        if (withStartEndObject) {
            jsonGen.g()
        }

    }
}
