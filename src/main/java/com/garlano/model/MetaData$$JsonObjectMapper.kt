/*
 * Maps the JSON object that holds one tokenized-keyword string. parse checks for an object start,
 * loops over the fields and hands each one to parseField, skipping unread nested values. serialize
 * writes the keyword only when it is non-null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MetaData$$JsonObjectMapper` : JsonMapper<MetaData>() {

    /**
     * Returns null for non-object input. A missing "keyword_tokenize" key leaves the default empty
     * string.
     */
    override fun parse(jsonParser: JsonParser): MetaData? {
        val instance = MetaData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: MetaData, fieldName: String?, jsonParser: JsonParser) {
        if ("keyword_tokenize" == fieldName) { // field: keywordTokenize
            // Scalars are read as text, so a number becomes its digits, while JSON null or a
            // nested value gives null.
            instance.keywordTokenize = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        instance: MetaData,
        jsonGen: JsonGenerator,
        withStartEndObject: Boolean
    ) {
        // Passing false writes only the field, into an object the caller has already opened.
        if (withStartEndObject) {
            jsonGen.writeStartObject()
        }// ======================== FIELDS ========================

        val value = instance.keywordTokenize
        if (value != null) {
            jsonGen.writeStringField("keyword_tokenize", value)
        }
        if (withStartEndObject) {
            jsonGen.writeEndObject()
        }

    }
}
