/*
 * Converts TermCondition objects to and from JSON in the same way as the other LoganSquare
 * mappers. parse walks the keys of one object and passes each value to parseField. parseField
 * matches the key against seven names and coerces the value to a Boolean or a String. serialize
 * always writes is_agree, and writes each string field only when it is not null. As a result, a
 * null string does not survive a round trip: it is left out of the JSON, so parsing restores the
 * constructor default "".
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TermCondition$$JsonObjectMapper` : JsonMapper<TermCondition>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TermCondition? {
        val termCondition = TermCondition()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A top-level value that is not an object is skipped and gives null.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(termCondition, fieldName, jsonParser)
            // After parseField, any nested object or array left unread is skipped, so the next
            // nextToken call reaches the next key.
            jsonParser.skipChildren()
        }
        return termCondition
    }

    @Throws(IOException::class)
    override fun parseField(termCondition: TermCondition, fieldName: String?, jsonParser: JsonParser) {
        // Only these seven keys are recognised. A key absent from the JSON keeps the constructor
        // default, which is false or "".
        if ("is_agree" == fieldName) {
            // Jackson's getValueAsBoolean coerces loosely. A non-zero number or the string "true"
            // gives true, and null, other strings, objects and arrays give false.
            termCondition.isAgree = jsonParser.getValueAsBoolean()
        } else if ("check_box_text" == fieldName) {
            // With a null default, a JSON null or a non-scalar value stores null rather than
            // keeping "".
            termCondition.checkBoxText = jsonParser.getValueAsString(null)
        } else if ("content" == fieldName) {
            termCondition.content = jsonParser.getValueAsString(null)
        } else if ("tc_id" == fieldName) {
            termCondition.tcId = jsonParser.getValueAsString(null)
        } else if ("title" == fieldName) {
            termCondition.title = jsonParser.getValueAsString(null)
        } else if ("icon_url" == fieldName) {
            termCondition.iconUrl = jsonParser.getValueAsString(null)
        } else if ("url" == fieldName) {
            termCondition.url = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(termCondition: TermCondition, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // isAgree is a non-null Boolean, so the key is always written. Output therefore always has
        // at least one field, even when every string is null.
        jsonGenerator.writeBooleanField("is_agree", termCondition.isAgree)
        if (termCondition.checkBoxText != null) {
            jsonGenerator.writeStringField("check_box_text", termCondition.checkBoxText)
        }
        if (termCondition.content != null) {
            jsonGenerator.writeStringField("content", termCondition.content)
        }
        if (termCondition.tcId != null) {
            jsonGenerator.writeStringField("tc_id", termCondition.tcId)
        }
        if (termCondition.title != null) {
            jsonGenerator.writeStringField("title", termCondition.title)
        }
        if (termCondition.iconUrl != null) {
            jsonGenerator.writeStringField("icon_url", termCondition.iconUrl)
        }
        if (termCondition.url != null) {
            jsonGenerator.writeStringField("url", termCondition.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
