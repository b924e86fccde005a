/*
 * Reads and writes CheckoutCategory as a JSON object with the keys id, name and slug through
 * Jackson's streaming parser and generator. parse checks for an object and hands each field to
 * parseField, which fills the matching property and ignores other keys. serialize writes only
 * non-null properties, so a category with id 5, name "Shoes" and a null slug comes out as
 * {"id":5,"name":"Shoes"}.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves this mapper by the model class name plus "$$JsonObjectMapper".
class `CheckoutCategory$$JsonObjectMapper` : JsonMapper<CheckoutCategory>() {
    override fun parse(jsonParser: JsonParser): CheckoutCategory? {
        // Starts from the constructor defaults, so a key absent from the JSON leaves id 0 and name
        // and slug as empty strings.
        val instance = CheckoutCategory()
        // A parser that has not been advanced has no current token yet, so the first one is read
        // here.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any non-object value, such as a JSON null or an array, is skipped whole and yields null.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Jumps past an object or array value that parseField left unread, so the next loop
            // token is a field name; for a scalar nothing moves.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CheckoutCategory?, fieldName: String?, jsonParser: JsonParser) {
        if ("id" == fieldName) {
            // An explicit JSON null clears the id instead of leaving the default 0.
            instance!!.categoryId = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt;
        } else if ("name" == fieldName) {
            instance!!.categoryName = jsonParser.getValueAsString(null)
        } else if ("slug" == fieldName) {
            instance!!.slug = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, into an object the caller has
     * already opened.
     */
    override fun serialize(`object`: CheckoutCategory?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        `object`!!.categoryId?.let { jsonGenerator.writeNumberField("id", it) }
        `object`.categoryName?.let { jsonGenerator.writeStringField("name", it) }
        `object`.slug?.let { jsonGenerator.writeStringField("slug", it) }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
