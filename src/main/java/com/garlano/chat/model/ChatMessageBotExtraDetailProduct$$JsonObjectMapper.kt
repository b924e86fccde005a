package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Same mapping pattern as the voucher mapper: skip unknown keys, leave absent fields at their
 * defaults.
 */
class `ChatMessageBotExtraDetailProduct$$JsonObjectMapper` : JsonMapper<ChatMessageBotExtraDetailProduct>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser2?): ChatMessageBotExtraDetailProduct? {
        var instance: ChatMessageBotExtraDetailProduct? = ChatMessageBotExtraDetailProduct()
        if (jsonParser!!.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(obj: ChatMessageBotExtraDetailProduct?, fieldName: String?, jsonParser: JsonParser2?) {
        if ("final_price".equals(fieldName)) {
            // Both price fields accept an explicit null; any other value is read as a double.
            obj!!.finalPrice = if (jsonParser!!.g() != JsonToken.VALUE_NULL) jsonParser.u() else null
        } else if ("image_url".equals(fieldName)) {
            // String reads fall back to null, so an explicit null overwrites the "" default for
            // name and url.
            obj!!.imageUrl = jsonParser!!.B(null)
        } else if ("name".equals(fieldName)) {
            obj!!.name = jsonParser!!.B(null)
        } else if ("price".equals(fieldName)) {
            obj!!.price = if (jsonParser!!.g() != JsonToken.VALUE_NULL) jsonParser.u() else null
        } else if ("product_id".equals(fieldName)) {
            obj!!.productId = jsonParser!!.B(null)
        } else if ("url".equals(fieldName)) {
            obj!!.url = jsonParser!!.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: ChatMessageBotExtraDetailProduct?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        // Every null field is omitted from the output, so serialized JSON never carries explicit
        // nulls.
        if (obj!!.finalPrice != null) {
            jsonGenerator!!.r("final_price", obj!!.finalPrice!!)
        }
        if (obj!!.imageUrl != null) {
            jsonGenerator!!.z("image_url", obj!!.imageUrl)
        }
        if (obj!!.name != null) {
            jsonGenerator!!.z("name", obj!!.name)
        }
        if (obj!!.price != null) {
            jsonGenerator!!.r("price", obj!!.price!!)
        }
        if (obj!!.productId != null) {
            jsonGenerator!!.z("product_id", obj!!.productId)
        }
        if (obj!!.url != null) {
            jsonGenerator!!.z("url", obj!!.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }
}
