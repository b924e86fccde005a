/*
 * Converts FeedComment objects to and from JSON with Jackson's streaming parser and generator, as
 * a LoganSquare JsonMapper. parse walks one object and hands each value to parseField, which
 * matches its snake_case key and stores it; unknown keys are ignored. serialize writes the same
 * keys, leaving out nulls. Nested comments under "sub" go through a mapper fetched once from
 * LoganSquare, so trees are handled recursively.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `FeedComment$$JsonObjectMapper` : JsonMapper<FeedComment>() {

    /**
     * Starts from default values, so a missing key leaves that property at "", 0, false or an
     * empty list; only a key given as JSON null sets it to null.
     */
    override fun parse(jsonParser: JsonParser): FeedComment? {
        val instance = FeedComment()
        // At the start of a stream no token has been read yet; for a nested value the parser
        // already sits on it.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value is skipped and yields null.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass reads a key, advances to its value and lets parseField consume it, ending on
        // the object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Skips an object or array value that parseField left unread, such as one under an
            // unknown key, so the next token is the following field name.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(feedComment: FeedComment, fieldName: String?, jsonParser: JsonParser) {
        if ("created_time" == fieldName) {
            // JSON null is tested first because getValueAsLong, getValueAsInt and
            // getValueAsBoolean would return 0 or false for it; {"created_time": null} thus gives
            // null, not 0.
            feedComment.createTime = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("customer_id" == fieldName) {
            feedComment.customerId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("customer_logo" == fieldName) {
            // getValueAsString returns the given null for a JSON null or a non-scalar value.
            feedComment.customerLogo = jsonParser.getValueAsString(null)
        } else if ("customer_name" == fieldName) {
            feedComment.customerName = jsonParser.getValueAsString(null)
        } else if ("data" == fieldName) {
            feedComment.data = jsonParser.getValueAsString(null)
        } else if ("feed_id" == fieldName) {
            feedComment.feedId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("id" == fieldName) {
            feedComment.id = jsonParser.getValueAsString(null)
        } else if ("is_shop" == fieldName) {
            feedComment.isShop = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("is_sub" == fieldName) {
            feedComment.isSub = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("merchant_cid" == fieldName) {
            feedComment.merchantCid = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("owner_id" == fieldName) {
            feedComment.ownerId = jsonParser.getValueAsString(null)
        } else if ("parent_id" == fieldName) {
            feedComment.parentId = jsonParser.getValueAsString(null)
        } else if ("product_url" == fieldName) {
            feedComment.productUrl = jsonParser.getValueAsString(null)
        } else if ("status" == fieldName) {
            feedComment.status = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("sub" == fieldName) {
            // Any value other than an array, JSON null included, sets subComments to null; an
            // empty array gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                val list = ArrayList<FeedComment?>()
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // The parser already sits on the element; a non-object element adds a null
                    // entry, keeping the list as long as the array.
                    list.add(feedCommentMapper.parse(jsonParser))
                }
                feedComment.subComments = list
            } else {
                feedComment.subComments = null
            }
        } else if ("time" == fieldName) {
            feedComment.time = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("time_update" == fieldName) {
            feedComment.timeUpdate = jsonParser.getValueAsString(null)
        } else if ("total_sub" == fieldName) {
            feedComment.totalSub = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }


    /**
     * Null properties are omitted, so parsing the output back gives them their constructor
     * defaults; status = null returns as 0.
     */
    override fun serialize(
        instance: FeedComment,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // False adds the fields to an object the caller already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.createTime != null) {
            jsonGenerator.writeNumberField("created_time", instance.createTime!!)
        }
        if (instance.customerId != null) {
            jsonGenerator.writeNumberField("customer_id", instance.customerId!!)
        }
        if (instance.customerLogo != null) {
            jsonGenerator.writeStringField("customer_logo", instance.customerLogo)
        }
        if (instance.customerName != null) {
            jsonGenerator.writeStringField("customer_name", instance.customerName)
        }
        if (instance.data != null) {
            jsonGenerator.writeStringField("data", instance.data)
        }
        if (instance.feedId != null) {
            jsonGenerator.writeNumberField("feed_id", instance.feedId!!)
        }
        if (instance.id != null) {
            jsonGenerator.writeStringField("id", instance.id)
        }
        if (instance.isShop != null) {
            jsonGenerator.writeBooleanField("is_shop", instance.isShop!!)
        }
        if (instance.isSub != null) {
            jsonGenerator.writeBooleanField("is_sub", instance.isSub!!)
        }
        if (instance.merchantCid != null) {
            jsonGenerator.writeNumberField("merchant_cid", instance.merchantCid!!)
        }
        if (instance.ownerId != null) {
            jsonGenerator.writeStringField("owner_id", instance.ownerId)
        }
        if (instance.parentId != null) {
            jsonGenerator.writeStringField("parent_id", instance.parentId)
        }
        if (instance.productUrl != null) {
            jsonGenerator.writeStringField("product_url", instance.productUrl)
        }
        if (instance.status != null) {
            jsonGenerator.writeNumberField("status", instance.status!!)
        }
        // Null entries are dropped, so [a, null, b] is written as a two-element array; each other
        // entry gets its own braces.
        val list = instance.subComments
        if (list != null) {
            jsonGenerator.writeFieldName("sub")
            jsonGenerator.writeStartArray()
            for (feedComment in list) {
                if (feedComment != null) {
                    feedCommentMapper.serialize(feedComment, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (instance.time != null) {
            jsonGenerator.writeNumberField("time", instance.time!!)
        }
        if (instance.timeUpdate != null) {
            jsonGenerator.writeStringField("time_update", instance.timeUpdate)
        }
        if (instance.totalSub != null) {
            jsonGenerator.writeNumberField("total_sub", instance.totalSub!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once and shared by every call that reads or writes nested comments.
         */
        private val feedCommentMapper: JsonMapper<FeedComment> =
            LoganSquare.mapperFor(FeedComment::class.java)

    }
}
