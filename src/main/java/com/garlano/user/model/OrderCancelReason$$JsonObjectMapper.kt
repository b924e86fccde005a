package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Parses by JSON key, so the order of keys in the input does not matter, unlike the parcel layout.
 */
class `OrderCancelReason$$JsonObjectMapper` : JsonMapper<OrderCancelReason?>() {
    override fun parse(parser: JsonParser): OrderCancelReason? {
        // Keys absent from the JSON keep the constructor defaults: empty strings and empty lists,
        // not null.
        val instance = OrderCancelReason()
        // With no current token yet, the parser is advanced once so parsing can start at the top
        // of the stream.
        if (parser.g() == null) {
            parser.H()
        }
        // Anything other than an object is skipped as a whole value and gives null rather than an
        // exception.
        if (parser.g() != JsonToken.START_OBJECT) {
            parser.I()
            return null
        }
        while (parser.H() !== JsonToken.END_OBJECT) {
            val fieldName = parser.f()
            // Moves onto the field's value before parseField reads it.
            parser.H()
            parseField(instance, fieldName, parser)
            // Skips whatever parseField left unread, so unknown keys and nested values do not
            // derail the loop.
            parser.I()
        }
        return instance
    }

    override fun parseField(instance: OrderCancelReason?, fieldName: String?, parser: JsonParser) {
        if ("reason" == fieldName) {
            // Any non-array value, including JSON null, sets the list to null rather than leaving
            // the empty default.
            if (parser.g() == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<CancelReason?>()
                while (parser.H() !== JsonToken.END_ARRAY) {
                    // A nested value that is not an object comes back null and is kept as a null
                    // entry.
                    val collection1Item = COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.parse(parser)
                    collection1.add(collection1Item)
                }
                instance!!.orderCancelReasons = collection1
            } else {
                instance!!.orderCancelReasons = null
            }
        } else if ("claim_type" == fieldName) {
            if (parser.g() == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<CancelReason?>()
                while (parser.H() !== JsonToken.END_ARRAY) {
                    val collection1Item = COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.parse(parser)
                    collection1.add(collection1Item)
                }
                instance!!.request = collection1
            } else {
                instance!!.request = null
            }
        } else if ("claim_type_mall" == fieldName) {
            if (parser.g() == JsonToken.START_ARRAY) {
                val collection1 = ArrayList<CancelReason?>()
                while (parser.H() !== JsonToken.END_ARRAY) {
                    val collection1Item = COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.parse(parser)
                    collection1.add(collection1Item)
                }
                instance!!.requestSenMall = collection1
            } else {
                instance!!.requestSenMall = null
            }
        } else if ("title" == fieldName) {
            instance!!.title = parser.B(null)
        }
    }

    /**
     * Absent values are omitted instead of written as JSON null; a null object fails at the first
     * !!.
     */
    override fun serialize(`object`: OrderCancelReason?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`!!.orderCancelReasons != null) {
            jsonGenerator.h("reason")
            jsonGenerator.w()
            for (listItem in `object`!!.orderCancelReasons!!) {
                // Null entries are dropped here, so a list like [a, null, b] is written as two
                // elements and does not round-trip.
                if (listItem != null) {
                    COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`!!.request != null) {
            jsonGenerator.h("claim_type")
            jsonGenerator.w()
            for (listItem in `object`!!.request!!) {
                if (listItem != null) {
                    COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`!!.requestSenMall != null) {
            jsonGenerator.h("claim_type_mall")
            jsonGenerator.w()
            for (listItem in `object`!!.requestSenMall!!) {
                if (listItem != null) {
                    COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER.serialize(listItem, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`!!.title != null) {
            jsonGenerator.z("title", `object`!!.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    private companion object {
        /**
         * Looked up once per mapper class and shared by all three lists.
         */
        val COM_SENDO_USER_MODEL_CANCELREASON__JSONOBJECTMAPPER: JsonMapper<CancelReason?> = LoganSquare.mapperFor(CancelReason::class.java)
    }
}
