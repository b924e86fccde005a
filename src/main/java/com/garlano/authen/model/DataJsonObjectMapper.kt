/*
 * Reads and writes Data using Jackson streaming calls, with the same token loop as the Comment
 * mapper. parse opens one object, dispatches each key to parseField, and skips whatever that call
 * left unread. The term_condition value is handed to a LoganSquare mapper for TermCondition, and
 * serialize writes only the non-null properties.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.garlano.core.models.TermCondition
import java.io.IOException

class `Data$$JsonObjectMapper` : JsonMapper<Data>() {

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): Data? {
        val instance = Data()
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        // A non-object value, such as JSON null, is skipped and produces null instead of a Data.
        if (jp.currentToken !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: Data, fieldName: String?, jp: JsonParser) {
        if ("is_exist" == fieldName) {
            // A JSON null replaces the false default with null; any other value is converted by
            // valueAsBoolean.
            instance.existAccount = if (jp.currentToken !== JsonToken.VALUE_NULL) jp.valueAsBoolean else null
        } else if ("message" == fieldName) {
            instance.message = jp.getValueAsString(null)
        } else if ("term_condition" == fieldName) {
            // The TermCondition mapper starts from the parser's current token, which is already
            // this key's value.
            instance.termCondition = termConditionMapper.parse(jp)
        } else if ("username_type" == fieldName) {
            instance.usernameType = jp.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: Data, jgen: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jgen.writeStartObject()
        }
        if (instance.existAccount != null) {
            jgen.writeBooleanField("is_exist", instance.existAccount!!)
        }
        if (instance.message != null) {
            jgen.writeStringField("message", instance.message)
        }
        // Writes the key first, then lets the nested mapper open and close the object itself.
        if (instance.termCondition != null) {
            jgen.writeFieldName("term_condition")
            termConditionMapper.serialize(instance.termCondition, jgen, true)
        }
        if (instance.usernameType != null) {
            jgen.writeStringField("username_type", instance.usernameType)
        }
        if (writeStartAndEnd) {
            jgen.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved once, then shared by every parse and serialize call.
         */
        private val termConditionMapper = LoganSquare.mapperFor(TermCondition::class.java)
    }
}
