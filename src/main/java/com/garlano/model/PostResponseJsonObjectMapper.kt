package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonParser2
import unnamed.JsonGenerator
import unnamed.JsonToken

class `PostResponse$$JsonObjectMapper` : JsonMapper<PostResponse>() {
    override fun parse(parser: JsonParser2): PostResponse? {
        val instance = PostResponse()
        if (parser.g() == null) {
            parser.H()
        }

        // Anything other than an object returns null after skipping that value.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }

        // Each field value is skipped past after parseField so unknown keys such as unexpected
        // nested objects are consumed.
        while (parser.H() !== JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            parser.H()
            parseField(instance, fieldName, parser)
            parser.I()
        }

        return instance
    }

    override fun parseField(instance: PostResponse, fieldName: String, parser: JsonParser2) {
        // The JSON key "data" maps to the comment property, so renaming either side breaks the
        // mapping.
        if ("data".equals(fieldName)) {
            instance.comment = COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(parser)
        } else if ("err_code".equals(fieldName)) {
            // An explicit JSON null becomes a null code instead of the default 0.
            instance.errorCode = if (parser.g() !== JsonToken.VALUE_NULL) parser.w() else null
        } else if ("message".equals(fieldName)) {
            instance.message = parser.B(null)
        } else if ("suggest_follow_info".equals(fieldName)) {
            instance.suggestFollowInfo = COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER.parse(parser)
        }
    }

    override fun serialize(instance: PostResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.x()
        }
        // Keys are written in fixed order data, err_code, message, suggest_follow_info; null
        // properties are omitted.
        if (instance.comment != null) {
            generator.h("data")
            COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(instance.comment, generator, true)
        }

        if (instance.errorCode != null) {
            // Safe after the null check only while nothing changes errorCode between the two
            // reads.
            generator.u("err_code", instance.errorCode!!.toInt())
        }

        if (instance.message != null) {
            generator.z("message", instance.message)
        }

        if (instance.suggestFollowInfo != null) {
            generator.h("suggest_follow_info")
            COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER.serialize(instance.suggestFollowInfo, generator, true)
        }

        if (writeStartAndEnd) {
            generator.g()
        }
    }

    companion object {
        private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER: JsonMapper<Comment> = LoganSquare.mapperFor(Comment::class.java)
        private val COM_SENDO_MODEL_SUGGESTFOLLOWINFO__JSONOBJECTMAPPER: JsonMapper<SuggestFollowInfo> =
            LoganSquare.mapperFor(SuggestFollowInfo::class.java)
    }
}
