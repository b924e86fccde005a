/*
 * Reads and writes SupportOrderDetail objects as JSON with the keys "content" and "keyword", using
 * the same loop as the other mappers: check for an object, hand each field to parseField, then
 * skip anything left unread. The JSON key "keyword" maps to the property keyWord.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `SupportOrderDetail$$JsonObjectMapper` : JsonMapper<SupportOrderDetail>() {

    override fun parse(
        jsonParser: JsonParser
    ): SupportOrderDetail? {
        // Starts from the constructor defaults of "", so a missing key parses as "" and not null.
        val instance = SupportOrderDetail()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // For enum constants, identity comparison gives the same result as equality.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Consumes nested values of unknown fields so the loop stays on field names.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        supportOrderDetail: SupportOrderDetail?, fieldName: String?, jsonParser: JsonParser
    ) {
        // Names that match neither key are ignored.
        if ("content" == fieldName) {
            supportOrderDetail!!.content = jsonParser.getValueAsString(null)
        } else if ("keyword" == fieldName) {
            // The lowercase JSON key "keyword" fills the camel-case property keyWord.
            supportOrderDetail!!.keyWord = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(
        supportOrderDetail: SupportOrderDetail?,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out, so content = null is written without "content" and reads back
        // as "".
        if (supportOrderDetail!!.content != null) {
            jsonGenerator.writeStringField("content", supportOrderDetail.content)
        }
        if (supportOrderDetail.keyWord != null) {
            jsonGenerator.writeStringField("keyword", supportOrderDetail.keyWord)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
