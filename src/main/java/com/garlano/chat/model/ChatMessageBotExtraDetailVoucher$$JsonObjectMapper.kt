/*
 * Maps ChatMessageBotExtraDetailVoucher to and from JSON for LoganSquare, using Jackson's
 * streaming parser and generator. parse requires an object and feeds each field to parseField,
 * which sets image_url, name and product_id as text and ignores all other keys. serialize writes
 * those three keys back and leaves out nulls. The DataVoucher mapper calls parse once per items
 * element, passing a parser already on that element's first token.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotExtraDetailVoucher$$JsonObjectMapper` : JsonMapper<ChatMessageBotExtraDetailVoucher>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser?): ChatMessageBotExtraDetailVoucher? {
        var instance: ChatMessageBotExtraDetailVoucher? = ChatMessageBotExtraDetailVoucher()
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // Elements that are not objects, such as a null inside items, give null here.
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Consumes any nested object or array left unread, so unknown keys with structured
            // values are skipped.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBotExtraDetailVoucher?, fieldName: String?, jsonParser: JsonParser?) {
        // Missing keys keep the constructor defaults: empty strings for name and imageUrl, and
        // null for productId.
        if ("image_url".equals(fieldName)) {
            instance!!.imageUrl = jsonParser!!.getValueAsString(null)
        } else if ("name".equals(fieldName)) {
            instance!!.name = jsonParser!!.getValueAsString(null)
        } else if ("product_id".equals(fieldName)) {
            instance!!.productId = jsonParser!!.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: ChatMessageBotExtraDetailVoucher?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (instance!!.imageUrl != null) {
            jsonGenerator!!.writeStringField("image_url", instance!!.imageUrl)
        }
        if (instance!!.name != null) {
            jsonGenerator!!.writeStringField("name", instance!!.name)
        }
        if (instance!!.productId != null) {
            jsonGenerator!!.writeStringField("product_id", instance!!.productId)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
