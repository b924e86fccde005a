package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3
import java.io.IOException

/**
 * Maps ShopShippingInfo to and from JSON. Unknown keys are skipped, and absent keys keep the
 * constructor defaults (0 or false).
 */
class `ShopShippingInfo$$JsonObjectMapper` : JsonMapper<ShopShippingInfo>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): ShopShippingInfo? {
        val instance = ShopShippingInfo()
        // If the parser has no current token yet, it is advanced once so parsing can begin at the
        // object's opening brace.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Any input that is not a JSON object, such as a bare null or an array, is skipped and
        // yields null instead of an instance.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Moves from the field name onto its value before parseField reads the value.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of the value, so a nested object or array under an unknown key does
            // not leave the loop inside it.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ShopShippingInfo, fieldName: String?, jsonParser: oz3) {
        if ("is_active" == fieldName) {
            // An explicit JSON null stores null, which overwrites the default false.
            instance.isActive = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
        } else if ("order_amount" == fieldName) {
            instance.orderAmount = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("position" == fieldName) {
            instance.position = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        } else if ("seller_support_fee" == fieldName) {
            instance.sellerSupportFee = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ShopShippingInfo, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output instead of being written as JSON null, so a round
        // trip turns a null back into the constructor default.
        if (`object`.isActive != null) {
            jsonGenerator.e("is_active", `object`.isActive!!)
        }
        if (`object`.orderAmount != null) {
            jsonGenerator.u("order_amount", `object`.orderAmount!!)
        }
        if (`object`.position != null) {
            jsonGenerator.u("position", `object`.position!!)
        }
        if (`object`.sellerSupportFee != null) {
            jsonGenerator.u("seller_support_fee", `object`.sellerSupportFee!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
