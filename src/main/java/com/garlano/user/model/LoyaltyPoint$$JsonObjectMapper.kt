/*
 * Converts LoyaltyPoint objects to and from JSON using Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse walks a single JSON object token by token and
 * hands each key, with the parser already on its value, to parseField. parseField matches the
 * snake_case key and copies the value into the matching property, and it ignores keys it does not
 * know. serialize writes the same keys back and leaves out every property that is null.
 */
package com.garlano.user.model

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `LoyaltyPoint$$JsonObjectMapper` : com.bluelinelabs.logansquare.JsonMapper<LoyaltyPoint>() {
    override fun parse(jsonParser : JsonParser) : LoyaltyPoint? {
        val instance: LoyaltyPoint = LoyaltyPoint()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one before the type check.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // An array, scalar or JSON null is skipped whole and yields null instead of a partly
        // filled instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName()
            // Moves from the key onto its value, because parseField reads the value from the
            // current token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If the value was an object or array that parseField did not consume, this jumps to
            // its closing token so the next loop step lands on the following key. For scalars it
            // does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance : LoyaltyPoint, fieldName : String?, jsonParser : JsonParser) {
        if ("created_time" == fieldName) {
            // JSON null is checked first because getValueAsLong would turn it into 0, and then a
            // null time could not be told apart from zero.
            instance.createdTime = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("increment_id" == fieldName) {
            // getValueAsString(null) gives numbers and booleans as text and gives null for JSON
            // null, objects and arrays. For example, "increment_id": 1001 is stored as "1001".
            instance.incrementId = jsonParser.getValueAsString(null)
        } else if ("money_order" == fieldName) {
            instance.moneyOrder = jsonParser.getValueAsString(null)
        } else if ("order_id" == fieldName) {
            instance.orderId = jsonParser.getValueAsString(null)
        } else if ("point" == fieldName) {
            instance.point = jsonParser.getValueAsString(null)
        } else if ("product_name" == fieldName) {
            instance.productName = jsonParser.getValueAsString(null)
        } else if ("rated" == fieldName) {
            instance.rated = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("status" == fieldName) {
            instance.status = jsonParser.getValueAsString(null)
        } else if ("updated_time" == fieldName) {
            instance.updatedTime = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        }
    }

    override fun serialize(
        `object` : LoyaltyPoint,
        jsonGenerator : JsonGenerator,
        writeStartAndEnd : Boolean
    ) {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null. Because parse starts from
        // LoyaltyPoint(), an omitted created_time reads back as 0, not null.
        if (`object`.createdTime !== null) {
            jsonGenerator.writeNumberField("created_time", `object`.createdTime!!)
        }
        if (`object`.incrementId !== null) {
            jsonGenerator.writeStringField("increment_id", `object`.incrementId)
        }
        if (`object`.moneyOrder !== null) {
            jsonGenerator.writeStringField("money_order", `object`.moneyOrder)
        }
        if (`object`.orderId !== null) {
            jsonGenerator.writeStringField("order_id", `object`.orderId)
        }
        if (`object`.point !== null) {
            jsonGenerator.writeStringField("point", `object`.point)
        }
        if (`object`.productName !== null) {
            jsonGenerator.writeStringField("product_name", `object`.productName)
        }
        if (`object`.rated !== null) {
            jsonGenerator.writeNumberField("rated", `object`.rated!!)
        }
        if (`object`.status !== null) {
            jsonGenerator.writeStringField("status", `object`.status)
        }
        if (`object`.updatedTime !== null) {
            jsonGenerator.writeNumberField("updated_time", `object`.updatedTime!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
