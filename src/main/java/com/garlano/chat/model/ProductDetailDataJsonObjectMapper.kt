package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonParser
import unnamed.JsonGenerator
import unnamed.JsonToken

class `ProductDetailData$$JsonObjectMapper` : JsonMapper<ProductDetailData>() {
    companion object {
        private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)
    }

    /**
     * Same loop as the other mappers: null for a non-object, otherwise defaults overwritten key by
     * key.
     */
    override fun parse(jsonParser: JsonParser): ProductDetailData? {
        var instance: ProductDetailData? = ProductDetailData()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    /**
     * Keys other than data, link and type are skipped without error.
     */
    override fun parseField(instance: ProductDetailData?, fieldName: String, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            instance!!.data = productDetailMapper.parse(jsonParser)
        } else if ("link" == fieldName) {
            instance!!.link = jsonParser.B(null as String?)
        } else if ("type" == fieldName) {
            instance!!.type = jsonParser.B(null as String?)
        }
    }

    /**
     * Null fields are omitted rather than written as JSON null; instance must not be null.
     */
    override fun serialize(instance: ProductDetailData?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (instance!!.data != null) {
            jsonGenerator.h("data")
            productDetailMapper.serialize(instance.data, jsonGenerator, true)
        }
        if (instance.link != null) {
            jsonGenerator.z("link", instance.link)
        }
        if (instance.type != null) {
            jsonGenerator.z("type", instance.type)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
