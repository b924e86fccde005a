package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `VerifyGroup$$JsonObjectMapper` : JsonMapper<VerifyGroup>() {
    override fun parse(jsonParser: oz3): VerifyGroup? {
        val instance = VerifyGroup()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object input is skipped and gives null.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(verifyGroup: VerifyGroup?, fieldName: String?, jsonParser: oz3) {
        if ("is_shipping_grab" == fieldName) {
            // JSON null maps to null rather than false; any other value is read as a boolean.
            verifyGroup!!.isShippingGrab = (if (jsonParser.g() == g04.VALUE_NULL) null else jsonParser.r())
        }
    }

    override fun serialize(verifyGroup: VerifyGroup?,
                           jsonGenerator: zy3,
                           writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val shippingGrab = verifyGroup!!.isShippingGrab
        // A null flag is omitted from output instead of written as JSON null.
        if (shippingGrab != null) {
            jsonGenerator.e("is_shipping_grab", shippingGrab)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
