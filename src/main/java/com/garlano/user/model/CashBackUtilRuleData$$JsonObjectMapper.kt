/*
 * Maps CashBackUtilRuleData to and from JSON by handling only its "article" key, and hands that
 * nested object to the Article mapper, which the companion object looks up once through
 * LoganSquare. parse walks the keys and passes each one to parseField; serialize writes the
 * article only when it is non-null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import java.io.IOException

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonGenerator

class `CashBackUtilRuleData$$JsonObjectMapper` : JsonMapper<CashBackUtilRuleData>() {
    companion object {
        private val ARTICLE_JSON_MAPPER =
            LoganSquare.mapperFor(CashBackUtilRuleData.Article::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CashBackUtilRuleData? {
        val instance = CashBackUtilRuleData()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // A top-level value that is not an object, such as null or an array, is skipped whole and
        // returns null instead of the empty instance built above.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // parseField ignores every key other than "article", so this skip steps over the
            // nested value of such a key. After an article has been parsed, the parser already
            // sits on its END_OBJECT, so nothing more is skipped.
            jsonParser.skipChildren()

        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: CashBackUtilRuleData, fieldName: String?, jsonParser: JsonParser) {
        if ("article" == fieldName) {
            instance.article = ARTICLE_JSON_MAPPER.parse(jsonParser)
        }
    }


    @Throws(IOException::class)
    override fun serialize(instance: CashBackUtilRuleData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (instance.article != null) {
            jsonGenerator.writeFieldName("article")
            ARTICLE_JSON_MAPPER.serialize(instance.article, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
