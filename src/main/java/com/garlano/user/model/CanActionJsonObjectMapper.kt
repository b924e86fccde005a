/*
 * Converts CanAction to and from JSON with a streaming Jackson parser and generator under
 * LoganSquare. parse walks the object's keys and hands each value to parseField, which matches the
 * three known keys. serialize writes only the fields that are not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CanAction$$JsonObjectMapper` : JsonMapper<CanAction>() {

    @Throws(IOException::class)
    override fun parse(parser: JsonParser): CanAction? {
        // Keys missing from the JSON leave the constructor defaults of "" in place.
        val canAction = CanAction()
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // For a non-object value such as an array or a bare string, skips that whole value and
        // returns null.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(canAction, fieldName, parser)
            // If a value is an object or array, this skips it, so the next nextToken lands on a
            // field name.
            parser.skipChildren()
        }
        return canAction
    }

    @Throws(IOException::class)
    override fun parseField(
        objectInstance: CanAction,
        fieldName: String?,
        parser: JsonParser
    ) {
        if ("action_key" == fieldName) {
            // Sets the field to null for a JSON null, an object or an array. Numbers and booleans
            // become their text, so 5 gives "5".
            objectInstance.actionKey = parser.getValueAsString(null)
        } else if ("button_name" == fieldName) {
            objectInstance.buttonName = parser.getValueAsString(null)
        } else if ("deeplink" == fieldName) {
            objectInstance.deepLink = parser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        objectInstance: CanAction,
        generator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When false, the caller has already opened the enclosing object, and only the fields are
        // written into it.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // A null field writes no key, and parse then leaves the "" default. A null actionKey
        // therefore comes back as "".
        if (objectInstance.actionKey != null) {
            generator.writeStringField("action_key", objectInstance.actionKey)
        }
        if (objectInstance.buttonName != null) {
            generator.writeStringField("button_name", objectInstance.buttonName)
        }
        if (objectInstance.deepLink != null) {
            generator.writeStringField("deeplink", objectInstance.deepLink)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
