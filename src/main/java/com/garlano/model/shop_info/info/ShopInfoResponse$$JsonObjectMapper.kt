/*
 * Reads and writes a ShopInfoResponse as a JSON object with a nested data value, a message string
 * and a status integer. parseField hands data to the ShopInfoData mapper, which reads the nested
 * value. serialize writes each non-null property and sends data through the same mapper.
 */
package com.garlano.model.shop_info.info

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ShopInfoResponse$$JsonObjectMapper` : JsonMapper<ShopInfoResponse>() {
    companion object {
        /**
         * Looked up once and shared by parseField and serialize for the nested data value.
         */
        private val shopInfoDataMapper =
            LoganSquare.mapperFor(ShopInfoData::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopInfoResponse? {
        val `instance` = ShopInfoResponse()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val `__fieldName`: String = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(`instance`, `__fieldName`, jsonParser)
            // Skips a nested value left unread, such as one under an unknown key, before the loop
            // moves to the next field.
            jsonParser.skipChildren()
        }

        return `instance`
    }

    @Throws(IOException::class)
    override fun parseField(
        `instance`: ShopInfoResponse,
        shopInfoData: String,
        jsonParser: JsonParser
    ) {
        if ("data" == shopInfoData) {
            // data takes whatever the nested mapper returns, replacing the default instance.
            `instance`.data =
                com.garlano.model.shop_info.info.`ShopInfoResponse$$JsonObjectMapper`.Companion.shopInfoDataMapper.parse(
                    jsonParser
                )
        } else if ("message" == shopInfoData) {
            // getValueAsString returns the null default for JSON null and for an object or array,
            // so message can become null.
            `instance`.message = jsonParser.getValueAsString(null)
        } else if ("status" == shopInfoData) {
            `instance`.status = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: ShopInfoResponse,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            // Passing true makes the nested mapper open and close its own object after the field
            // name.
            com.garlano.model.shop_info.info.`ShopInfoResponse$$JsonObjectMapper`.Companion.shopInfoDataMapper.serialize(
                `object`.data,
                jsonGenerator,
                true
            )
        }

        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }

        if (`object`.status != null) {
            jsonGenerator.writeNumberField("status", `object`.status!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
