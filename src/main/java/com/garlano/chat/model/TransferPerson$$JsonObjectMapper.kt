/*
 * Converts TransferPerson, a name, avatar and suggestion string, to and from JSON with Jackson's
 * streaming API. parse creates a default instance, returns null if the input is not an object, and
 * otherwise routes every field through parseField. serialize emits avatar, name and suggestion in
 * that order, leaving out null ones.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by its class name.
class `TransferPerson$$JsonObjectMapper` : JsonMapper<TransferPerson>() {

    override fun parse(jsonParser: JsonParser): TransferPerson? {
        val instance = TransferPerson()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After parseField the parser sits on the value just read; skipChildren moves past the
            // end of an object or array value so the next nextToken lands on a field name or
            // END_OBJECT.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: TransferPerson?, fieldName: String?, jsonParser: JsonParser) {
        if ("avatar".equals(fieldName)) {
            instance!!.avatar = jsonParser.getValueAsString(null)
        } else if ("name".equals(fieldName)) {
            instance!!.name = jsonParser.getValueAsString(null)
        } else if ("suggestion".equals(fieldName)) {
            instance!!.suggestion = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, so a caller can embed them in an
     * object it has already opened.
     */
    override fun serialize(transferPerson: TransferPerson?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (transferPerson!!.avatar != null) {
            jsonGenerator.writeStringField("avatar", transferPerson.avatar)
        }
        if (transferPerson.name != null) {
            jsonGenerator.writeStringField("name", transferPerson.name)
        }
        if (transferPerson.suggestion != null) {
            jsonGenerator.writeStringField("suggestion", transferPerson.suggestion)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
