/*
 * Reads and writes a ShopShippingInfo as a flat JSON object with the keys is_active, order_amount,
 * position and seller_support_fee. parse walks the object token by token and hands each key to
 * parseField, which sets the matching property. serialize writes the non-null properties back, and
 * any key parseField does not know is read past and dropped.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

class `ShopShippingInfo$$JsonObjectMapper` : JsonMapper<ShopShippingInfo>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopShippingInfo? {
        val instance = ShopShippingInfo()
        // A parser that has not been advanced yet has no current token, so it takes one step to
        // reach the opening brace; a parser a caller has already positioned is used as is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any top-level value other than an object, such as a JSON null or an array, yields null,
        // and skipChildren moves past a whole array.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value and lets parseField consume it. skipChildren
        // then jumps over any nested object or array left unread, so the next nextToken lands on
        // the following key.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ShopShippingInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("is_active" == fieldName) {
            // An explicit JSON null sets null and an absent key keeps the constructor default of 0
            // or false; Jackson coerces other values, so the string "12" gives 12 and "abc" gives
            // 0.
            instance.isActive = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("order_amount" == fieldName) {
            instance.orderAmount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("position" == fieldName) {
            instance.position = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("seller_support_fee" == fieldName) {
            instance.sellerSupportFee = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ShopShippingInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false only the fields are written, so a caller can place them
        // inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out, so parsing {"position":null} and writing it back drops the
        // key, and parsing that output again gives position 0 from the default. The !! is needed
        // because Kotlin cannot smart-cast a mutable property.
        if (`object`.isActive != null) {
            jsonGenerator.writeBooleanField("is_active", `object`.isActive!!)
        }
        if (`object`.orderAmount != null) {
            jsonGenerator.writeNumberField("order_amount", `object`.orderAmount!!)
        }
        if (`object`.position != null) {
            jsonGenerator.writeNumberField("position", `object`.position!!)
        }
        if (`object`.sellerSupportFee != null) {
            jsonGenerator.writeNumberField("seller_support_fee", `object`.sellerSupportFee!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
