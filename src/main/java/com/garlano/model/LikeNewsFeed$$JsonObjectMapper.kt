package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `LikeNewsFeed$$JsonObjectMapper` : JsonMapper<LikeNewsFeed>() {
    /**
     * This returns null if the current value is not an object, after skipping it. Absent fields
     * keep the defaults 0, "" and false.
     */
    override fun parse(parser: oz3): LikeNewsFeed? {
        val instance = LikeNewsFeed()
        if (parser.g() == null) {
            parser.H()
        }
        if (parser.g() != g04.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== g04.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: LikeNewsFeed, fieldName: String, jsonParser: oz3) {
        // JSON null sets errCode or hasLiked to null. Non-null values are read as an int or a
        // boolean.
        when {
            "err_code" == fieldName -> instance.errCode =
                if (jsonParser.g() != g04.VALUE_NULL) jsonParser.w() else null
            "has_liked" == fieldName -> instance.hasLiked =
                if (jsonParser.g() != g04.VALUE_NULL) jsonParser.r() else null
            "message" == fieldName -> instance.message = jsonParser.B(null)
        }
    }

    override fun serialize(
        instance: LikeNewsFeed,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are not written at all, so the output may lack err_code, has_liked or
        // message.
        if (instance.errCode != null) {
            jsonGenerator.u("err_code", instance.errCode!!)
        }
        if (instance.hasLiked != null) {
            jsonGenerator.e("has_liked", instance.hasLiked!!)
        }
        if (instance.message != null) {
            jsonGenerator.z("message", instance.message)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
