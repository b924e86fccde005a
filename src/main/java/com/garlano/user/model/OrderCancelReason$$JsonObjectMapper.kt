/*
 * Converts OrderCancelReason to and from JSON with LoganSquare's Jackson streaming API. parse
 * builds a default instance, insists the value is an object, and for each key moves the parser
 * onto the value and hands it to parseField. It then calls skipChildren so any value it did not
 * consume is skipped as a whole. parseField fills three CancelReason lists from the arrays
 * "reason", "claim_type" and "claim_type_mall", and fills title from "title". One CancelReason
 * mapper is looked up through LoganSquare and shared by all three lists for both reading and
 * writing.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderCancelReason$$JsonObjectMapper` : JsonMapper<OrderCancelReason?>() {
    override fun parse(parser: JsonParser): OrderCancelReason? {
        val instance = OrderCancelReason()
        // A parser that has not yet read any token is advanced once, so parse accepts both a fresh
        // parser and one already sitting on the opening brace.
        if (parser.currentToken() == null) {
            parser.nextToken()
        }
        // A JSON null, array or scalar gives null instead of an instance; skipChildren consumes an
        // array whole so the caller's parser stays aligned.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.currentName()
            parser.nextToken()
            parseField(instance, fieldName, parser)
            // Known keys leave the parser on their last token, so this does nothing for them; for
            // an unknown key whose value is an object or array it jumps to the matching end, so
            // the next loop step lands on the following key.
            parser.skipChildren()
        }
        return instance
    }

    /**
     * Keys not listed here are ignored. The instance must be non-null whenever a listed key
     * arrives.
     */
    override fun parseField(instance: OrderCancelReason?, fieldName: String?, parser: JsonParser) {
        if ("reason" == fieldName) {
            // Any non-array value, JSON null included, sets the list to null rather than keeping
            // the constructor's empty default; "reason": null gives orderCancelReasons == null.
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<CancelReason?>()
                // Each element is handed to the CancelReason mapper on its first token, and
                // whatever it returns is appended, null included.
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val collection1Item = COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.parse(parser)
                    collection1.add(collection1Item)
                }
                instance!!.orderCancelReasons = collection1
            } else {
                instance!!.orderCancelReasons = null
            }
        } else if ("claim_type" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<CancelReason?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val collection1Item = COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.parse(parser)
                    collection1.add(collection1Item)
                }
                instance!!.request = collection1
            } else {
                instance!!.request = null
            }
        } else if ("claim_type_mall" == fieldName) {
            if (parser.currentToken() == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<CancelReason?>()
                while (parser.nextToken() !== JsonToken.END_ARRAY) {
                    val collection1Item = COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.parse(parser)
                    collection1.add(collection1Item)
                }
                instance!!.requestSenMall = collection1
            } else {
                instance!!.requestSenMall = null
            }
        } else if ("title" == fieldName) {
            // getValueAsString(null) gives null for JSON null, objects and arrays and the text
            // form of other scalars, so "title": 5 becomes "5".
            instance!!.title = parser.getValueAsString(null)
        }
    }

    /**
     * Passing writeStartAndEnd = false writes only the fields, for a caller that has already
     * opened the enclosing object.
     */
    override fun serialize(`object`: OrderCancelReason?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null list is left out entirely, so it reads back as absent and the field keeps its
        // empty default: null serializes and parses back as an empty list.
        if (`object`!!.orderCancelReasons != null) {
            jsonGenerator.writeFieldName("reason")
            jsonGenerator.writeStartArray()
            for (listItem in `object`!!.orderCancelReasons!!) {
                // Null entries are dropped, so [a, null, b] is written as a two-element array.
                if (listItem != null) {
                    COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`!!.request != null) {
            jsonGenerator.writeFieldName("claim_type")
            jsonGenerator.writeStartArray()
            for (listItem in `object`!!.request!!) {
                if (listItem != null) {
                    COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`!!.requestSenMall != null) {
            jsonGenerator.writeFieldName("claim_type_mall")
            jsonGenerator.writeStartArray()
            for (listItem in `object`!!.requestSenMall!!) {
                if (listItem != null) {
                    COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`!!.title != null) {
            // Only a null title is omitted; an empty string is still written as "title": "".
            jsonGenerator.writeStringField("title", `object`!!.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    private companion object {
        val COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER: JsonMapper<CancelReason?> = LoganSquare.mapperFor(CancelReason::class.java)
    }
}
