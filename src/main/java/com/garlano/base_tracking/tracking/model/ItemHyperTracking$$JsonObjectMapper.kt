/*
 * Maps ItemHyperTracking, a flat object of eighteen string fields, to and from JSON with Jackson
 * streaming. parse confirms that the input starts an object, then sends each key and its value to
 * parseField, whose when picks the matching property. serialize writes every non-null property as
 * a string field. Both sides use the same snake_case keys, and serialize emits them in
 * alphabetical key order, not in constructor order.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ItemHyperTracking$$JsonObjectMapper` : JsonMapper<ItemHyperTracking>() {
    @Throws(IOException::class)
    override fun parse(jParser: JsonParser): ItemHyperTracking? {
        // Keys absent from the JSON keep the defaults of ItemHyperTracking(), which are empty
        // strings except for blockId.
        var `object`: ItemHyperTracking? = ItemHyperTracking()
        // Move to the first token when the parser has not started yet
        if (jParser.currentToken() == null) {
            jParser.nextToken()
        }
        // Any input other than an object, such as an array or a bare value, yields null rather
        // than an exception.
        if (jParser.currentToken() != JsonToken.START_OBJECT) {
            jParser.skipChildren()
            return null
        }
        // Read each field name, step onto its value and hand it to parseField
        while (jParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jParser.currentName()
            jParser.nextToken()
            // The !! cannot fail here, since object was given a new instance above and is never
            // reassigned.
            parseField(`object`!!, fieldName, jParser)
            // Skips the body of any object or array that the matched branch left unread, including
            // values under unknown keys, so the loop's next token is a key or the closing brace.
            jParser.skipChildren()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun parseField(`object`: ItemHyperTracking, fieldName: String, jParser: JsonParser) {
        // Each branch reads with getValueAsString(null). A JSON number or boolean becomes its
        // text, so "pos": 3 gives pos = "3", while null, an object or an array gives null. Unknown
        // keys match no branch and leave the object unchanged.
        when (fieldName) {
            "block_id" -> `object`.blockId = jParser.getValueAsString(null)
            "cel_height" -> `object`.celHeight = jParser.getValueAsString(null)
            "cel_width" -> `object`.celWidth = jParser.getValueAsString(null)
            "final_price" -> `object`.finalPrice = jParser.getValueAsString(null)
            "final_price_max" -> `object`.finalPriceMax = jParser.getValueAsString(null)
            "id" -> `object`.id = jParser.getValueAsString(null)
            "image_url" -> `object`.imageUrl = jParser.getValueAsString(null)
            "name" -> `object`.name = jParser.getValueAsString(null)
            "num_order" -> `object`.numOrder = jParser.getValueAsString(null)
            "num_rating" -> `object`.numRating = jParser.getValueAsString(null)
            "pos" -> `object`.pos = jParser.getValueAsString(null)
            "prod_cate_id_path" -> `object`.prodCateIdPath = jParser.getValueAsString(null)
            "promotion_percent" -> `object`.promotionPercent = jParser.getValueAsString(null)
            "rating" -> `object`.rating = jParser.getValueAsString(null)
            "request_id" -> `object`.requestId = jParser.getValueAsString(null)
            "special_price" -> `object`.specialPrice = jParser.getValueAsString(null)
            "time" -> `object`.time = jParser.getValueAsString(null)
            "type" -> `object`.type = jParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ItemHyperTracking, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing writeStartAndEnd as false lets a caller write these fields into an object that
        // it has already opened and will close itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null fields are left out of the output
        if (`object`.blockId != null) {
            jsonGenerator.writeStringField("block_id", `object`.blockId)
        }
        if (`object`.celHeight != null) {
            jsonGenerator.writeStringField("cel_height", `object`.celHeight)
        }
        if (`object`.celWidth != null) {
            jsonGenerator.writeStringField("cel_width", `object`.celWidth)
        }
        if (`object`.finalPrice != null) {
            jsonGenerator.writeStringField("final_price", `object`.finalPrice)
        }
        if (`object`.finalPriceMax != null) {
            jsonGenerator.writeStringField("final_price_max", `object`.finalPriceMax)
        }
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }
        if (`object`.imageUrl != null) {
            jsonGenerator.writeStringField("image_url", `object`.imageUrl)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.numOrder != null) {
            jsonGenerator.writeStringField("num_order", `object`.numOrder)
        }
        if (`object`.numRating != null) {
            jsonGenerator.writeStringField("num_rating", `object`.numRating)
        }
        if (`object`.pos != null) {
            jsonGenerator.writeStringField("pos", `object`.pos)
        }
        if (`object`.prodCateIdPath != null) {
            jsonGenerator.writeStringField("prod_cate_id_path", `object`.prodCateIdPath)
        }
        if (`object`.promotionPercent != null) {
            jsonGenerator.writeStringField("promotion_percent", `object`.promotionPercent)
        }
        if (`object`.rating != null) {
            jsonGenerator.writeStringField("rating", `object`.rating)
        }
        if (`object`.requestId != null) {
            jsonGenerator.writeStringField("request_id", `object`.requestId)
        }
        if (`object`.specialPrice != null) {
            jsonGenerator.writeStringField("special_price", `object`.specialPrice)
        }
        if (`object`.time != null) {
            jsonGenerator.writeStringField("time", `object`.time)
        }
        if (`object`.type != null) {
            jsonGenerator.writeStringField("type", `object`.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
