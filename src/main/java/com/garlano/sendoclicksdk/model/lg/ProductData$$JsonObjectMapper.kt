package com.garlano.sendoclicksdk.model.lg

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ProductData$$JsonObjectMapper` : JsonMapper<ProductData>() {
    /**
     * Returns null when the input is not an object, after skipping that value.
     */
    override fun parse(jsonParser: oz3): ProductData? {
        var instance: ProductData? = ProductData()
        // The parser may not be positioned yet, so it is advanced once first.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Key, value, fill, skip; the skip keeps the parser aligned after nested or unknown
        // values.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName: String = jsonParser.f()
            jsonParser.H()
            instance?.run {
                parseField(instance, fieldName, jsonParser)
            }
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ProductData, fieldName: String, jsonParser: oz3) {
        // Longs and the Double score are set to null on JSON null; the key "id" is stored in
        // targetingId.
        when (fieldName) {
            "appClickUrl" -> instance.appClickUrl = jsonParser.B(null)
            "destinationUrl" -> instance.destinationUrl = jsonParser.B(null)
            "imageUrl" -> instance.imageUrl = jsonParser.B(null)
            "mrp" -> instance.mrp = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.y() else null
            "name" -> instance.name = jsonParser.B(null)
            "rank" -> instance.rank = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.y() else null
            "salePrice" -> instance.salePrice = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.y() else null
            "sclid" -> instance.sclid = jsonParser.B(null)
            "score" -> instance.score = if (jsonParser.g() != g04.VALUE_NULL) jsonParser.u() else null
            "sellerId" -> instance.sellerId = jsonParser.B(null)
            "skuId" -> instance.skuId = jsonParser.B(null)
            "id" -> instance.targetingId = jsonParser.B(null)
        }

    }

    /**
     * Null fields are omitted, and targetingId is written back under "id" to match parsing.
     */
    override fun serialize(instance: ProductData, jsonGenerator: zy3, separate: Boolean) {
        // With separate false the caller has already opened the enclosing object.
        if (separate) {
            jsonGenerator.x()
        }

        if (instance.appClickUrl != null) {
            jsonGenerator.z("appClickUrl", instance.appClickUrl)
        }
        if (instance.destinationUrl != null) {
            jsonGenerator.z("destinationUrl", instance.destinationUrl)
        }
        if (instance.imageUrl != null) {
            jsonGenerator.z("imageUrl", instance.imageUrl)
        }
        if (instance.mrp != null) {
            jsonGenerator.v("mrp", instance.mrp!!)
        }
        if (instance.name != null) {
            jsonGenerator.z("name", instance.name)
        }
        if (instance.rank != null) {
            jsonGenerator.v("rank", instance.rank!!)
        }
        if (instance.salePrice != null) {
            jsonGenerator.v("salePrice", instance.salePrice!!)
        }
        if (instance.sclid != null) {
            jsonGenerator.z("sclid", instance.sclid)
        }
        if (instance.score != null) {
            jsonGenerator.r("score", instance.score!!)
        }
        if (instance.sellerId != null) {
            jsonGenerator.z("sellerId", instance.sellerId)
        }
        if (instance.skuId != null) {
            jsonGenerator.z("skuId", instance.skuId)
        }
        if (instance.targetingId != null) {
            jsonGenerator.z("id", instance.targetingId)
        }
        if (separate) {
            jsonGenerator.g()
        }
    }
}
