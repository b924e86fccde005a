/*
 * Converts ProductTracking to and from JSON using Jackson's streaming parser and generator. parse
 * walks one JSON object token by token and hands each field to parseField. parseField matches the
 * field name against seven keys and stores the value; keys it does not match are left unset and
 * their values are skipped. serialize writes each non-null property as a field, and wraps them in
 * braces only when asked, so subclass mappers can call it with writeStartAndEnd false to add these
 * fields inside their own object.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductTracking$$JsonObjectMapper` : JsonMapper<ProductTracking>() {
    override fun parse(jsonParser: JsonParser): ProductTracking? {
        var instance = ProductTracking()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // yields null rather than an empty instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            var fieldName = jsonParser.currentName()
            // Moves from the field name onto its value, which is where parseField expects the
            // parser to be.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If the value was an object or array that parseField did not consume, this jumps past
            // it so the loop resumes at the next field name; for scalar values it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ProductTracking, fieldName: String?, jsonParser: JsonParser) {
        if ("deep_link" == fieldName) {
            instance.deepLink = jsonParser.getValueAsString(null)
        } else if ("final_price" == fieldName) {
            // A JSON null gives null instead of getValueAsLong's default of 0, and a numeric
            // string such as "12" is coerced to 12.
            instance.finalPrice = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                jsonParser.getValueAsLong()
            } else {
                null
            }
        } else if ("productName" == fieldName) {
            instance.productName = jsonParser.getValueAsString(null)
        } else if ("productPrice" == fieldName) {
            instance.productPrice = jsonParser.getValueAsString(null)
        } else if ("quantity" == fieldName) {
            instance.quantity = jsonParser.getValueAsString(null)
        } else if ("skuId" == fieldName) {
            instance.skuId = jsonParser.getValueAsString(null)
        } else if ("storeId" == fieldName) {
            instance.storeId = jsonParser.getValueAsString(null)
        }
    }

    override fun serialize(objectInstance: ProductTracking, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null, so parsing the output
        // back gives the constructor default instead; a null deepLink returns as "".
        objectInstance.deepLink?.let { _ ->
            jsonGenerator.writeStringField("deep_link", objectInstance.deepLink)

        }
        objectInstance.finalPrice?.let { finalPrice ->
            jsonGenerator.writeNumberField("final_price", finalPrice)
        }
        objectInstance.productName?.let { _ ->
            jsonGenerator.writeStringField("productName", objectInstance.productName)
        }
        objectInstance.productPrice?.let { _ ->
            jsonGenerator.writeStringField("productPrice", objectInstance.productPrice)
        }
        objectInstance.quantity?.let { _ ->
            jsonGenerator.writeStringField("quantity", objectInstance.quantity)
        }
        objectInstance.skuId?.let { _ ->
            jsonGenerator.writeStringField("skuId", objectInstance.skuId)
        }
        objectInstance.storeId?.let { _ ->
            jsonGenerator.writeStringField("storeId", objectInstance.storeId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
