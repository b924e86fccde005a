package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ProductTrackingEx$$JsonObjectMapper` : JsonMapper<ProductTrackingEx>() {
    override fun parse(jsonParser: oz3): ProductTrackingEx? {
        val instance = ProductTrackingEx()
        var token = jsonParser.g()
        if (token == null) {
            token = jsonParser.H()
        }
        // A non-object value is skipped and null returned, so callers must handle a missing item.
        if (token != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // After parseField consumes a value, the skip keeps the parser aligned on the next field
        // name.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingEx, fieldName: String, jsonParser: oz3) {
        if ("currency" == fieldName) {
            instance.currency = jsonParser.B(null)
        } else if ("sourceBlockId" == fieldName) {
            instance.sourceBlockId = jsonParser.B(null)
        } else if ("sourceInfo" == fieldName) {
            instance.sourceInfo = jsonParser.B(null)
        } else if ("sourcePageId" == fieldName) {
            instance.sourcePageId = jsonParser.B(null)
        }else {
            // Unknown names go to the ProductTracking mapper so inherited fields still parse.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: ProductTrackingEx, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are omitted from the output instead of written as JSON null.
        if (`object`.currency != null) {
            jsonGenerator.z("currency", `object`.currency)
        }
        if (`object`.sourceBlockId != null) {
            jsonGenerator.z("sourceBlockId", `object`.sourceBlockId)
        }
        if (`object`.sourceInfo != null) {
            jsonGenerator.z("sourceInfo", `object`.sourceInfo)
        }
        if (`object`.sourcePageId != null) {
            jsonGenerator.z("sourcePageId", `object`.sourcePageId)
        }
        // false keeps the parent's fields inside this object rather than wrapping them in another.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }

    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(ProductTracking::class.java)
    }
}
