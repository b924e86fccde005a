/*
 * Maps the flat shop object between JSON and ChatShopDetailResult. parse follows the usual flow of
 * making sure the parser is on a token, rejecting anything that is not an object with null, and
 * then sending each name and value pair to parseField. parseField fills the four text fields
 * through getValueAsString, and reads shop_type as an Int with JSON null treated separately.
 * serialize writes each non-null field as a string or number entry and leaves null ones out.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ChatShopDetailResult$$JsonObjectMapper` : JsonMapper<ChatShopDetailResult>() {
    override fun parse(jsonParser: JsonParser?): ChatShopDetailResult? {
        val instance = ChatShopDetailResult()
        if (jsonParser?.currentToken() == null) {
            jsonParser?.nextToken()
        }
        // A JSON null or a non-object value is skipped and null is returned, and the parent mapper
        // stores that null as its result.
        if (jsonParser?.currentToken() != JsonToken.START_OBJECT) {
            jsonParser?.skipChildren()
            return null
        }
        // Each pass reads a name, moves onto its value, fills it in, and skips any remaining array
        // or object content.
        while (jsonParser?.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser?.currentName()
            jsonParser?.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser?.skipChildren()
        }
        return instance
    }

    override fun parseField(objectInstance: ChatShopDetailResult?, fieldName: String?, jsonParser: JsonParser?) {
        // Each name is tested in its own when, and because the names differ at most one branch
        // runs per field; a scalar such as 12345 is stored as the text "12345", while a JSON null,
        // object or array gives null.
        when ("shop_logo" == fieldName) { false -> {}
            true -> objectInstance?.shopLogo = jsonParser?.getValueAsString(null)
        }
        when ("shop_name" == fieldName) { false -> {}
            true -> objectInstance?.shopName = jsonParser?.getValueAsString(null)
        }
        when ("shop_phone" == fieldName) { false -> {}
            true -> objectInstance?.shopPhone = jsonParser?.getValueAsString(null)
        }
        when ("shop_type" == fieldName) { false -> {}
            // The explicit VALUE_NULL check keeps a JSON null as null; otherwise getValueAsInt
            // converts the value, so "3" becomes 3 and text that cannot be parsed becomes 0.
            true -> {jsonParser?.let{
                objectInstance?.shopType = if ( it.currentToken() != JsonToken.VALUE_NULL ) it.getValueAsInt() else null
            } }
        }
        when ("shop_url" == fieldName) { false -> {}
            true -> objectInstance?.shopURL = jsonParser?.getValueAsString(null)
        }
    }

    override fun serialize(objectInstance: ChatShopDetailResult?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator?.writeStartObject()
        }
        // An empty string is not null, so it is still written, as "shop_logo": "".
        if (objectInstance?.shopLogo != null) {
            jsonGenerator?.writeStringField("shop_logo", objectInstance.shopLogo)
        }
        if (objectInstance?.shopName != null) {
            jsonGenerator?.writeStringField("shop_name", objectInstance.shopName)
        }
        if (objectInstance?.shopPhone != null) {
            jsonGenerator?.writeStringField("shop_phone", objectInstance.shopPhone)
        }
        if (objectInstance?.shopType != null) {
            // !! unwraps the property again after the null test, because a mutable property is not
            // smart-cast.
            jsonGenerator?.writeNumberField("shop_type", objectInstance.shopType!!)
        }
        if (objectInstance?.shopURL != null) {
            jsonGenerator?.writeStringField("shop_url", objectInstance.shopURL)
        }
        // The closing brace is written only if this call opened the object.
        if (writeStartAndEnd) {
            jsonGenerator?.writeEndObject()
        }
    }
}
