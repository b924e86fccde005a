/*
 * Converts CartAddingData to and from JSON with Jackson's streaming API under LoganSquare's
 * JsonMapper contract. parse walks the tokens of a single object and hands each key to parseField
 * while the parser sits on that key's value. serialize writes each non-null property under the
 * JSON names the model's annotations declare. Properties that are null are omitted from output
 * rather than written as JSON null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CartAddingData$$JsonObjectMapper` : JsonMapper<CartAddingData>() {

    override fun parse(jsonParser: JsonParser): CartAddingData? {
        val instance = CartAddingData()
        // A fresh parser has no current token yet, so it is advanced once; when called mid-stream,
        // the parser already sits on the object's start.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, such as null or an array, is skipped whole and yields
        // null rather than a default instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a FIELD_NAME token, then the next line moves onto its value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)
            // For an unrecognized key whose value is an object or array, this jumps to its end so
            // the next nextToken lands on a field name; for scalar values it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Unknown keys match no branch and leave the constructor defaults in place.
     */
    override fun parseField(instance: CartAddingData, fieldName: String?, jsonParser: JsonParser) {
        if ("buynow" == fieldName) {
            instance.buyNow = jsonParser.getValueAsString(null)
        } else if ("cart_total" == fieldName) {
            // A JSON null sets the property to null. Otherwise valueAsInt coerces the value, so
            // the string "12" becomes 12 and non-numeric text becomes 0.
            instance.cartTotal = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("created_at" == fieldName) {
            instance.createdAt = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("customer_id" == fieldName) {
            instance.customerId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("from_source" == fieldName) {
            instance.fromSource = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("hash" == fieldName) {
            instance.hash = jsonParser.getValueAsString(null)
        } else if ("_id" == fieldName) {
            instance.id = jsonParser.getValueAsString(null)
        } else if ("is_session" == fieldName) {
            instance.isSession = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        } else if ("updated_at" == fieldName) {
            instance.updatedAt = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        }
    }


    /**
     * When writeStartAndEnd is false, only the fields are written, so a caller can embed them in
     * an object it opened itself.
     */
    override fun serialize(`object`: CartAddingData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        `object`.buyNow?.let{
            jsonGenerator.writeStringField("buynow", it)
        }
        `object`.cartTotal?.let{
            jsonGenerator.writeNumberField("cart_total", it)
        }
        `object`.createdAt?.let{
            jsonGenerator.writeNumberField("created_at", it)
        }
        `object`.customerId?.let{
            jsonGenerator.writeNumberField("customer_id", it)
        }
        `object`.fromSource?.let{
            jsonGenerator.writeNumberField("from_source", it)
        }
        `object`.hash?.let{
            jsonGenerator.writeStringField("hash", it)
        }
        `object`.id?.let{
            jsonGenerator.writeStringField("_id", it)
        }
        `object`.isSession?.let{
            jsonGenerator.writeBooleanField("is_session", it)
        }
        `object`.updatedAt?.let{
            jsonGenerator.writeNumberField("updated_at", it)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
