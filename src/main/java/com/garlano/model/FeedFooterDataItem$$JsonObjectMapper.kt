/*
 * Maps FeedFooterDataItem to and from JSON. The single recognised field, "comments", holds an
 * object handled by the CommentObject mapper. parse drives the field loop and parseField fills the
 * instance, while serialize writes "comments" only when it is non-null. The CommentObject mapper
 * is fetched once in the companion object.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FeedFooterDataItem$$JsonObjectMapper` : JsonMapper<FeedFooterDataItem>() {

    /**
     * Returns null when the current value is not an object. Otherwise every field other than
     * "comments" is read past and skipped.
     */
    override fun parse(jsonParser: JsonParser): FeedFooterDataItem? {
        val feedFooterDataItem = FeedFooterDataItem()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // There is a current field to be parsed
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(feedFooterDataItem, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return feedFooterDataItem
    }

    override fun parseField(feedFooterDataItem: FeedFooterDataItem, fieldName: String, jsonParser: JsonParser) {
        if ("comments" == fieldName) {
            // A value that is not an object, such as null, makes the nested parse return null,
            // replacing the default CommentObject.
            feedFooterDataItem.commentFeed = commentObjectMapper.parse(jsonParser)
        }
    }

    override fun serialize(feedFooterDataItem: FeedFooterDataItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd){
            jsonGenerator.writeStartObject()
        }
        val comments = feedFooterDataItem.commentFeed
        if (comments != null) {
            jsonGenerator.writeFieldName("comments")
            // The nested mapper writes its own braces because true is passed.
            commentObjectMapper.serialize(comments, jsonGenerator, true)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        private val commentObjectMapper = LoganSquare.mapperFor(CommentObject::class.java)
    }
}
