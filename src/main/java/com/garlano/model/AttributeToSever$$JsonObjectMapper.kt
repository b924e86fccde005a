/*
 * Maps AttributeToSever to and from JSON for LoganSquare with Jackson streaming. parse walks one
 * object, and parseField copies the "product_option" and "product_option_id" values as text while
 * skipping other keys. serialize writes both properties back as string fields.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AttributeToSever$$JsonObjectMapper` : JsonMapper<AttributeToSever>() {
    @Throws(IOException::class)
    override fun parse(parser: JsonParser?): AttributeToSever? {
        // Both properties start as empty strings, which remain when a key is missing.
        val attributeToSever = AttributeToSever()
        if (parser!!.currentToken() == null) {
            parser!!.nextToken()
        }
        if (parser!!.currentToken() != JsonToken.START_OBJECT) {
            parser!!.skipChildren()
            // Input that is not an object gives null instead of an instance.
            return null
        }
        while (parser!!.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser!!.currentName()
            parser!!.nextToken()
            parseField(attributeToSever, fieldName, parser)
            parser!!.skipChildren()
        }
        return attributeToSever
    }

    @Throws(IOException::class)
    override fun parseField(`object`: AttributeToSever?, fieldName: String?, parser: JsonParser?) {
        if ("product_option" == fieldName) {
            `object`!!.product_option = parser!!.getValueAsString(null)
        } else if ("product_option_id" == fieldName) {
            // The id is kept as text, so a numeric 5 in the JSON is stored as "5".
            `object`!!.product_option_id = parser!!.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: AttributeToSever?, generator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // Pass false when the caller has already opened the enclosing object.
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
