/*
 * Reads and writes one ChatOrderItem as a flat JSON object of five scalar fields for LoganSquare.
 * parse requires the parser to be on an object start, walks each key and lets parseField assign
 * the matching property. serialize emits only non-null properties under the same keys. The
 * ChatOrder mapper calls both methods for each element of its Item array.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatOrderItem$$JsonObjectMapper` : JsonMapper<ChatOrderItem>() {
    override fun parse(jsonParser: JsonParser): ChatOrderItem? {
        var instance: ChatOrderItem? = ChatOrderItem()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object yields null; inside an Item array, this becomes a null
        // element.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // Skips any nested object or array under an unknown key, so the next iteration lands
            // on a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: ChatOrderItem, fieldName: String?, jsonParser: JsonParser) {
        if ("Final_price" == fieldName) {
            // An explicit null stores null. Any other token is read as a Jackson int, which fails
            // for values outside the int range or for tokens that are not numbers.
            instance.finalPrice = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
        } else if ("Image_url" == fieldName) {
            instance.imageUrl = jsonParser.getValueAsString(null)
        } else if ("Name" == fieldName) {
            instance.name = jsonParser.getValueAsString(null)
        } else if ("Product_id" == fieldName) {
            instance.productId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.longValue else null
        } else if ("Qty_ordered" == fieldName) {
            instance.qtyOrdered = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.intValue else null
        }
    }

    /**
     * Keys are written in alphabetical order, independent of the constructor's parameter order.
     */
    override fun serialize(`object`: ChatOrderItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Because null fields are left out, a reparsed item gets the constructor defaults (0 or
        // empty string) instead of null.
        if (`object`.finalPrice != null) {
            jsonGenerator.writeNumberField("Final_price", `object`.finalPrice!!.toInt())
        }
        if (`object`.imageUrl != null) {
            jsonGenerator.writeStringField("Image_url", `object`.imageUrl)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("Name", `object`.name)
        }
        if (`object`.productId != null) {
            jsonGenerator.writeNumberField("Product_id", `object`.productId!!.toLong())
        }
        if (`object`.qtyOrdered != null) {
            jsonGenerator.writeNumberField("Qty_ordered", `object`.qtyOrdered!!.toInt())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
