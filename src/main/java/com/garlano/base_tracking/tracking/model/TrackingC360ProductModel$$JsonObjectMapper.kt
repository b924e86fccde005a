package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.zy3
import unnamed.oz3
import unnamed.g04

class `TrackingC360ProductModel$$JsonObjectMapper` : JsonMapper<TrackingC360ProductModel>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): TrackingC360ProductModel? {
        // Built with constructor defaults, so keys absent from the JSON keep "", "0" or 0 rather
        // than null.
        val instance = TrackingC360ProductModel()
        // If no token is current yet, advance once so the first token can be checked.
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Any input that is not an object is skipped whole and yields null instead of a partial
        // instance.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            // Moves from the field name onto its value before parseField reads it.
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips the value's children when it is an array or object, so an unknown or nested
            // field cannot desync the loop.
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: TrackingC360ProductModel, fieldName: String, jsonParser: oz3) {
        if ("price" == fieldName) {
            // An explicit JSON null sets price to null, overriding the 0 default; otherwise the
            // value is read as an int.
            val price = if (jsonParser.g() != g04.VALUE_NULL) {
                jsonParser.w()
            } else {
                null
            }
            instance.price = price
        } else if ("price_display" == fieldName) {
            instance.priceDisplay = jsonParser.B(null)
        } else if ("product_id" == fieldName) {
            instance.productId = jsonParser.B(null)
        } else if ("product_name" == fieldName) {
            instance.productName = jsonParser.B(null)
        } else if ("product_quantity" == fieldName) {
            instance.productQuantity = jsonParser.B(null)
        } else if ("product_url" == fieldName) {
            instance.productUrl = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: TrackingC360ProductModel,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are omitted entirely rather than written as JSON null, so parsing the output
        // back leaves them at their defaults.
        if (instance.price != null) {
            jsonGenerator.u("price",  instance.price!!)
        }
        if (instance.priceDisplay != null) {
            jsonGenerator.z("price_display", instance.priceDisplay)
        }
        if (instance.productId != null) {
            jsonGenerator.z("product_id", instance.productId)
        }
        if (instance.productName != null) {
            jsonGenerator.z("product_name", instance.productName)
        }
        if (instance.productQuantity != null) {
            jsonGenerator.z("product_quantity", instance.productQuantity)
        }
        if (instance.productUrl != null) {
            jsonGenerator.z("product_url", instance.productUrl)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
