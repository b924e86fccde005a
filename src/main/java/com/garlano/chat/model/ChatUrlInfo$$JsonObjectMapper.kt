package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Maps the single result key; all other keys are ignored.
 */
class `ChatUrlInfo$$JsonObjectMapper` : JsonMapper<ChatUrlInfo>() {

    companion object {
        private val chatUrlInfoResultMapper: JsonMapper<ChatUrlInfoResult> = LoganSquare.mapperFor(ChatUrlInfoResult::class.java)
    }

    /**
     * Returns null when the current value is not an object, for example a JSON null.
     */
    override fun parse(jsonParser: JsonParser2): ChatUrlInfo? {
        val result = ChatUrlInfo()
        var fieldName: String?

        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            fieldName = jsonParser.f()
            jsonParser.H()
            parseField(result, fieldName, jsonParser)
            jsonParser.I()
        }
        return result
    }

    override fun parseField(objectInstance: ChatUrlInfo, fieldName: String?, jsonParser: JsonParser2) {
        when (fieldName) {
            "result" -> objectInstance.result = chatUrlInfoResultMapper.parse(jsonParser)
        }
    }

    /**
     * Omits the result key altogether when result is null.
     */
    override fun serialize(obj: ChatUrlInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        obj.result?.let {
            jsonGenerator.h("result")
            chatUrlInfoResultMapper.serialize(it, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
