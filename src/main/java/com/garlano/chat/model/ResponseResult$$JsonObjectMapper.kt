package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ResponseResult$$JsonObjectMapper` : JsonMapper<ResponseResult>() {
    /**
     * Returns null when the current token is not an object start; the value is skipped first so
     * the parser stays aligned for the caller.
     */
    override fun parse(jsonParser: oz3): ResponseResult? {
        val instance = ResponseResult()
        // A fresh parser has no current token yet, so it is advanced once before the check.
        if (jsonParser.g() == null) jsonParser.H()
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // After each field the value is skipped, so unknown keys and any unread nested content are
        // passed over and the loop resumes at the next key.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, `fieldName`, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: ResponseResult, fieldName: String, jsonParser: oz3) {
        if ("data" == fieldName) {
            // Any non-array value, JSON null included, clears the list instead of leaving the
            // default.
            if (jsonParser.g() == g04.START_ARRAY) {
                val collection = ArrayList<ChatStatusOnOff>()
                while (jsonParser.H() != g04.END_ARRAY) {
                    val listItem = `ResponseResult$$JsonObjectMapper`.chatStatusOnOffMapper.parse(jsonParser)
                    collection.add(listItem)
                }
                instance.statusList = collection
            } else {
                instance.statusList = null
            }
        }
    }

    override fun serialize(`object`: ResponseResult, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val lstStatusList = `object`.statusList
        // A null list omits the "data" key entirely; null elements inside the list are dropped
        // rather than written.
        if (lstStatusList != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (element in lstStatusList) {
                if (element != null) {
                    `ResponseResult$$JsonObjectMapper`.chatStatusOnOffMapper.serialize(element, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        private val chatStatusOnOffMapper = LoganSquare.mapperFor(ChatStatusOnOff::class.java)
    }
}
