package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Mapper mirrors the product mapper for the three string fields.
 */
class `ChatMessageBotExtraDetailVoucher$$JsonObjectMapper` : JsonMapper<ChatMessageBotExtraDetailVoucher>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser2?): ChatMessageBotExtraDetailVoucher? {
        var instance: ChatMessageBotExtraDetailVoucher? = ChatMessageBotExtraDetailVoucher()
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
    override fun parseField(obj: ChatMessageBotExtraDetailVoucher?, fieldName: String?, jsonParser: JsonParser2?) {
        if ("image_url".equals(fieldName)) {
            // An explicit JSON null replaces the "" default with null.
            obj!!.imageUrl = jsonParser!!.B(null)
        } else if ("name".equals(fieldName)) {
            obj!!.name = jsonParser!!.B(null)
        } else if ("product_id".equals(fieldName)) {
            obj!!.productId = jsonParser!!.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(obj: ChatMessageBotExtraDetailVoucher?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        // Null fields are skipped on output, so a parsed null reads back as absent and returns as
        // "" after a round trip.
        if (obj!!.imageUrl != null) {
            jsonGenerator!!.z("image_url", obj!!.imageUrl)
        }
        if (obj!!.name != null) {
            jsonGenerator!!.z("name", obj!!.name)
        }
        if (obj!!.productId != null) {
            jsonGenerator!!.z("product_id", obj!!.productId)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }
}
