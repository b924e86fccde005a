/*
 * Converts ShopShippingInfo to and from JSON with Jackson streaming tokens, covering four scalar
 * fields: "is_active", "order_amount", "position" and "seller_support_fee". parse walks the
 * object's field names, steps onto each value and lets parseField assign it; serialize writes each
 * field that is not null. Because null fields are left out on write, reading the output back
 * yields the class defaults, so a null position becomes 0.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopShippingInfo$$JsonObjectMapper` : JsonMapper<ShopShippingInfo>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopShippingInfo? {
        // The instance starts with its constructor defaults (0 for the numbers, false for
        // is_active), which remain for any field absent from the JSON.
        val `object` = ShopShippingInfo()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            // A value that is not an object is skipped in full and gives null.
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(`object`, fieldName, jsonParser)
            // Skips any nested object or array under an unknown field so the loop resumes at the
            // next field name.
            jsonParser.skipChildren()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ShopShippingInfo, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false only the fields are written, so a caller can place them
        // inside an object it has already opened.
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }

        if (`object`.isActive != null) {
            generator.writeBooleanField("is_active", `object`.isActive!!)
        }
        if (`object`.orderAmount != null) {
            generator.writeNumberField("order_amount", `object`.orderAmount!!)
        }
        if (`object`.position != null) {
            generator.writeNumberField("position", `object`.position!!)
        }
        if (`object`.sellerSupportFee != null) {
            generator.writeNumberField("seller_support_fee", `object`.sellerSupportFee!!)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }

    @Throws(IOException::class)
    override fun parseField(`object`: ShopShippingInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("is_active" == fieldName) {
            // An explicit JSON null stores null; otherwise getValueAsBoolean converts, so 1 gives
            // true, 0 gives false, and a value it cannot convert gives false.
            `object`.isActive = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("order_amount" == fieldName) {
            // Numeric text such as "250" is converted to 250, and an unconvertible value becomes
            // 0.
            `object`.orderAmount = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("position" == fieldName) {
            `object`.position = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("seller_support_fee" == fieldName) {
            `object`.sellerSupportFee = if (jsonParser.getCurrentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }
}
