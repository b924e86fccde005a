package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

/**
 * Streams ChatStatusOnOff to and from JSON; unknown keys are skipped and absent keys keep the
 * constructor defaults.
 */
class `ChatStatusOnOff$$JsonObjectMapper` : JsonMapper<ChatStatusOnOff>() {

    companion object {
        /**
         * Resolved once and shared by all instances for parsing and writing badge icons.
         */
        private val badgeIconMapper: JsonMapper<BadgeIcon> = LoganSquare.mapperFor(BadgeIcon::class.java)
    }

    override fun parse(jsonParser: JsonParser2): ChatStatusOnOff? {
        val result = ChatStatusOnOff()
        var fieldName: String?

        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object, such as a JSON null, is skipped and yields a null result
        // instead of an exception.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            fieldName = jsonParser.f()
            // Move from the field name onto its value before parseField reads it; the skip
            // afterwards consumes any nested value parseField left unread.
            jsonParser.H()
            parseField(result, fieldName, jsonParser)
            jsonParser.I()
        }
        return result
    }

    /**
     * An explicit JSON null gives null for numeric fields, and a badge value that is not an array
     * gives a null list.
     */
    override fun parseField(objectInstance: ChatStatusOnOff, fieldName: String?, jsonParser: JsonParser2) {
        when (fieldName) {
            "last_access_time" -> objectInstance.lastAccessTime = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.y()
            "badge_icons" -> objectInstance.listBadge =
                    if (jsonParser.g() == JsonToken.START_ARRAY) {
                        val list = mutableListOf<BadgeIcon>()
                        while (jsonParser.H() != JsonToken.END_ARRAY) {
                            val instance = badgeIconMapper.parse(jsonParser)
                            list.add(instance)
                        }
                        list
                    } else null
            "user_id" -> objectInstance.partnerId = jsonParser.B(null)
            "response_rate" -> objectInstance.responseRate = jsonParser.B(null)
            "response_time" -> objectInstance.responseTime = jsonParser.B(null)
            "response_time_short" -> objectInstance.responseTimeShort = jsonParser.B(null)
            "shop_type" -> objectInstance.shopType = if (jsonParser.g() == JsonToken.VALUE_NULL) null else jsonParser.w()
            "status" -> objectInstance.status = jsonParser.B(null)
        }
    }

    /**
     * Null properties are left out entirely rather than written as JSON null, so a parse after
     * serialize restores the defaults.
     */
    override fun serialize(obj: ChatStatusOnOff, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        obj.lastAccessTime?.let { jsonGenerator.v("last_access_time", it) }
        obj.listBadge?.let {
            jsonGenerator.h("badge_icons")
            jsonGenerator.w()
            it.forEach { currentItem ->
                currentItem?.let { badgeIconMapper.serialize(it, jsonGenerator, true) }
            }
            jsonGenerator.f()
        }
        obj.partnerId?.let { jsonGenerator.z("user_id", it) }
        obj.responseRate?.let { jsonGenerator.z("response_rate", it) }
        obj.responseTime?.let { jsonGenerator.z("response_time", it) }
        obj.responseTimeShort?.let { jsonGenerator.z("response_time_short", it) }
        obj.shopType?.let { jsonGenerator.u("shop_type", it) }
        obj.status?.let { jsonGenerator.z("status", it) }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
