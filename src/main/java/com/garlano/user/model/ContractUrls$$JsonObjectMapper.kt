/*
 * Reads and writes ContractUrls as JSON with Jackson's streaming parser and generator, as
 * LoganSquare's JsonMapper contract requires. parse positions the parser on an object and hands
 * each field's value token to parseField, which fills only name and url; serialize writes
 * whichever of the two is non-null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare resolves this mapper by the "$$JsonObjectMapper" class name suffix.
class `ContractUrls$$JsonObjectMapper` : JsonMapper<ContractUrls>() {
    override fun parse(parser: JsonParser?): ContractUrls? {
        val instance = ContractUrls()
        // A fresh parser has no current token yet, so it is advanced once; a parser that is
        // already positioned is used in place.
        if (parser!!.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // If the value was an object or array, parseField leaves the parser on its start
            // token; skipping the children puts the loop back on the next field name.
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ContractUrls?, fieldName: String?, parser: JsonParser?) {
        if ("name" == fieldName) {
            instance!!.name = parser!!.getValueAsString(null)
        } else if ("url" == fieldName) {
            instance!!.url = parser!!.getValueAsString(null)
        }
    }

    override fun serialize(instance: ContractUrls?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null.
        if (instance!!.name != null) {
            generator!!.writeStringField("name", instance.name)
        }
        if (instance.url != null) {
            generator!!.writeStringField("url", instance.url)
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }
}
