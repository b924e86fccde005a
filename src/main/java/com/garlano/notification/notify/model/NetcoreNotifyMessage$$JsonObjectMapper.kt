/*
 * Converts NetcoreNotifyMessage, whose only key is data, to and from JSON. parse checks for an
 * opening object and then loops over its keys, passing each to parseField and skipping whatever
 * that call leaves unread. parseField hands the data value to the companion's
 * NetcoreNotifyMessageData mapper, and serialize writes data through the same mapper, so the
 * nested object's shape is set entirely there.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken

class `NetcoreNotifyMessage$$JsonObjectMapper` : JsonMapper<com.garlano.notification.notify.model.NetcoreNotifyMessage>() {

    override fun parse(
        parser: com.fasterxml.jackson.core.JsonParser
    ): com.garlano.notification.notify.model.NetcoreNotifyMessage? {
        val instance = com.garlano.notification.notify.model.NetcoreNotifyMessage()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // A top-level array or scalar gives null rather than an empty message; skipChildren
        // consumes the whole value first.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        } else {
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.currentName
                parser.nextToken()
                parseField(
                    instance,
                    fieldName,
                    parser,
                )
                // Unknown keys with object or array values are skipped whole here; after data is
                // parsed the parser is already on its END_OBJECT, so nothing more is skipped.
                parser.skipChildren()
            }
            return instance
        }
    }

    override fun parseField(
        instance: com.garlano.notification.notify.model.NetcoreNotifyMessage?,
        fieldName: String?,
        parser: com.fasterxml.jackson.core.JsonParser,
    ) {
        // Only "data" is recognized. A JSON null or any other non-object value makes the nested
        // mapper return null, which overwrites the default empty NetcoreNotifyMessageData.
        if ("data".equals(
                fieldName,
            )
        ) {
            instance!!.data = com.garlano.notification.notify.model.`NetcoreNotifyMessage$$JsonObjectMapper`.COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATA__JSONOBJECTMAPPER.parse(
                parser,
            )
        }
    }

    override fun serialize(
        `object`: com.garlano.notification.notify.model.NetcoreNotifyMessage,
        jsonGenerator: com.fasterxml.jackson.core.JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // With no data and writeStartAndEnd true, the output is just {}.
        if (`object`.data != null) {
            jsonGenerator.writeFieldName("data")
            com.garlano.notification.notify.model.`NetcoreNotifyMessage$$JsonObjectMapper`.COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATA__JSONOBJECTMAPPER.serialize(
                `object`.data,
                jsonGenerator,
                true,
            )
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved once per class load and shared by parse and serialize.
         */
        @JvmField
        val COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATA__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(com.garlano.notification.notify.model.NetcoreNotifyMessageData::class.java)
    }
}
