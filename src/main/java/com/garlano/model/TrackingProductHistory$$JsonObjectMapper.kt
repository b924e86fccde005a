/*
 * Converts TrackingProductHistory to and from JSON with the keys cate_path, product_id,
 * tracking_id and user_id. parse reads each member through parseField and then skips any nested
 * value. serialize writes the string keys only when they are non-null but writes product_id, an
 * Int, every time.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

@Suppress("unused")
class `TrackingProductHistory$$JsonObjectMapper` : JsonMapper<TrackingProductHistory>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingProductHistory? {
        val trackingProductHistory = TrackingProductHistory()
        // A parser that has not started has no current token, so it is advanced once before the
        // check below.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object is skipped and gives null, not a default instance.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(trackingProductHistory, fieldName, jsonParser)
            // Skips an object or array that parseField did not read, which keeps the next
            // nextToken on a key.
            jsonParser.skipChildren()
        }
        return trackingProductHistory
    }

    @Throws(IOException::class)
    override fun parseField(trackingProductHistory: TrackingProductHistory, fieldName: String?, jsonParser: JsonParser) {
        if ("cate_path".equals(fieldName)) {
            trackingProductHistory.catePath = jsonParser.getValueAsString(null)
        } else if ("product_id".equals(fieldName)) {
            // getValueAsInt() converts numeric strings and truncates decimals, so "42" gives 42.
            // Values it cannot convert, such as JSON null or "abc", give 0, which is the same as
            // the default.
            trackingProductHistory.productId = jsonParser.getValueAsInt()
        } else if ("tracking_id".equals(fieldName)) {
            trackingProductHistory.trackingId = jsonParser.getValueAsString(null)
        } else if ("user_id".equals(fieldName)) {
            trackingProductHistory.userId = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(trackingProductHistory: TrackingProductHistory, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (trackingProductHistory.catePath != null) {
            jsonGenerator.writeStringField("cate_path", trackingProductHistory.catePath!!)
        }
        // Because productId cannot be null, the key is always present in the output. An object
        // parsed without product_id therefore re-serializes with a product_id of 0.
        jsonGenerator.writeNumberField("product_id", trackingProductHistory.productId)
        if (trackingProductHistory.trackingId != null) {
            jsonGenerator.writeStringField("tracking_id", trackingProductHistory.trackingId!!)
        }
        if (trackingProductHistory.userId != null) {
            jsonGenerator.writeStringField("user_id", trackingProductHistory.userId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
