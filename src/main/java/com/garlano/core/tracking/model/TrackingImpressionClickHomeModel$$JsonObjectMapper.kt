/*
 * Converts TrackingImpressionClickHomeModel to and from JSON with LoganSquare, using a Jackson
 * streaming parser and generator. parse walks one JSON object key by key and hands each value to
 * parseField. parseField fills the sixteen fields declared on the model and passes every other key
 * to the TrackingImpressionHomeModel mapper held in the companion. serialize writes the same
 * sixteen keys, then lets that parent mapper add its own keys to the same object, so one flat
 * object carries both levels. Neither method keeps state between calls, and the parent mapper is
 * looked up once, when the companion is initialized.
 */
package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `TrackingImpressionClickHomeModel$$JsonObjectMapper` : JsonMapper<TrackingImpressionClickHomeModel>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): TrackingImpressionClickHomeModel? {
        // The model is built with its no-arg constructor, so every field starts as "". A key
        // missing from the JSON therefore leaves its field as "" rather than null.
        val model = TrackingImpressionClickHomeModel()
        // A fresh parser has no current token yet. Advancing once puts it on the first token, so
        // this method works whether or not the caller has already moved the parser.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Any input that is not an object, such as a JSON null or an array, yields null.
        // skipChildren steps over an array's contents so the parser ends after that value.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a FIELD_NAME token, reads the key, then moves onto its value before
        // dispatching. The loop stops at the object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(model, fieldName, jsonParser)
            // If the value was an object or array that parseField left unread, this skips to its
            // end so the next nextToken lands on the following key. For scalar values it does
            // nothing.
            jsonParser.skipChildren()
        }
        return model
    }

    @Throws(IOException::class)
    override fun parseField(model: TrackingImpressionClickHomeModel, fieldName: String?, jsonParser: JsonParser) {
        // Every field is read with getValueAsString(null). A string is kept as is, and a number or
        // boolean becomes its text, so 42 becomes "42". JSON null, an object or an array gives
        // null.
        if ("block_id".equals(fieldName)) {
            model.blockId = jsonParser.getValueAsString(null)
        } else if ("feed_type".equals(fieldName)) {
            model.feedType = jsonParser.getValueAsString(null)
        } else if ("item_id".equals(fieldName)) {
            model.itemId = jsonParser.getValueAsString(null)
        } else if ("item_slot".equals(fieldName)) {
            model.itemSlot = jsonParser.getValueAsString(null)
        } else if ("item_title".equals(fieldName)) {
            model.itemTitle = jsonParser.getValueAsString(null)
        } else if ("item_type".equals(fieldName)) {
            model.itemType = jsonParser.getValueAsString(null)
        } else if ("landing_url".equals(fieldName)) {
            model.landingUrl = jsonParser.getValueAsString(null)
        } else if ("order_count".equals(fieldName)) {
            model.orderCount = jsonParser.getValueAsString(null)
        } else if ("pagetab_id".equals(fieldName)) {
            model.pagetabId = jsonParser.getValueAsString(null)
        } else if ("price".equals(fieldName)) {
            model.price = jsonParser.getValueAsString(null)
        } else if ("price_final".equals(fieldName)) {
            model.priceFinal = jsonParser.getValueAsString(null)
        } else if ("price_range".equals(fieldName)) {
            model.priceRange = jsonParser.getValueAsString(null)
        } else if ("promotion_percent_final".equals(fieldName)) {
            model.promotionPercentFinal = jsonParser.getValueAsString(null)
        } else if ("rating_percent".equals(fieldName)) {
            model.ratingPercent = jsonParser.getValueAsString(null)
        } else if ("rating_total".equals(fieldName)) {
            model.ratingTotal = jsonParser.getValueAsString(null)
        } else if ("request_id".equals(fieldName)) {
            model.requestId = jsonParser.getValueAsString(null)
        } else {
            // Keys not listed above go to the parent mapper, which is how inherited fields get
            // filled. Keys are matched exactly and are case-sensitive.
            parentObjectMapper.parseField(model, fieldName, jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(model: TrackingImpressionClickHomeModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // A subclass mapper calls this with writeStartAndEnd false, so it can add these keys to an
        // object it opened itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null field is left out entirely, while an empty string is written as "". A model fresh
        // from the constructor therefore writes all sixteen keys with empty values.
        if (model.blockId != null) {
            jsonGenerator.writeStringField("block_id", model.blockId)
        }
        if (model.feedType != null) {
            jsonGenerator.writeStringField("feed_type", model.feedType)
        }
        if (model.itemId != null) {
            jsonGenerator.writeStringField("item_id", model.itemId)
        }
        if (model.itemSlot != null) {
            jsonGenerator.writeStringField("item_slot", model.itemSlot)
        }
        if (model.itemTitle != null) {
            jsonGenerator.writeStringField("item_title", model.itemTitle)
        }
        if (model.itemType != null) {
            jsonGenerator.writeStringField("item_type", model.itemType)
        }
        if (model.landingUrl != null) {
            jsonGenerator.writeStringField("landing_url", model.landingUrl)
        }
        if (model.orderCount != null) {
            jsonGenerator.writeStringField("order_count", model.orderCount)
        }
        if (model.pagetabId != null) {
            jsonGenerator.writeStringField("pagetab_id", model.pagetabId)
        }
        if (model.price != null) {
            jsonGenerator.writeStringField("price", model.price)
        }
        if (model.priceFinal != null) {
            jsonGenerator.writeStringField("price_final", model.priceFinal)
        }
        if (model.priceRange != null) {
            jsonGenerator.writeStringField("price_range", model.priceRange)
        }
        if (model.promotionPercentFinal != null) {
            jsonGenerator.writeStringField("promotion_percent_final", model.promotionPercentFinal)
        }
        if (model.ratingPercent != null) {
            jsonGenerator.writeStringField("rating_percent", model.ratingPercent)
        }
        if (model.ratingTotal != null) {
            jsonGenerator.writeStringField("rating_total", model.ratingTotal)
        }
        if (model.requestId != null) {
            jsonGenerator.writeStringField("request_id", model.requestId)
        }
        // The parent's fields are written after this class's keys and inside the same object,
        // because false stops the parent from opening a nested one.
        parentObjectMapper.serialize(model, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved through LoganSquare when the companion is initialized and shared by every use
         * of this mapper.
         */
        private val parentObjectMapper: JsonMapper<TrackingImpressionHomeModel> =
                LoganSquare.mapperFor(TrackingImpressionHomeModel::class.java)
    }
}
