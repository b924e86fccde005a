package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `FeedCommentRes$$JsonObjectMapper`() : JsonMapper<FeedCommentRes>() {

    companion object {
        private val COM_SENDO_MODEL_FEEDCOMMENT__JSONOBJECTMAPPER: JsonMapper<FeedComment> = LoganSquare.mapperFor(FeedComment::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): FeedCommentRes? {
        // Fields absent from the JSON keep the defaults set by the FeedCommentRes constructor.
        val res = FeedCommentRes()

        if (jsonParser.g() == null) {
            jsonParser.H()
        }

        // Input that is not an object is skipped whole and yields null rather than an empty
        // response.
        if (jsonParser.g() !== g04.START_OBJECT) {
            jsonParser.I()
            return null
        }

        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName: String? = jsonParser.f()
            // Moves onto the value so parseField sees the value's token, not the field name.
            jsonParser.H()
            parseField(res, fieldName, jsonParser)
            // Skips any nested structure a branch left unread, so unknown keys do not derail the
            // loop.
            jsonParser.I()
        }

        return res
    }

    @Throws(IOException::class)
    override fun parseField(res: FeedCommentRes?, fieldName: String?, jsonParser: oz3) {
        if ("comment" == fieldName) {
            res!!.comment = COM_SENDO_MODEL_FEEDCOMMENT__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("data" == fieldName) {
            // Any non-array value for data, including JSON null, clears the list to null instead
            // of keeping the default.
            if (jsonParser.g() === g04.START_ARRAY) {
                val sdataFeedComment: MutableList<FeedComment> = ArrayList<FeedComment>()
                while ( ( jsonParser.H() !== g04.END_ARRAY) ) {
                    // A nested element that is not an object comes back null and is still added to
                    // the list.
                    val feedComment = COM_SENDO_MODEL_FEEDCOMMENT__JSONOBJECTMAPPER.parse(jsonParser)
                    sdataFeedComment.add(feedComment)
                }
                res!!.data = sdataFeedComment
            } else {
                res!!.data = null
            }
        } else if ("err_code" == fieldName) {
            // A JSON null stores null, so serialize will then leave err_code out.
            res!!.errorCode = if (jsonParser.g() === g04.VALUE_NULL) null else jsonParser.w()
        } else if ("message" == fieldName) {
            res!!.message = jsonParser.B(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(res: FeedCommentRes?, jsonGenerator: zy3?, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator!!.x()
        }
        if (res!!.comment != null) {
            jsonGenerator!!.h("comment")
            // Passing true makes the nested mapper write its own braces around the comment object.
            COM_SENDO_MODEL_FEEDCOMMENT__JSONOBJECTMAPPER.serialize(res!!.comment!!, jsonGenerator!!, true)
        }
        if (res!!.data != null) {
            jsonGenerator!!.h("data")
            jsonGenerator!!.w()
            for ( sdata in res!!.data!!) {
                // Null list elements are dropped, so a parsed list with nulls writes back shorter.
                if (sdata != null) { COM_SENDO_MODEL_FEEDCOMMENT__JSONOBJECTMAPPER.serialize(sdata, jsonGenerator!!, true) }
            }
            jsonGenerator!!.f()
        }
        if (res!!.errorCode != null) {
                jsonGenerator!!.u("err_code", res!!.errorCode!!)
        }
        if (res!!.message != null) {
            jsonGenerator!!.z("message", res!!.message!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.g()
        }
    }
}
