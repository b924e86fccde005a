/*
 * Maps ProductShopInfo to and from JSON with Jackson's streaming parser and generator. parse
 * requires the input to start an object, then passes each key with its value token to parseField,
 * which sets the matching property and turns explicit JSON nulls into null; serialize writes each
 * non-null property. Keys absent from the input keep the constructor defaults, so a missing score
 * stays 0.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `ProductShopInfo$$JsonObjectMapper`: JsonMapper<ProductShopInfo>() {
    override fun parse(jsonParser: JsonParser?): ProductShopInfo? {
        val shopInfo = ProductShopInfo()

        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Non-object input is skipped whole and returns null, leaving the parser past that value.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(shopInfo, fieldName, jsonParser)
            // Skips nested structures no branch consumed, keeping the loop on key boundaries.
            jsonParser.skipChildren()
        }
        return shopInfo
    }

    override fun parseField(
        shopInfo: ProductShopInfo?,
        fieldName: String?,
        jsonParser: JsonParser?
    ) {
        if ("good_review_percent" == fieldName) {
            // The number is read as a double and narrowed to Float, so 97.5 stays 97.5, while a
            // JSON null stores null instead of the 0F default.
            shopInfo!!.goodReviewPercent = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        }
        else if ("is_certified" == fieldName) {
            shopInfo!!.isCertified = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
        else if ("shop_logo" == fieldName) {
            shopInfo!!.logo = jsonParser!!.getValueAsString(null)
        }
        else if ("shop_name" == fieldName) {
            shopInfo!!.name = jsonParser!!.getValueAsString(null)
        }
        else if ("score" == fieldName) {
            shopInfo!!.score = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    override fun serialize(
        `object`: ProductShopInfo?,
        jsonGenerator: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        // With writeStartAndEnd false only the fields are written, for a caller that manages the
        // enclosing object.
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }

        if(`object`!!.goodReviewPercent != null) {
            jsonGenerator!!.writeNumberField("good_review_percent", `object`.goodReviewPercent!!)
        }

        if(`object`!!.isCertified != null) {
            jsonGenerator!!.writeNumberField("is_certified", `object`.isCertified!!)
        }

        if (`object`.logo != null) {
            jsonGenerator!!.writeStringField("shop_logo", `object`.logo)
        }

        if (`object`.name != null) {
            jsonGenerator!!.writeStringField("shop_name", `object`.name)
        }

        if(`object`!!.score != null) {
            jsonGenerator!!.writeNumberField("score", `object`.score!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
