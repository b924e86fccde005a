/*
 * Maps AttributeUpdate to and from JSON for LoganSquare with Jackson streaming, using the keys
 * "product_option" and "product_option_id" for its two string properties. parse walks one object
 * and routes each value through parseField. serialize writes both strings back as string fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AttributeUpdate$$JsonObjectMapper` : JsonMapper<AttributeUpdate>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser?): AttributeUpdate? {
        // Starts with both properties as empty strings, which are kept for any key that is
        // missing.
        val attributeUpdate = AttributeUpdate()
        if (parser!!.currentToken() == null) {
            parser!!.nextToken()
        }
        if (parser!!.currentToken() != JsonToken.START_OBJECT) {
            parser!!.skipChildren()
            return null
        }
        while (parser!!.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser!!.currentName()
            parser!!.nextToken()
            parseField(attributeUpdate, fieldName, parser)
            parser!!.skipChildren()
        }
        return attributeUpdate
    }

    @Throws(IOException::class)
    override fun parseField(`object`: AttributeUpdate?, fieldName: String?, parser: JsonParser?) {
        if ("product_option" == fieldName) {
            // When the value comes back null, as it does for a JSON null, the early return leaves
            // the existing string in place; for example, "product_option": null keeps "".
            `object`!!.product_option = parser!!.getValueAsString(null) ?: return
        } else if ("product_option_id" == fieldName) {
            // The same rule applies to the id: numbers are stored as their text, and null keeps
            // the prior value.
            `object`!!.product_option_id = parser!!.getValueAsString(null) ?: return
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: AttributeUpdate?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator!!.writeStartObject()
        }
        if (`object`!!.product_option != null) {
            generator!!.writeStringField("product_option", `object`!!.product_option)
        }
        if (`object`!!.product_option_id != null) {
            generator!!.writeStringField("product_option_id", `object`!!.product_option_id)
        }
        if (writeStartAndEnd) {
            generator!!.writeEndObject()
        }
    }
}
