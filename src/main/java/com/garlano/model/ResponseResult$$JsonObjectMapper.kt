package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `ResponseResult$$JsonObjectMapper`() : JsonMapper<ResponseResult>() {
    private val chatStatusOnOffMapper = LoganSquare.mapperFor(ChatStatusOnOff::class.java)

    override fun parse(jsonParser: oz3): ResponseResult? {
        val instance = ResponseResult()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object is skipped and yields no result
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            // After each field, whatever parseField did not consume is skipped, so unknown keys do
            // not upset the loop.
            jsonParser.I()
        }

        return instance
    }

    override fun parseField(instance: ResponseResult?, fieldName: String, jsonParser: oz3) {
        if ("data" == fieldName) {
            if (jsonParser.g() === g04.START_ARRAY) {
                val collection = ArrayList<ChatStatusOnOff>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    val entry = chatStatusOnOffMapper.parse(jsonParser)
                    // The element mapper may return null for a non-object entry, and that null is
                    // added to the list as is.
                    collection.add(entry)
                }
                instance!!.data = collection
            } else {
                // JSON null or any non-array value for "data" sets the list to null.
                instance!!.data = null
            }
        }
    }

    override fun serialize(instance: ResponseResult, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        val locallist = instance.data
        // A null list omits the "data" key entirely.
        if (locallist != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (item_ in locallist) {
                // Null entries are skipped, so a list with nulls is written shorter than it is in
                // memory.
                if (item_ != null) {
                    chatStatusOnOffMapper.serialize(item_, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
