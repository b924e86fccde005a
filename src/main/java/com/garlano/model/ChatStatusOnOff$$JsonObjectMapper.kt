package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps ChatStatusOnOff to and from JSON, with user_id stored in partnerId.
 */
class `ChatStatusOnOff$$JsonObjectMapper` : JsonMapper<ChatStatusOnOff>() {
    override fun parse(jsonParser: oz3?): ChatStatusOnOff? {
        val instance = ChatStatusOnOff()
        // Advance once when no token is current.
        if (jsonParser?.g() == null) {
            jsonParser?.H()
        }
        // A non-object value is skipped and yields null.
        if (jsonParser?.g() != g04.START_OBJECT) {
            jsonParser?.I()
            return null
        }
        while (jsonParser?.H() != g04.END_OBJECT) {
            val fieldName = jsonParser?.f()
            jsonParser?.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser?.I()
        }
        return instance
    }

    override fun parseField(objectInstance: ChatStatusOnOff?, fieldName: String?, jsonParser: oz3?) {
        // A JSON null clears lastAccessTime, replacing the default 0, instead of reading a long.
        when ("last_access_time" == fieldName) {
            true -> jsonParser?.let {
                objectInstance?.lastAccessTime = if ( it.g() != g04.VALUE_NULL ) it.y() else null
            }
        }
        when ("user_id" == fieldName) {
            true -> objectInstance?.partnerId = jsonParser?.B(null)
        }
        when ("response_rate" == fieldName) {
            true -> objectInstance?.responseRate = jsonParser?.B(null)
        }
        when ("response_time" == fieldName) {
            true -> objectInstance?.responseTime = jsonParser?.B(null)
        }
        when ("response_time_short" == fieldName) {
            true -> objectInstance?.responseTimeShort = jsonParser?.B(null)
        }
        // A JSON null clears shopType, replacing the default 1.
        when ("shop_type" == fieldName) {
            true -> {jsonParser?.let{
                objectInstance?.shopType = if ( it.g() != g04.VALUE_NULL ) it.w() else null
            } }
        }
        when ("status" == fieldName) {
            true -> objectInstance?.status = jsonParser?.B(null)
        }
    }

    /**
     * Null fields are omitted, so a parsed copy gets the class defaults back rather than null.
     */
    override fun serialize(objectInstance: ChatStatusOnOff?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator?.x()
        }
        if (objectInstance?.lastAccessTime != null) {
            jsonGenerator?.v("last_access_time", objectInstance.lastAccessTime!!)
        }
        if (objectInstance?.partnerId != null) {
            jsonGenerator?.z("user_id", objectInstance.partnerId)
        }
        if (objectInstance?.responseRate != null) {
            jsonGenerator?.z("response_rate", objectInstance.responseRate)
        }
        if (objectInstance?.responseTime != null) {
            jsonGenerator?.z("response_time", objectInstance.responseTime)
        }
        if (objectInstance?.responseTimeShort != null) {
            jsonGenerator?.z("response_time_short", objectInstance.responseTimeShort)
        }
        if (objectInstance?.shopType != null) {
            jsonGenerator?.u("shop_type", objectInstance.shopType!!)
        }
        if (objectInstance?.status != null) {
            jsonGenerator?.z("status", objectInstance.status)
        }
        if (writeStartAndEnd) {
            jsonGenerator?.g()
        }
    }
}
