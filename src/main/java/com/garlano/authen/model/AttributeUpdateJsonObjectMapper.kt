/*
 * Maps AttributeUpdate to and from JSON with Jackson's streaming parser and generator. parse
 * creates an instance with empty strings, rejects anything but an object with null, and loops over
 * keys, calling parseField for each. serialize emits product_option and product_option_id as
 * string fields.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

class `AttributeUpdate$$JsonObjectMapper` : JsonMapper<AttributeUpdate>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser): AttributeUpdate? {
        val instance = AttributeUpdate()
        // Advance only when no token has been read yet. A parser already positioned by an outer
        // mapper must not be moved past the value.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        if (parser.currentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // After parseField, skipChildren moves past an unread nested object or array, so the loop
        // always resumes at a key or the end brace.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: AttributeUpdate?, fieldName: String?, parser: JsonParser?) {
        if ("product_option".equals(fieldName)) {
            // A missing text value, such as JSON null or a nested structure, is stored as an empty
            // string. Scalars like true are read as their text, "true".
            instance!!.product_option = parser!!.getValueAsString(null) ?: ""
        } else if ("product_option_id".equals(fieldName)) {
            instance!!.product_option_id = parser!!.getValueAsString(null) ?: ""
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: AttributeUpdate?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // The braces are written only when writeStartAndEnd is true. Otherwise the fields go into
        // an object the caller has already started.
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        if (instance!!.product_option != null) {
            generator!!.writeStringField("product_option", instance!!.product_option)
        }
        if (instance!!.product_option_id != null) {
            generator!!.writeStringField("product_option_id", instance!!.product_option_id)
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }

}
