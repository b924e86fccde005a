package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps ChatShopDetail to and from JSON, delegating the nested objects to their own mappers.
 */
class `ChatShopDetail$$JsonObjectMapper` : JsonMapper<ChatShopDetail>() {
    override fun parse(jsonParser: oz3?): ChatShopDetail? {
        val instance = ChatShopDetail()
        // When no token is current yet, advance once so parsing can start at the first token.
        if (jsonParser?.g() == null) {
            jsonParser?.H()
        }
        // Anything other than an object start, such as a JSON null, is skipped and yields null
        // rather than a partly filled instance.
        if (jsonParser?.g() != g04.START_OBJECT) {
            jsonParser?.I()
            return null
        }
        // Each pass reads a field name, advances to its value, parses it, then skips any remainder
        // so unknown fields are ignored.
        while (jsonParser?.H() != g04.END_OBJECT) {
            val fieldName = jsonParser?.f()
            jsonParser?.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser?.I()
        }
        return instance
    }

    override fun parseField(objectInstance: ChatShopDetail?, fieldName: String?, jsonParser: oz3?) {
        if ("result" == fieldName) {
            objectInstance?.result = resultMapper.parse(jsonParser)
        } else if ("status" == fieldName) {
            objectInstance?.status = statusMapper.parse(jsonParser)
        }
    }

    /**
     * Null fields are omitted entirely rather than written as JSON null, so a round trip turns
     * them back into the defaults on parse.
     */
    override fun serialize(objectInstance: ChatShopDetail?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator?.x()
        }
        if (objectInstance?.result != null) {
            jsonGenerator?.h("result")
            resultMapper.serialize(objectInstance.result, jsonGenerator, true)
        }
        if (objectInstance?.status != null) {
            jsonGenerator?.h("status")
            statusMapper.serialize(objectInstance.status, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator?.g()
        }
    }

    companion object {
        private val resultMapper : JsonMapper<ChatShopDetailResult> = LoganSquare.mapperFor(ChatShopDetailResult::class.java)
        private val statusMapper : JsonMapper<ResponseStatus> = LoganSquare.mapperFor(ResponseStatus::class.java)
    }
}
