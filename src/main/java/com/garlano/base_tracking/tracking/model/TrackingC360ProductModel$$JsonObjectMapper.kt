/*
 * Reads and writes TrackingC360ProductModel as a JSON object through LoganSquare's JsonMapper.
 * parse opens the object and passes each key and its value token to parseField, then skips
 * whatever that value left open, so the loop always resumes at the next key. serialize writes the
 * same six keys back. The two sides share only the key strings, so renaming a key on one side
 * alone breaks round trips.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingC360ProductModel$$JsonObjectMapper` : JsonMapper<TrackingC360ProductModel>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingC360ProductModel? {
        // Starts from the constructor defaults, so a key missing from the input keeps its default;
        // for example, an absent product_quantity stays "0".
        val instance = TrackingC360ProductModel()
        // A parser that has not been started has no current token. One that already sits on the
        // object, as when this is nested in a larger document, is not advanced.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object yields null. skipChildren consumes a whole array so the
        // caller's parser stays aligned, and does nothing on a scalar.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips an object or array value that parseField did not read, so nextToken lands on
            // the next field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TrackingC360ProductModel, fieldName: String, jsonParser: JsonParser) {
        if ("price" == fieldName) {
            val price = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                // Jackson coerces the value: the string "12" gives 12, and a non-numeric string
                // gives 0.
                jsonParser.getValueAsInt()
            } else {
                null
            }
            instance.price = price
        } else if ("price_display" == fieldName) {
            // Numbers and booleans come back as their text, and JSON null, an object or an array
            // give null. Keys that no branch names are ignored.
            instance.priceDisplay = jsonParser.getValueAsString(null)
        } else if ("product_id" == fieldName) {
            instance.productId = jsonParser.getValueAsString(null)
        } else if ("product_name" == fieldName) {
            instance.productName = jsonParser.getValueAsString(null)
        } else if ("product_quantity" == fieldName) {
            instance.productQuantity = jsonParser.getValueAsString(null)
        } else if ("product_url" == fieldName) {
            instance.productUrl = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: TrackingC360ProductModel,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When this is false, the caller has already opened an object and these fields go into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out, so a null written here parses back as the default: a null
        // price returns as 0.
        if (instance.price != null) {
            jsonGenerator.writeNumberField("price",  instance.price!!)
        }
        if (instance.priceDisplay != null) {
            jsonGenerator.writeStringField("price_display", instance.priceDisplay)
        }
        if (instance.productId != null) {
            jsonGenerator.writeStringField("product_id", instance.productId)
        }
        if (instance.productName != null) {
            jsonGenerator.writeStringField("product_name", instance.productName)
        }
        if (instance.productQuantity != null) {
            jsonGenerator.writeStringField("product_quantity", instance.productQuantity)
        }
        if (instance.productUrl != null) {
            jsonGenerator.writeStringField("product_url", instance.productUrl)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
