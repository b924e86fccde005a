/*
 * Converts TrackingC360ViewProductModel to and from JSON by walking Jackson streaming tokens, as a
 * LoganSquare JsonMapper. parse checks that the input starts with an object and creates a model
 * that holds the constructor defaults. It then reads keys one at a time, handing each value to
 * parseField. serialize writes only the properties that are not null, and it may or may not wrap
 * them in braces. productOrigin is never read or written here.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingC360ViewProductModel$$JsonObjectMapper` : JsonMapper<TrackingC360ViewProductModel>() {
    override fun parse(parser: JsonParser): TrackingC360ViewProductModel? {
        var instance: TrackingC360ViewProductModel? = null

        // Advance to the first token if parsing has not started yet
        if (parser.currentToken == null) {
            parser.nextToken()
        }

        // Any non-object input, such as an array or a scalar, is skipped past all of its nested
        // content and yields null instead of a model.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }

        // Keys that are absent from the input keep the constructor defaults, so a payload without
        // "platform" still gives platform "android", and one without "price" gives 0.
        instance = TrackingC360ViewProductModel()

        // Each pass starts on a FIELD_NAME token. The loop stops at the END_OBJECT that closes
        // this object.
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName

            // Move to the value
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // After a scalar value this does nothing. If the value was an object or array, for an
            // unknown key or a mismatched type, it jumps past that value so the next nextToken
            // lands on the following key.
            parser.skipChildren()
        }

        return instance
    }

    override fun parseField(
        instance: TrackingC360ViewProductModel,
        fieldName: String?,
        parser: JsonParser)
    {
        // Keys that match no branch are ignored. For Int fields an explicit JSON null stores null,
        // and any other token is coerced by valueAsInt: the string "12" becomes 12, and text that
        // can't be parsed becomes 0.
        when (fieldName)
        {
            "event_name" -> instance.eventName = parser.getValueAsString(null)
            "fpt_id" -> instance.fptId = parser.getValueAsString(null)
            "platform" -> instance.platform = parser.getValueAsString(null)
            "price" -> instance.price = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            "price_display" -> instance.priceDisplay = parser.getValueAsString(null)
            "product_cate1" -> instance.productCate1 = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            "product_cate1_url" -> instance.productCate1Url = parser.getValueAsString(null)
            "product_cate2" -> instance.productCate2 = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            "product_cate2_url" -> instance.productCate2Url = parser.getValueAsString(null)
            "product_cate3" -> instance.productCate3 = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            "product_cate3_url" -> instance.productCate3Url = parser.getValueAsString(null)
            "product_id" -> instance.productId = parser.getValueAsString(null)
            "product_img_src" -> instance.productImageSrc = parser.getValueAsString(null)
            "product_name" -> instance.productName = parser.getValueAsString(null)
            "product_url" -> instance.productUrl = parser.getValueAsString(null)
            "product_weight" -> instance.productWeight = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
            "promo_percent" -> instance.promoPercent = if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsInt else null
        }
    }

    /**
     * Null properties are left out rather than written as JSON null. A model with price = null
     * therefore comes back from parse with price 0, the default, not null.
     */
    override fun serialize(`object`: TrackingC360ViewProductModel, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields into an object it has already opened and
        // will close itself.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        `object`.eventName?.let { generator.writeStringField("event_name", it) }
        `object`.fptId?.let { generator.writeStringField("fpt_id", it) }
        `object`.platform?.let { generator.writeStringField("platform", it) }
        `object`.price?.let { generator.writeNumberField("price", it) }
        `object`.priceDisplay?.let { generator.writeStringField("price_display", it) }
        `object`.productCate1?.let { generator.writeNumberField("product_cate1", it) }
        `object`.productCate1Url?.let { generator.writeStringField("product_cate1_url", it) }
        `object`.productCate2?.let { generator.writeNumberField("product_cate2", it) }
        `object`.productCate2Url?.let { generator.writeStringField("product_cate2_url", it) }
        `object`.productCate3?.let { generator.writeNumberField("product_cate3", it) }
        `object`.productCate3Url?.let { generator.writeStringField("product_cate3_url", it) }
        `object`.productId?.let { generator.writeStringField("product_id", it) }
        `object`.productImageSrc?.let { generator.writeStringField("product_img_src", it) }
        `object`.productName?.let { generator.writeStringField("product_name", it) }
        `object`.productUrl?.let { generator.writeStringField("product_url", it) }
        `object`.productWeight?.let { generator.writeNumberField("product_weight", it) }
        `object`.promoPercent?.let { generator.writeNumberField("promo_percent", it) }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
