/*
 * Maps MetaDataJudgementHistory to and from JSON. Its one key, oldHistoryClaim, holds a nested
 * object that is read and written by the JudgementHistoryModel mapper LoganSquare provides. The
 * surrounding object loop in parse is the same as in the other mappers: parseField receives the
 * parser on the value, and skipChildren clears anything it leaves unread.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MetaDataJudgementHistory$$JsonObjectMapper`() :
    com.bluelinelabs.logansquare.JsonMapper<MetaDataJudgementHistory>() {
    companion object {
        private lateinit var judgementHistoryModelMapper : JsonMapper<JudgementHistoryModel>
        init {
            judgementHistoryModelMapper =
                LoganSquare.mapperFor(JudgementHistoryModel::class.java)
        }
    }

    override fun parse(jsonParser : JsonParser) : MetaDataJudgementHistory? {
        val instance: MetaDataJudgementHistory = MetaDataJudgementHistory()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName : String? = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(
        `object` : MetaDataJudgementHistory,
        fieldName : String?,
        jsonParser : JsonParser
    ) {
        if ("oldHistoryClaim" == fieldName) {
            // The parser sits on the value's first token, and the nested mapper takes over from
            // there.
            `object`.oldHistoryClaim = judgementHistoryModelMapper.parse(jsonParser)
        }
    }

    override fun serialize(
        `object` : MetaDataJudgementHistory,
        jsonGenerator : JsonGenerator,
        writeStartAndEnd : Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.oldHistoryClaim != null) {
            // The key is written first, and the nested mapper then writes the value object with
            // its own braces because it is passed true.
            jsonGenerator.writeFieldName("oldHistoryClaim")
            judgementHistoryModelMapper.serialize(
                `object`.oldHistoryClaim!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
