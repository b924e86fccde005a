/*
 * Maps the JSON for a sort-bar entry with a title, a key and a nullable boolean flag. parse moves
 * onto each field value and dispatches by JSON name in parseField, skipping nested values it
 * leaves unread. serialize writes back only the non-null fields, under the same names.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MenuSortBar$$JsonObjectMapper` : JsonMapper<MenuSortBar>() {

    /**
     * Returns null for input that is not an object. Absent keys keep the defaults: empty strings
     * and false.
     */
    override fun parse(jsonParser: JsonParser): MenuSortBar? {
        val instance = MenuSortBar()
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
            // Skips nested objects or arrays left unread, for example under an unknown key.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: MenuSortBar, fieldName: String?, jsonParser: JsonParser) {
        if ("enable_block_sendo_suggest" == fieldName) { // field: isBlockSendoSuggest

            // JSON null maps to null rather than false. Otherwise getValueAsBoolean gives true for
            // JSON true and false for values it cannot read as true.
            instance.isBlockSendoSuggest = if (jsonParser.currentToken() != JsonToken.VALUE_NULL)
                jsonParser.getValueAsBoolean()
            else null

        } else if ("key" == fieldName) { // field: key

            // Scalars are read as text, while JSON null or a nested value gives null.
            instance.key = jsonParser.getValueAsString(null)

        } else if ("title" == fieldName) { // field: title

            instance.title = jsonParser.getValueAsString(null)

        }
    }

    override fun serialize(instance: MenuSortBar, jsonGen: JsonGenerator, withStartEndObject: Boolean) {
        if (withStartEndObject) {
            jsonGen.writeStartObject()
        }// ======================== FIELDS ========================

        // The flag is written only when set, so null leaves the key out instead of writing JSON
        // null.
        if (instance.isBlockSendoSuggest != null) {
            jsonGen.writeBooleanField(
                "enable_block_sendo_suggest", instance.isBlockSendoSuggest as Boolean
            )
        }

        val value = instance.key
        if (value != null) {
            jsonGen.writeStringField("key", value)
        }
        val title = instance.title
        if (title != null) {
            jsonGen.writeStringField("title", title)
        }
        // The closing brace is written only when this call opened the object.
        if (withStartEndObject) {
            jsonGen.writeEndObject()
        }

    }
}
