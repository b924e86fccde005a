/*
 * Maps JSON objects to ResultComment and back, with the JSON keys "comments" and "total" filling
 * commentList and totalCount. parse moves through each key and value and calls parseField, which
 * reads the comment array element by element with the companion's CommentV2 mapper. serialize
 * writes comments, then total, and omits any that are null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ResultComment$$JsonObjectMapper` : JsonMapper<ResultComment>() {
    override fun parse(jsonParser: JsonParser?): ResultComment? {
        var instance: ResultComment? = ResultComment()
        var localJsonParser = jsonParser
        // A parser that has not been advanced has no current token yet, so it is moved onto the
        // first one.
        if (localJsonParser!!.getCurrentToken() == null) {
            localJsonParser.nextToken()
        }
        // Anything but an object is skipped and gives null.
        if (localJsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            localJsonParser.skipChildren()
            instance = null
        } else {
            while (localJsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = localJsonParser.getCurrentName()
                localJsonParser.nextToken()
                parseField(instance, fieldName, localJsonParser)
                // Leaves the parser at the end of the value, so objects or arrays under unknown
                // keys are passed over.
                localJsonParser.skipChildren()
            }
        }

        return instance
    }

    override fun parseField(
        jsonObject: ResultComment?, fieldName: String?,
        jsonParser: JsonParser?
    ) {
        val `object` = jsonObject!!
        if ("comments" == fieldName) {
            // With the key absent the list stays empty from the constructor, while a present
            // non-array value, including null, sets it to null.
            if (jsonParser!!.getCurrentToken() === JsonToken.START_ARRAY) {
                val list = ArrayList<CommentV2>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(commentV2Mapper.parse(jsonParser))
                }
                `object`.commentList = list
            } else {
                `object`.commentList = null
            }

        } else if ("total" == fieldName) {
            // An absent key keeps the default 0 and JSON null sets null. Other values go through
            // the parser's int conversion, so the string "12" gives 12.
            `object`.totalCount = if (jsonParser!!.getCurrentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(
                jsonParser.getValueAsInt()
            ) else null
        }

    }

    override fun serialize(
        `object`: ResultComment?, jsongenerator: JsonGenerator?, isRoot: Boolean
    ) {
        val `object` = `object`!!
        // Nested comment calls pass true, so each comment writes its own braces inside the array.
        if (isRoot) {
            jsongenerator!!.writeStartObject()
        }
        if (`object`.commentList != null) {
            jsongenerator!!.writeFieldName("comments")
            jsongenerator.writeStartArray()
            for (item in `object`.commentList!!) {
                if (item != null) {
                    commentV2Mapper.serialize(item, jsongenerator, true)
                }
            }
            jsongenerator.writeEndArray()
        }
        if (`object`.totalCount != null) {
            jsongenerator!!.writeNumberField("total", `object`.totalCount!!)
        }
        if (isRoot) {
            jsongenerator!!.writeEndObject()
        }
    }

    companion object {

        private val commentV2Mapper = LoganSquare.mapperFor(
            CommentV2::class.java
        )
    }
}
