package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `CartResponseData$$JsonObjectMapper` : JsonMapper<CartResponseData>() {

    override fun parse(jsonParser: JsonParser): CartResponseData? {
        val instance = CartResponseData()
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

    override fun parseField(instance: CartResponseData, fieldName: String?, jsonParser: JsonParser) {
        if ("data" == fieldName) {
            instance.data = CART_RESPONSE_DATA1_MAPPER.parse(jsonParser)
        }
    }

    override fun serialize(`object`: CartResponseData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        `object`.data?.run {
            jsonGenerator.h("data")
            CART_RESPONSE_DATA1_MAPPER.serialize(this, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val CART_RESPONSE_DATA1_MAPPER = LoganSquare.mapperFor(CartResponseData1::class.java)
    }
}
