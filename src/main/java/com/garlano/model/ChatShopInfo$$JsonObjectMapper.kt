package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps ChatShopInfo to and from JSON using the response_ratio and response_time keys.
 */
class `ChatShopInfo$$JsonObjectMapper` : JsonMapper<ChatShopInfo>() {
    override fun parse(jsonParser: oz3?): ChatShopInfo? {
        val instance = ChatShopInfo()
        // Advance once when no token is current so the object start can be checked.
        if (jsonParser?.g() == null) {
            jsonParser?.H()
        }
        // A non-object value is skipped and null is returned.
        if (jsonParser?.g() != g04.START_OBJECT) {
            jsonParser?.I()
            return null
        }
        // Loops over fields until the object ends, skipping whatever a field leaves unread.
        while (jsonParser?.H() != g04.END_OBJECT) {
            val fieldName = jsonParser?.f()
            jsonParser?.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser?.I()
        }
        return instance
    }

    override fun parseField(objectInstance: ChatShopInfo?, fieldName: String?, jsonParser: oz3?) {
        when ("response_ratio" == fieldName) {
            true -> objectInstance?.resRatio = jsonParser?.B(null)
        }
        when ("response_time" == fieldName) {
            true -> objectInstance?.resTime = jsonParser?.B(null)
        }
    }

    /**
     * Null fields are omitted from the output rather than written as JSON null.
     */
    override fun serialize(objectInstance: ChatShopInfo?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator?.x()
        }
        if (objectInstance?.resRatio != null) {
            jsonGenerator?.z("response_ratio", objectInstance.resRatio)
        }
        if (objectInstance?.resTime != null) {
            jsonGenerator?.z("response_time", objectInstance.resTime)
        }
        if (writeStartAndEnd) {
            jsonGenerator?.g()
        }
    }
}
