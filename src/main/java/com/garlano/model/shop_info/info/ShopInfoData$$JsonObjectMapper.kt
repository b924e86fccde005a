/*
 * Maps the JSON wrapper of a shop info reply to ShopInfoData. Its only handled key is "result",
 * whose object is parsed and written by the ShopInfoResult mapper held in the companion. parse
 * walks the keys and hands each to parseField, which ignores every other key. serialize writes
 * "result" only when it is set.
 */
package com.garlano.model.shop_info.info

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `ShopInfoData$$JsonObjectMapper` : JsonMapper<ShopInfoData>() {
    companion object {
        private val shopInfoResultMapper =
            LoganSquare.mapperFor(ShopInfoResult::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): ShopInfoData? {
        val `instance` = ShopInfoData()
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
            // After a nested parse the parser sits on the value's END_OBJECT, where skipChildren
            // does nothing. For ignored keys, it skips over their objects or arrays.
            jsonParser.skipChildren()
        }

        return `instance`
    }

    @Throws(IOException::class)
    override fun parseField(`instance`: ShopInfoData, fieldName: String, jsonParser: JsonParser) {
        if ("result" == fieldName) {
            // The nested mapper reads from the value's START_OBJECT to its END_OBJECT. A value
            // that is not an object gives null, so result ends up null.
            `instance`.result = shopInfoResultMapper.parse(jsonParser)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: ShopInfoData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.result != null) {
            jsonGenerator.writeFieldName("result")
            // Passing true makes the nested mapper write its own braces, since only the field name
            // has been written so far.
            shopInfoResultMapper.serialize(`object`.result, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
