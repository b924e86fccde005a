/*
 * Converts ProductAttrNormal objects to and from JSON for LoganSquare, using a streaming Jackson
 * parser and generator. parse walks the tokens of one object and passes each value to parseField,
 * which fills only the name and value keys. serialize writes back only the fields that are not
 * null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductAttrNormal$$JsonObjectMapper` : JsonMapper<ProductAttrNormal>() {
    override fun parse(jp: JsonParser): ProductAttrNormal? {
        val instance = ProductAttrNormal()
        // A parser that has not been advanced yet has no current token, so one step moves it onto
        // the opening brace.
        if (jp.currentToken == null) {
            jp.nextToken()
        }
        if (jp.currentToken != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // Steps over the rest of a nested object or array value, so the next loop step lands
            // on the following field name.
            jp.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductAttrNormal, fieldName: String?, jp: JsonParser) {
        if ("name" == fieldName) {
            instance.name = jp.getValueAsString(null)
        } else if ("value" == fieldName) {
            instance.value = jp.getValueAsString(null)
        }
    }

    override fun serialize(
            `object`: ProductAttrNormal,
            generator: JsonGenerator,
            writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        `object`.name?.let { generator.writeStringField("name", it) }
        `object`.value?.let { generator.writeStringField("value", it) }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
