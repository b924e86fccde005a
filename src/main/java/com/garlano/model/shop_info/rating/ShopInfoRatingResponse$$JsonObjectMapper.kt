/*
 * Reads and writes ShopInfoRatingResponse as JSON for LoganSquare, using Jackson's streaming
 * parser and generator. parse checks that the parser is on an object, then hands each field name
 * to parseField, which fills the matching property. The nested data object is passed to the
 * ShopInfoRatingData mapper held in the companion. serialize writes only the properties that are
 * not null.
 */
package com.garlano.model.shop_info.rating

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// The class name is fixed: LoganSquare finds mappers by the "$$JsonObjectMapper" suffix.
class `ShopInfoRatingResponse$$JsonObjectMapper` : JsonMapper<ShopInfoRatingResponse>() {
    override fun parse(jsonParser: JsonParser): ShopInfoRatingResponse? {
        val instance = ShopInfoRatingResponse()

        // A parser that has not been advanced yet has no current token, so one step puts it on the
        // opening brace. A parser handed over mid-stream is already on it.
        val jsonToken = jsonParser.currentToken
        if (jsonToken == null) {
            jsonParser.nextToken()
        }

        // Any other value, such as an array or a string, yields null. skipChildren steps past an
        // array or object so that the caller's parser stays in line.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Steps over any nested object or array that parseField left unread, such as one under
            // an unknown key, so the next token the loop reads is the following field name.
            jsonParser.skipChildren()
        }

        return instance
    }

    override fun parseField(
        instance: ShopInfoRatingResponse,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        // Unknown keys fall through the when and are ignored. An explicit JSON null for status
        // stores null, while an absent key leaves the constructor default, so {} gives status 0
        // but {"status":null} gives status null.
        when (fieldName) {
            "data" -> instance.shopInfoRatingData = COM_SENDO_MODEL_SHOP_INFO_RATING_SHOPINFORATINGDATA__JSONOBJECTMAPPER!!.parse(
                jsonParser
            )
            "status" -> instance.status =
                if (jsonParser.currentToken !== JsonToken.VALUE_NULL) (jsonParser.intValue) else null
            "success" -> instance.success =
                if (jsonParser.currentToken !== JsonToken.VALUE_NULL) (jsonParser.booleanValue) else null
        }
    }

    override fun serialize(
        `object`: ShopInfoRatingResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false lets a caller that has already opened an object write these fields into
        // it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.shopInfoRatingData != null) {
            jsonGenerator.writeFieldName("data")
            COM_SENDO_MODEL_SHOP_INFO_RATING_SHOPINFORATINGDATA__JSONOBJECTMAPPER!!.serialize(
                `object`.shopInfoRatingData!!,
                jsonGenerator,
                true
            )
        }

        if (`object`.status != null) {
            jsonGenerator.writeNumberField("status", `object`.status!!)
        }

        if (`object`.success != null) {
            jsonGenerator.writeBooleanField("success", `object`.success!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {

        /**
         * Looked up once, when the companion is initialised, and shared by parse and serialize.
         */
        private val COM_SENDO_MODEL_SHOP_INFO_RATING_SHOPINFORATINGDATA__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(ShopInfoRatingData::class.java)
    }
}
