/*
 * Converts TrackingC360AddToCartModel to and from a flat JSON object. parse checks for an opening
 * object and feeds each key's value to parseField, which stores the texts as strings and the
 * price, category, origin, weight and percent values as nullable ints. serialize writes every
 * non-null property back under its key. Three keys differ from their property names
 * (product_origin, product_weight, u_price_percent), so both methods must keep the same pairing.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its class name.
class `TrackingC360AddToCartModel$$JsonObjectMapper` : JsonMapper<TrackingC360AddToCartModel>() {
    override fun parse(jsonParser: JsonParser): TrackingC360AddToCartModel? {
        val instance = TrackingC360AddToCartModel()
        // Advances only when the parser has not yet been moved onto a token, so this works on a
        // fresh stream and on a value inside a larger document alike.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // Anything other than an object, such as null or an array, is skipped and returns null
        // rather than a partly filled model.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Loops key by key until the closing brace; any object or array under a key is skipped
        // after parseField, since no branch reads nested values.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(model: TrackingC360AddToCartModel, _fieldName: String?, jP: JsonParser) {
        // A JSON null sets an int property to null; otherwise getValueAsInt converts, so "price":
        // "150000" becomes 150000, and a value that cannot be read as a number becomes 0. Unknown
        // keys are ignored.
        when (_fieldName) {
            "event_name" -> model.event_name = jP.getValueAsString(null)
            "fpt_id" -> model.fpt_id = jP.getValueAsString(null)
            "platform" -> model.platform = jP.getValueAsString(null)
            "price" -> model.price = if (jP.currentToken() == JsonToken.VALUE_NULL) null else jP.getValueAsInt()
            "price_display" -> model.price_display = jP.getValueAsString(null)
            "product_cat_main" -> model.product_cat_main = if (jP.currentToken() == JsonToken.VALUE_NULL) null else jP.getValueAsInt()
            "product_cat_main_url" -> model.product_cat_main_url = jP.getValueAsString(null)
            "product_cate1" -> model.product_cate1 = if (jP.currentToken() == JsonToken.VALUE_NULL) null else jP.getValueAsInt()
            "product_cate1_url" -> model.product_cate1_url = jP.getValueAsString(null)
            "product_cate2" -> model.product_cate2 = if (jP.currentToken() == JsonToken.VALUE_NULL) null else jP.getValueAsInt()
            "product_cate2_url" -> model.product_cate2_url = jP.getValueAsString(null)
            "product_img_src" -> model.product_img_src = jP.getValueAsString(null)
            "product_name" -> model.product_name = jP.getValueAsString(null)
            "product_origin" -> model.productOrigin = if (jP.currentToken() == JsonToken.VALUE_NULL) null else jP.getValueAsInt()
            "product_url" -> model.product_url = jP.getValueAsString(null)
            "product_weight" -> model.product_weigh = if (jP.currentToken() == JsonToken.VALUE_NULL) null else jP.getValueAsInt()
            "u_price_percent" -> model.uPrice_percent = if (jP.currentToken() == JsonToken.VALUE_NULL) null else jP.getValueAsInt()
            "uid" -> model.uid = jP.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd true it emits a whole object; with false it writes only the fields
     * into an object the caller has opened.
     */
    override fun serialize(`object`: TrackingC360AddToCartModel, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out, so a model with only price set to 150000 serializes as
        // {"price":150000}.
        `object`.event_name?.let { jsonGenerator.writeStringField("event_name", it) }
        `object`.fpt_id?.let { jsonGenerator.writeStringField("fpt_id", it) }
        `object`.platform?.let { jsonGenerator.writeStringField("platform", it) }
        `object`.price?.let { jsonGenerator.writeNumberField("price", it) }
        `object`.price_display?.let { jsonGenerator.writeStringField("price_display", it) }
        `object`.product_cat_main?.let { jsonGenerator.writeNumberField("product_cat_main", it) }
        `object`.product_cat_main_url?.let { jsonGenerator.writeStringField("product_cat_main_url", it) }
        `object`.product_cate1?.let { jsonGenerator.writeNumberField("product_cate1", it) }
        `object`.product_cate1_url?.let { jsonGenerator.writeStringField("product_cate1_url", it) }
        `object`.product_cate2?.let { jsonGenerator.writeNumberField("product_cate2", it) }
        `object`.product_cate2_url?.let { jsonGenerator.writeStringField("product_cate2_url", it) }
        `object`.product_img_src?.let { jsonGenerator.writeStringField("product_img_src", it) }
        `object`.product_name?.let { jsonGenerator.writeStringField("product_name", it) }
        `object`.productOrigin?.let { jsonGenerator.writeNumberField("product_origin", it) }
        `object`.product_url?.let { jsonGenerator.writeStringField("product_url", it) }
        // The property product_weigh is written under the key product_weight, the same key
        // parseField reads it from.
        `object`.product_weigh?.let { jsonGenerator.writeNumberField("product_weight", it) }
        `object`.uPrice_percent?.let { jsonGenerator.writeNumberField("u_price_percent", it) }
        `object`.uid?.let { jsonGenerator.writeStringField("uid", it) }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
