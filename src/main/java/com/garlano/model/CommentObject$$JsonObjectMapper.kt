package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * The "data" key holds the comment list. Parsing and serializing share the Comment mapper for its
 * elements.
 */
class `CommentObject$$JsonObjectMapper` : JsonMapper<CommentObject>() {
    companion object {
        private val COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment::class.java)
    }

    override fun parse(jsonParser: JsonParser): CommentObject? {
        val instance = CommentObject()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Read each field name, move to its value and let parseField consume it
        while (jsonParser.H() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(obj: CommentObject, fieldName: String?, jsonParser: JsonParser) {
        when {
            ("data" == fieldName) -> if (jsonParser.g() === JsonToken.START_ARRAY) {
                val list1 = ArrayList<Comment>()
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    list1.add(COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.parse(jsonParser))
                }
                obj.commentList = list1
            } else {
                obj.commentList = null
            }
            ("offset" == fieldName) -> obj.offSet =
                    if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
            ("total_count" == fieldName) -> obj.totalCount =
                    if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null
        }
    }

    override fun serialize(obj: CommentObject, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // An empty list is still written as "data": [], but a null list omits the key entirely.
        val list = obj.commentList
        if (list != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (COMSENDOMODELCOMMENTElement in list) {
                if (COMSENDOMODELCOMMENTElement != null) {
                    COM_SENDO_MODEL_COMMENT__JSONOBJECTMAPPER.serialize(COMSENDOMODELCOMMENTElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        // offset and total_count are skipped when null, so a parse after serialize keeps their
        // default of 0.
        if (obj.offSet != null) {
            jsonGenerator.u("offset", obj.offSet as Int)
        }
        if (obj.totalCount != null) {
            jsonGenerator.u("total_count", obj.totalCount as Int)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
