/*
 * Converts ChatMessageObjectItem to and from JSON with Jackson streaming calls and serves as the
 * LoganSquare mapper for that model. parse walks one JSON object token by token and hands each key
 * to parseField, which sets the matching property; it passes over keys it does not know. The
 * nested order_attr and voucher_attr objects go to the mappers held in the two fields. serialize
 * mirrors parseField and writes each non-null property under the same key names.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageObjectItem$$JsonObjectMapper` : JsonMapper<com.garlano.chat.model.ChatMessageObjectItem>() {
    /**
     * Looked up once per mapper instance and reused for every order_attr value, in both parse and
     * serialize.
     */
    private val ChatMessageitemornderMapper: JsonMapper<ChatMessageObjectItemOrder> = LoganSquare.mapperFor(ChatMessageObjectItemOrder::class.java)
    private val ChatMessageitemvoucherMapper: JsonMapper<ChatMessageObjectItemVoucher> = LoganSquare.mapperFor(ChatMessageObjectItemVoucher::class.java)


    public override fun parse(jsonParser: JsonParser): com.garlano.chat.model.ChatMessageObjectItem? {
        // Starts from the constructor defaults. A key missing from the JSON leaves its property at
        // "", the nested objects at a fresh default instance, and imageUrls at null.
        val instance: com.garlano.chat.model.ChatMessageObjectItem = com.garlano.chat.model.ChatMessageObjectItem()
        // A fresh parser has no current token yet. Advancing once lets this method start either at
        // the stream start or already on the object, as it is when parseField calls it for a
        // nested value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, including a JSON null, is skipped and yields null. So
        // "order_attr": null leaves the item's order as null rather than the default instance.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            // Moves from the key onto its value so that parseField reads the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips the rest of a value parseField did not consume, such as an object under an
            // unknown key. After a nested object or array that was consumed, the parser sits on
            // its end token and this call does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    public override fun parseField(`object`: com.garlano.chat.model.ChatMessageObjectItem, fieldName: String?, jsonParser: JsonParser) {
        if ("final_price".equals(fieldName)) {
            `object`.finalPrice = jsonParser.getValueAsString(null)
        } else if ("final_price_label".equals(fieldName)) {
            `object`.finalPriceLabel = jsonParser.getValueAsString(null)
        } else if ("id".equals(fieldName)) {
            `object`.id = jsonParser.getValueAsString(null)
        } else if ("image_url".equals(fieldName)) {
            `object`.imageUrl = jsonParser.getValueAsString(null)
        } else if ("image_urls".equals(fieldName)) {
            // Any value that is not an array, including null or a single string, sets imageUrls to
            // null rather than wrapping it in a list.
            if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                var temp: ArrayList<String> = java.util.ArrayList<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {

                    // Each element is read as text, so ["a", 3] yields "a" and "3".
                    temp.add(jsonParser.getValueAsString(null))

                }
                `object`.imageUrls = temp
            }
            else {
                `object`.imageUrls = null
            }
        } else if ("label".equals(fieldName)) {
            `object`.label = jsonParser.getValueAsString(null)
        } else if ("name".equals(fieldName)) {
            `object`.name = jsonParser.getValueAsString(null)
        } else if ("order_attr".equals(fieldName)) {
            `object`.order = ChatMessageitemornderMapper.parse(jsonParser)
        } else if ("price".equals(fieldName)) {
            `object`.price = jsonParser.getValueAsString(null)
        } else if ("price_label".equals(fieldName)) {
            `object`.priceLabel = jsonParser.getValueAsString(null)
        } else if ("external_id".equals(fieldName)) {
            `object`.productExternalId = jsonParser.getValueAsString(null)
        } else if ("selected_options_label".equals(fieldName)) {
            `object`.selectedOptionsLabel = jsonParser.getValueAsString(null)
        } else if ("url".equals(fieldName)) {
            `object`.url = jsonParser.getValueAsString(null)
        } else if ("voucher_attr".equals(fieldName)) {
            `object`.voucher = ChatMessageitemvoucherMapper.parse(jsonParser)
        }
    }

    public override fun serialize(`object`: com.garlano.chat.model.ChatMessageObjectItem , jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // A caller that opens the object itself passes false, so that only the fields are written.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out entirely, while the default "" is written as an empty
        // string.
        if (`object`.finalPrice != null) {
            jsonGenerator.writeStringField("final_price", `object`.finalPrice)
        }
        if (`object`.finalPriceLabel != null) {
            jsonGenerator.writeStringField("final_price_label", `object`.finalPriceLabel)
        }
        if (`object`.id != null) {
            jsonGenerator.writeStringField("id", `object`.id)
        }
        if (`object`.imageUrl != null) {
            jsonGenerator.writeStringField("image_url", `object`.imageUrl)
        }
        val lstImageUrls: List<String?>? = `object`.imageUrls
        if (lstImageUrls != null) {
            jsonGenerator.writeFieldName("image_urls")
            jsonGenerator.writeStartArray()
            // Null entries are dropped, so a list of "a", null, "b" is written as ["a","b"].
            for (s in lstImageUrls) {
                if (s != null) {
                    jsonGenerator.writeString(s)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.label != null) {
            jsonGenerator.writeStringField("label", `object`.label)
        }
        if (`object`.name != null) {
            jsonGenerator.writeStringField("name", `object`.name)
        }
        if (`object`.order != null) {
            jsonGenerator.writeFieldName("order_attr")
            // Passing true makes the nested mapper write its own braces after the field name.
            ChatMessageitemornderMapper.serialize(`object`.order as ChatMessageObjectItemOrder, jsonGenerator, true)
        }
        if (`object`.price != null) {
            jsonGenerator.writeStringField("price", `object`.price)
        }
        if (`object`.priceLabel != null) {
            jsonGenerator.writeStringField("price_label", `object`.priceLabel)
        }
        if (`object`.productExternalId != null) {
            jsonGenerator.writeStringField("external_id", `object`.productExternalId)
        }
        if (`object`.selectedOptionsLabel != null) {
            jsonGenerator.writeStringField("selected_options_label", `object`.selectedOptionsLabel)
        }
        if (`object`.url != null) {
            jsonGenerator.writeStringField("url", `object`.url)
        }
        if (`object`.voucher != null) {
            jsonGenerator.writeFieldName("voucher_attr")
            ChatMessageitemvoucherMapper.serialize(`object`.voucher as ChatMessageObjectItemVoucher, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
