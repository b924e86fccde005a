/*
 * Converts SuggestSearch objects to and from JSON through LoganSquare's JsonMapper contract, on
 * top of a Jackson streaming parser and generator. parse checks that the input is an object, then
 * reads one key at a time and passes the parser, sitting on that key's value, to parseField.
 * parseField fills the matching property. serialize writes the properties that are not null, and
 * the caller chooses whether the braces are written.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SuggestSearch$$JsonObjectMapper` : JsonMapper<SuggestSearch>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): SuggestSearch? {
        val suggestSearch = SuggestSearch()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as an array or a bare string, is skipped as a whole
        // and gives null rather than an empty SuggestSearch.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // This moves the parser from the key to its value, which is the token parseField
            // expects to read.
            jsonParser.nextToken()
            parseField(suggestSearch, fieldName, jsonParser)
            // If the value was an object or array that parseField did not read, for example under
            // an unknown key, this skips all of it so the next loop step lands on the next key.
            jsonParser.skipChildren()
        }
        return suggestSearch
    }

    @Throws(IOException::class)
    override fun parseField(suggestSearch: SuggestSearch, fieldName: String?, jsonParser: JsonParser) {
        if ("deeplink" == fieldName) {
            // The null default means a JSON null, an object or an array gives null here, not an
            // empty string.
            suggestSearch.deeplink = jsonParser.getValueAsString(null)
        } else if ("icon" == fieldName) {
            suggestSearch.icon = jsonParser.getValueAsString(null)
        } else if ("name" == fieldName) {
            suggestSearch.name = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(suggestSearch: SuggestSearch, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With false, the caller has already opened the object and writes these fields into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (suggestSearch.deeplink != null) {
            jsonGenerator.writeStringField("deeplink", suggestSearch.deeplink)
        }
        if (suggestSearch.icon != null) {
            jsonGenerator.writeStringField("icon", suggestSearch.icon)
        }
        if (suggestSearch.name != null) {
            jsonGenerator.writeStringField("name", suggestSearch.name)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
