package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

class `MetaDataJudgementHistory$$JsonObjectMapper`() :
    com.bluelinelabs.logansquare.JsonMapper<MetaDataJudgementHistory>() {
    companion object {
        /**
         * Resolved once per process through the companion and reused for every nested parse and
         * serialize.
         */
        private lateinit var judgementHistoryModelMapper : JsonMapper<JudgementHistoryModel>
        init {
            judgementHistoryModelMapper =
                LoganSquare.mapperFor(JudgementHistoryModel::class.java)
        }
    }

    override fun parse(jsonParser : JsonParser2) : MetaDataJudgementHistory? {
        // Starts from a null oldHistoryClaim, which stays null when the field is absent.
        val instance: MetaDataJudgementHistory = MetaDataJudgementHistory()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object value is skipped and the whole result is null.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName : String? = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // Skips whatever remains of the value so unknown fields do not break the loop.
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(
        `object` : MetaDataJudgementHistory,
        fieldName : String?,
        jsonParser : JsonParser2
    ) {
        if ("oldHistoryClaim" == fieldName) {
            // The nested mapper returns null for JSON null or any non-object, so the field becomes
            // null in those cases.
            `object`.oldHistoryClaim = judgementHistoryModelMapper.parse(jsonParser)
        }
    }

    override fun serialize(
        `object` : MetaDataJudgementHistory,
        jsonGenerator : JsonGenerator,
        writeStartAndEnd : Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // A null claim is omitted rather than written as JSON null.
        if (`object`.oldHistoryClaim != null) {
            jsonGenerator.h("oldHistoryClaim")
            // Passes true so the nested model writes its own braces after the field name.
            judgementHistoryModelMapper.serialize(
                `object`.oldHistoryClaim!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
