/*
 * Converts TrackingItemSearchFeed to and from JSON through Jackson's streaming parser and
 * generator, following LoganSquare's mapper contract. parse creates a default instance, walks the
 * fields of one JSON object and hands each value to parseField, which matches the key and stores
 * the value as a string. serialize writes every non-null field back under the same keys. The class
 * name follows the pattern LoganSquare uses to find the mapper for a type.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingItemSearchFeed$$JsonObjectMapper` : JsonMapper<TrackingItemSearchFeed>() {
    /**
     * Returns null when the input is not a JSON object; otherwise returns the filled instance.
     */
    override fun parse(jsonParser: JsonParser): TrackingItemSearchFeed? {
        val instance = TrackingItemSearchFeed()
        // A fresh parser has no current token yet, so it is advanced once; a parser arriving from
        // an enclosing array is already on the object's start and stays where it is.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any other value, such as a JSON null or a string, is skipped, and the caller gets null
        // instead of an object.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass lands on a field name; the loop ends at the object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            // Moves from the key to its value before parseField reads it.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For an object or array value that parseField did not consume, such as under an
            // unknown key, this skips to that value's end, so the next pass lands on the next key;
            // for scalar values it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Unknown keys match no branch and are ignored, and a key missing from the JSON keeps its ""
     * default. getValueAsString(null) turns JSON null, objects and arrays into null, and turns
     * numbers and booleans into their text, so "price": 12000 stores "12000".
     */
    override fun parseField(instance: TrackingItemSearchFeed?, fieldName: String?, jsonParser: JsonParser) {
        if ("block_id" == fieldName) {
            instance!!.blockId = jsonParser.getValueAsString(null)
        } else if ("feed_type" == fieldName) {
            instance!!.feedType = jsonParser.getValueAsString(null)
        } else if ("impr_time" == fieldName) {
            instance!!.imprTime = jsonParser.getValueAsString(null)
        } else if ("item_id" == fieldName) {
            instance!!.itemId = jsonParser.getValueAsString(null)
        } else if ("item_slot" == fieldName) {
            instance!!.itemSlot = jsonParser.getValueAsString(null)
        } else if ("item_title" == fieldName) {
            instance!!.itemTitle = jsonParser.getValueAsString(null)
        } else if ("item_type" == fieldName) {
            instance!!.itemType = jsonParser.getValueAsString(null)
        } else if ("order_count" == fieldName) {
            instance!!.orderCount = jsonParser.getValueAsString(null)
        } else if ("price" == fieldName) {
            instance!!.price = jsonParser.getValueAsString(null)
        } else if ("price_final" == fieldName) {
            instance!!.priceFinal = jsonParser.getValueAsString(null)
        } else if ("price_range" == fieldName) {
            instance!!.priceRange = jsonParser.getValueAsString(null)
        } else if ("promotion_percent_final" == fieldName) {
            instance!!.promotionPercentFinal = jsonParser.getValueAsString(null)
        } else if ("rating_percent" == fieldName) {
            instance!!.ratingPercent = jsonParser.getValueAsString(null)
        } else if ("rating_total" == fieldName) {
            instance!!.ratingTotal = jsonParser.getValueAsString(null)
        } else if ("request_id" == fieldName) {
            instance!!.requestId = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can place them inside
     * an object it opened itself.
     */
    override fun serialize(instance: TrackingItemSearchFeed?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null fields are left out rather than written as JSON null, so parsing the output gives
        // such a field its constructor default instead of null.
        if (instance!!.blockId != null) {
            jsonGenerator.writeStringField("block_id", instance!!.blockId)
        }
        if (instance!!.feedType != null) {
            jsonGenerator.writeStringField("feed_type", instance!!.feedType)
        }
        if (instance!!.imprTime != null) {
            jsonGenerator.writeStringField("impr_time", instance!!.imprTime)
        }
        if (instance!!.itemId != null) {
            jsonGenerator.writeStringField("item_id", instance!!.itemId)
        }
        if (instance!!.itemSlot != null) {
            jsonGenerator.writeStringField("item_slot", instance!!.itemSlot)
        }
        if (instance!!.itemTitle != null) {
            jsonGenerator.writeStringField("item_title", instance!!.itemTitle)
        }
        if (instance!!.itemType != null) {
            jsonGenerator.writeStringField("item_type", instance!!.itemType)
        }
        if (instance!!.orderCount != null) {
            jsonGenerator.writeStringField("order_count", instance!!.orderCount)
        }
        if (instance!!.price != null) {
            jsonGenerator.writeStringField("price", instance!!.price)
        }
        if (instance!!.priceFinal != null) {
            jsonGenerator.writeStringField("price_final", instance!!.priceFinal)
        }
        if (instance!!.priceRange != null) {
            jsonGenerator.writeStringField("price_range", instance!!.priceRange)
        }
        if (instance!!.promotionPercentFinal != null) {
            jsonGenerator.writeStringField("promotion_percent_final", instance!!.promotionPercentFinal)
        }
        if (instance!!.ratingPercent != null) {
            jsonGenerator.writeStringField("rating_percent", instance!!.ratingPercent)
        }
        if (instance!!.ratingTotal != null) {
            jsonGenerator.writeStringField("rating_total", instance!!.ratingTotal)
        }
        if (instance!!.requestId != null) {
            jsonGenerator.writeStringField("request_id", instance!!.requestId)
        }

        // Closes the object only when this call opened it, keeping the braces balanced.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
