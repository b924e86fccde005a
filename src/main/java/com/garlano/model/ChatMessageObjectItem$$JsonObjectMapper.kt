/*
 * Converts ChatMessageObjectItem to and from JSON using Jackson's streaming parser and generator,
 * as a LoganSquare JsonMapper. parse walks one object token by token and passes each value to
 * parseField, which matches the key and stores the value. serialize writes each non-null property
 * back under the same keys. The nested order_attr and voucher_attr objects are handed to the two
 * mappers in the companion object, so both directions recurse through them.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// The class name follows LoganSquare's "$$JsonObjectMapper" lookup convention.
class `ChatMessageObjectItem$$JsonObjectMapper` : JsonMapper<ChatMessageObjectItem>() {


    /**
     * Returns null after skipping the value when the parser is not on an object, so input [1,2]
     * yields null. Keys missing from the JSON keep the constructor defaults.
     */
    override fun parse(jsonParser: JsonParser): ChatMessageObjectItem? {
        val instance = ChatMessageObjectItem()
        // A fresh parser has no current token, so it is advanced once. A parser passed in by a
        // parent mapper already sits on START_OBJECT and stays there.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val label = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, label, jsonParser)
            // This jumps over an object or array value that parseField left unread, such as one
            // under an unknown key. On a scalar, or on an END_OBJECT a nested mapper already
            // reached, it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Unlisted keys are ignored. getValueAsString(null) turns a JSON null into null, replacing the
     * empty-string default, and gives numbers their text, so "price": 12 is stored as "12".
     */
    override fun parseField(instance: ChatMessageObjectItem, fieldName: String, jsonParser: JsonParser) {
        when {
            "final_price" == fieldName -> instance.finalPrice = jsonParser.getValueAsString(null)
            "final_price_label" == fieldName -> instance.finalPriceLabel = jsonParser.getValueAsString(null)
            "id" == fieldName -> instance.id = jsonParser.getValueAsString(null)
            "image_url" == fieldName -> instance.imageUrl = jsonParser.getValueAsString(null)
            "name" == fieldName -> instance.name = jsonParser.getValueAsString(null)
            "order_attr" == fieldName -> instance.order = orderMapper.parse(jsonParser)
            "price" == fieldName -> instance.price = jsonParser.getValueAsString(null)
            "price_label" == fieldName -> instance.priceLabel = jsonParser.getValueAsString(null)
            "external_id" == fieldName -> instance.productExternalId = jsonParser.getValueAsString(null)
            "selected_options_label" == fieldName -> instance.selectedOptionsLabel = jsonParser.getValueAsString(null)
            "url" == fieldName -> instance.url = jsonParser.getValueAsString(null)
            "voucher_attr" == fieldName -> instance.voucher = voucherMapper.parse(jsonParser)
        }
    }

    /**
     * Null properties are left out rather than written as JSON null. Pass writeStartAndEnd as
     * false only when the caller has opened the enclosing object itself.
     */
    override fun serialize(
            ChatMessageObjectItemOrder: ChatMessageObjectItem,
            jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean
    )  {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (ChatMessageObjectItemOrder.finalPrice != null) {
            jsonGenerator.writeStringField("final_price", ChatMessageObjectItemOrder.finalPrice)
        }
        if (ChatMessageObjectItemOrder.finalPriceLabel != null) {
            jsonGenerator.writeStringField("final_price_label", ChatMessageObjectItemOrder.finalPriceLabel)
        }
        if (ChatMessageObjectItemOrder.id != null) {
            jsonGenerator.writeStringField("id", ChatMessageObjectItemOrder.id)
        }
        if (ChatMessageObjectItemOrder.imageUrl != null) {
            jsonGenerator.writeStringField("image_url", ChatMessageObjectItemOrder.imageUrl)
        }
        if (ChatMessageObjectItemOrder.name != null) {
            jsonGenerator.writeStringField("name", ChatMessageObjectItemOrder.name)
        }
        // The field name is written first, then the nested mapper is called with true so it adds
        // its own braces.
        if (ChatMessageObjectItemOrder.order != null) {
            jsonGenerator.writeFieldName("order_attr")
            orderMapper.serialize(ChatMessageObjectItemOrder.order, jsonGenerator, true)
        }
        if (ChatMessageObjectItemOrder.price != null) {
            jsonGenerator.writeStringField("price", ChatMessageObjectItemOrder.price)
        }
        if (ChatMessageObjectItemOrder.priceLabel != null) {
            jsonGenerator.writeStringField("price_label", ChatMessageObjectItemOrder.priceLabel)
        }
        if (ChatMessageObjectItemOrder.productExternalId != null) {
            jsonGenerator.writeStringField("external_id", ChatMessageObjectItemOrder.productExternalId)
        }
        if (ChatMessageObjectItemOrder.selectedOptionsLabel != null) {
            jsonGenerator.writeStringField("selected_options_label", ChatMessageObjectItemOrder.selectedOptionsLabel)
        }
        if (ChatMessageObjectItemOrder.url != null) {
            jsonGenerator.writeStringField("url", ChatMessageObjectItemOrder.url)
        }
        if (ChatMessageObjectItemOrder.voucher != null) {
            jsonGenerator.writeFieldName("voucher_attr")
            voucherMapper.serialize(ChatMessageObjectItemOrder.voucher, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    /**
     * Both lookups happen once, when the class initializes, and every call shares them.
     */
    companion object {
        private val orderMapper = LoganSquare.mapperFor(ChatMessageObjectItemOrder::class.java)
        private val voucherMapper = LoganSquare.mapperFor(ChatMessageObjectItemVoucher::class.java)
    }
}
