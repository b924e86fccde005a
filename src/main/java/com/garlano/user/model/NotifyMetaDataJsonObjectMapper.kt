/*
 * Reads and writes NotifyMetaData as a flat JSON object of three integer counts. parse starts from
 * a default instance and fills in only the keys it finds, so a missing key keeps 0. serialize
 * writes each count that is non-null. The NotifyMessageResult mapper gets this mapper through
 * LoganSquare for its "metaData" value, with the parser or generator already inside the outer
 * document.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare looks this mapper up by the "$$JsonObjectMapper" class name suffix
class `NotifyMetaData$$JsonObjectMapper` : JsonMapper<NotifyMetaData?>() {

    override fun parse(jsonParser: JsonParser): NotifyMetaData? {
        var instance = NotifyMetaData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Each pass reads one field name. The loop stops on the object's closing brace, which
        // leaves the parser there for an enclosing mapper to continue from.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }

        return instance
    }

    override fun parseField(instance: NotifyMetaData?, fieldName: String, jsonParser: JsonParser) {
        if ("current_page".equals(fieldName)) {
            // An explicit JSON null stores null. Otherwise Jackson coerces the value, so "3"
            // becomes 3 and a value it cannot convert becomes 0.
            instance!!.currentPage = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("total_page".equals(fieldName)) {
            instance!!.totalPage = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("total_unseen".equals(fieldName)) {
            instance!!.totalUnseen = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    override fun serialize(instance: NotifyMetaData?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null counts are left out instead of being written as JSON null, so parsing the output
        // gives 0 for them, not null.
        if (instance!!.currentPage != null) {
            jsonGenerator.writeNumberField("current_page", instance.currentPage!!)
        }

        if (instance.totalPage != null) {
            jsonGenerator.writeNumberField("total_page", instance.totalPage!!)
        }

        if (instance.totalUnseen != null) {
            jsonGenerator.writeNumberField("total_unseen", instance.totalUnseen!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
