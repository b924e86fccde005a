package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `CartRes$$JsonObjectMapper` : JsonMapper<CartRes>() {

    override fun parse(jsonParser: JsonParser): CartRes? {
        val instance = CartRes()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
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

    override fun parseField(instance: CartRes, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            instance.data = CART_MAPPER.parse(jsonParser)
        } else if ("code" == fieldName) {
            instance.error_code = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        } else if ("message" == fieldName) {
            instance.message = jsonParser.B(null)
        }
    }

    override fun serialize(`object`: CartRes, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        `object`.data?.run {
            jsonGenerator.h("data")
            CART_MAPPER.serialize(this, jsonGenerator, true)
        }

        `object`.error_code?.run {
            jsonGenerator.u("code", this)
        }

        `object`.message?.run {
            jsonGenerator.z("message", this)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val CART_MAPPER = LoganSquare.mapperFor(Cart::class.java)
    }
}
