/*
 * Reads and writes the JSON form of FeedCommentRes with Jackson's streaming parser and generator.
 * The nested "comment" object and each "data" element go to the FeedComment mapper, which
 * LoganSquare looks up once in the companion. parse walks the fields and hands each value to
 * parseField, while serialize writes the non-null properties back under the same keys. Keys
 * missing from the input keep the defaults of FeedCommentRes().
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `FeedCommentRes$$JsonObjectMapper`() : JsonMapper<FeedCommentRes>() {

    companion object {
        private val COM_SENDO_MODEL_FEEDCOMMENT__JSONOBJECTMAPPER: JsonMapper<FeedComment> = LoganSquare.mapperFor(FeedComment::class.java)
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FeedCommentRes? {
        val res = FeedCommentRes()

        // A parser that has not been advanced yet has no current token, so one step forward puts
        // it on the opening token.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // Any other value, such as a JSON null or an array, is skipped whole and reported as null.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(res, fieldName, jsonParser)
            // parseField leaves unknown fields unread, and skipping their children here moves the
            // parser past them so the next call lands on a field name.
            jsonParser.skipChildren()
        }

        return res
    }

    @Throws(IOException::class)
    override fun parseField(res: FeedCommentRes?, fieldName: String?, jsonParser: JsonParser) {
        if ("comment" == fieldName) {
            res!!.comment = COM_SENDO_MODEL_FEEDCOMMENT__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("data" == fieldName) {
            // Anything but an array sets data to null, so {"data": {}} gives null rather than an
            // empty list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val sdataFeedComment: MutableList<FeedComment> = ArrayList<FeedComment>()
                while ( ( jsonParser.nextToken() !== JsonToken.END_ARRAY) ) {
                    sdataFeedComment.add(COM_SENDO_MODEL_FEEDCOMMENT__JSONOBJECTMAPPER.parse(jsonParser))
                }
                res!!.data = sdataFeedComment
            } else {
                res!!.data = null
            }
        } else if ("err_code" == fieldName) {
            // An absent key leaves the default 0, while "err_code": null sets null.
            res!!.errorCode = if (jsonParser.currentToken() === JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("message" == fieldName) {
            res!!.message = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(res: FeedCommentRes?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
        // With false only the fields are written and the caller owns the braces; both nested calls
        // here pass true so each comment gets its own braces.
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        if (res!!.comment != null) {
            jsonGenerator!!.writeFieldName("comment")
            COM_SENDO_MODEL_FEEDCOMMENT__JSONOBJECTMAPPER.serialize(res!!.comment!!, jsonGenerator!!, true)
        }
        if (res!!.data != null) {
            jsonGenerator!!.writeFieldName("data")
            jsonGenerator!!.writeStartArray()
            for ( sdata in res!!.data!!) {
                // Null elements are left out of the written array.
                if (sdata != null) { COM_SENDO_MODEL_FEEDCOMMENT__JSONOBJECTMAPPER.serialize(sdata, jsonGenerator!!, true) }
            }
            jsonGenerator!!.writeEndArray()
        }
        if (res!!.errorCode != null) {
                jsonGenerator!!.writeNumberField("err_code", res!!.errorCode!!)
        }
        if (res!!.message != null) {
            jsonGenerator!!.writeStringField("message", res!!.message!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
