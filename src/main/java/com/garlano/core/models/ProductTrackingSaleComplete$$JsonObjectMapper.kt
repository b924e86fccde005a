package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ProductTrackingSaleComplete$$JsonObjectMapper` : JsonMapper<ProductTrackingSaleComplete>() {
    override fun parse(jsonParser: oz3): ProductTrackingSaleComplete? {
        val instance = ProductTrackingSaleComplete()
        var token = jsonParser.g()
        if (token == null) {
            token = jsonParser.H()
        }
        // Non-object input is skipped and yields null.
        if (token != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each value is consumed by parseField and then skipped to reach the next name.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ProductTrackingSaleComplete, fieldName: String, jsonParser: oz3) {
        if ("currency" == fieldName) {
            instance.currency = jsonParser.B(null)
        } else if ("imageUrl" == fieldName) {
            instance.imageUrl = jsonParser.B(null)
        } else if ("skuUrl" == fieldName) {
            instance.skuUrl = jsonParser.B(null)
        }else if ("sourceBlockId" == fieldName) {
            instance.sourceBlockId = jsonParser.B(null)
        }else if ("sourceInfo" == fieldName) {
            instance.sourceInfo = jsonParser.B(null)
        }else if ("sourcePageId" == fieldName) {
            instance.sourcePageId = jsonParser.B(null)
        }else {
            // Unknown names go to the ProductTrackingCheckout mapper so inherited fields still
            // parse.
            parentObjectMapper.parseField(instance, fieldName, jsonParser)
        }
    }

    override fun serialize(`object`: ProductTrackingSaleComplete, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out rather than written as JSON null.
        if (`object`.currency != null) {
            jsonGenerator.z("currency", `object`.currency)
        }
        if (`object`.imageUrl != null) {
            jsonGenerator.z("imageUrl", `object`.imageUrl)
        }
        if (`object`.skuUrl != null) {
            jsonGenerator.z("skuUrl", `object`.skuUrl)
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
        // false adds the parent's fields inside this object rather than opening another.
        parentObjectMapper.serialize(`object`, jsonGenerator, false)
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }

    }

    companion object {
        private val parentObjectMapper = LoganSquare.mapperFor(ProductTrackingCheckout::class.java)
    }
}
