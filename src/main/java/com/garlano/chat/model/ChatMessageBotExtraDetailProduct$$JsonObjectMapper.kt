/*
 * Converts ChatMessageBotExtraDetailProduct to and from JSON through Jackson's streaming API under
 * LoganSquare's JsonMapper contract. parse checks that the parser is on an object, then loops over
 * its fields. parseField assigns the six known keys and ignores everything else. serialize writes
 * the same six keys and leaves out any property that is null. The mapper keeps no fields of its
 * own.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotExtraDetailProduct$$JsonObjectMapper` : JsonMapper<ChatMessageBotExtraDetailProduct>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser?): ChatMessageBotExtraDetailProduct? {
        var instance: ChatMessageBotExtraDetailProduct? = ChatMessageBotExtraDetailProduct()
        // A fresh parser has no current token yet, so it is advanced once before the object check.
        if (jsonParser!!.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // A value that is not an object, such as JSON null, is skipped and produces null.
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps over the body of an object or array value, which none of the six keys read, so
            // the next iteration starts at a field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: ChatMessageBotExtraDetailProduct?, fieldName: String?, jsonParser: JsonParser?) {
        if ("final_price".equals(fieldName)) {
            // Numbers and numeric strings become a Double, while JSON null stays null; for example
            // "final_price": "1500" reads as 1500.0.
            instance!!.finalPrice = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble() else null
        } else if ("image_url".equals(fieldName)) {
            // Non-string scalars are turned into text, while null, objects and arrays give null.
            instance!!.imageUrl = jsonParser!!.getValueAsString(null)
        } else if ("name".equals(fieldName)) {
            instance!!.name = jsonParser!!.getValueAsString(null)
        } else if ("price".equals(fieldName)) {
            instance!!.price = if (jsonParser!!.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble() else null
        } else if ("product_id".equals(fieldName)) {
            instance!!.productId = jsonParser!!.getValueAsString(null)
        } else if ("url".equals(fieldName)) {
            instance!!.url = jsonParser!!.getValueAsString(null)
        }
    }

    /**
     * Each field is written only when it is not null, so a product with only name set serializes
     * to a one-key object when writeStartAndEnd is true. When it is false, the caller must open
     * and close the object itself.
     */
    @Throws(IOException::class)
    override fun serialize(instance: ChatMessageBotExtraDetailProduct?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (instance!!.finalPrice != null) {
            jsonGenerator!!.writeNumberField("final_price", instance!!.finalPrice!!)
        }
        if (instance!!.imageUrl != null) {
            jsonGenerator!!.writeStringField("image_url", instance!!.imageUrl)
        }
        if (instance!!.name != null) {
            jsonGenerator!!.writeStringField("name", instance!!.name)
        }
        if (instance!!.price != null) {
            jsonGenerator!!.writeNumberField("price", instance!!.price!!)
        }
        if (instance!!.productId != null) {
            jsonGenerator!!.writeStringField("product_id", instance!!.productId)
        }
        if (instance!!.url != null) {
            jsonGenerator!!.writeStringField("url", instance!!.url)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
