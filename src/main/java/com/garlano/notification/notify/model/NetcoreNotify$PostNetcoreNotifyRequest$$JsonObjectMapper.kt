/*
 * Converts PostNetcoreNotifyRequest, the body of the POST inbox calls, to and from JSON for
 * LoganSquare. Its single "data" key holds an array, and the NetcoreNotify mapper handles each
 * element, which in turn nests the data and payload mappers. parse builds a new list from the
 * array. serialize writes every non-null item in order inside one JSON array.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NetcoreNotify$PostNetcoreNotifyRequest$$JsonObjectMapper` :
    JsonMapper<NetcoreNotify.PostNetcoreNotifyRequest>() {
    companion object {
        /**
         * The element mapper is resolved once, when the companion is initialized.
         */
        private val netcoreNotifyMapper: JsonMapper<NetcoreNotify> =
            LoganSquare.mapperFor(NetcoreNotify::class.java)
    }

    override fun parse(jsonParser: JsonParser): NetcoreNotify.PostNetcoreNotifyRequest? {
        // The default instance holds an empty list, so a body without "data" parses to an empty
        // request.
        val result: NetcoreNotify.PostNetcoreNotifyRequest =
            NetcoreNotify.PostNetcoreNotifyRequest()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Not an object: skip it and return null
        if (JsonToken.START_OBJECT != jsonParser.getCurrentToken()) {
            jsonParser.skipChildren()
            return null
        } else {
            while (JsonToken.END_OBJECT != jsonParser.nextToken()) {
                val fieldName: String? = jsonParser.getCurrentName()
                jsonParser.nextToken()
                parseField(
                    result,
                    fieldName,
                    jsonParser
                )
                // When "data" is an object instead of an array, parseField leaves it unread and
                // this call skips it whole.
                jsonParser.skipChildren()
            }
        }
        return result
    }

    open override fun parseField(
        result: NetcoreNotify.PostNetcoreNotifyRequest,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("data" == fieldName) {
            // {"data":[{"tr_id":"a"},{"tr_id":"b"}]} yields a list of two items, in array order.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                var container: ArrayList<NetcoreNotify> = ArrayList<NetcoreNotify>()
                while (JsonToken.END_ARRAY != jsonParser.nextToken()) {
                    // The element mapper reads up to the item's END_OBJECT, so the next nextToken
                    // lands on the following element or on END_ARRAY.
                    val item = netcoreNotifyMapper.parse(jsonParser)
                    container.add(item)
                }
                result.data = container
            } else {
                // Non-array values keep the default list.
                result.data = result.data
            }
        }
    }

    open override fun serialize(
        paramInject: NetcoreNotify.PostNetcoreNotifyRequest,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        // An empty list is still written, as "data":[].
        if (paramInject.data != null) {
            var container: List<NetcoreNotify?> = paramInject.data
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (item in container) {
                // Null entries are skipped, so the array written can be shorter than the list.
                if (item != null) {
                    netcoreNotifyMapper.serialize(item!!, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
