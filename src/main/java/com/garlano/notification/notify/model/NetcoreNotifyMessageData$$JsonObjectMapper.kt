/*
 * Converts NetcoreNotifyMessageData to and from JSON. Some keys differ from the property names:
 * image maps to imageUrl, subtitle to subTitle and actionButton to listActionButton. parse drives
 * the key loop, and parseField fills one property per key, handing customPayload to one companion
 * mapper and each actionButton element to another. serialize mirrors this, writing the scalar
 * fields only when they are non-null and writing the button list as an array of objects.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken

class `NetcoreNotifyMessageData$$JsonObjectMapper` : JsonMapper<com.garlano.notification.notify.model.NetcoreNotifyMessageData>() {

    override fun parse(
        parser: com.fasterxml.jackson.core.JsonParser
    ): com.garlano.notification.notify.model.NetcoreNotifyMessageData? {
        val instance = com.garlano.notification.notify.model.NetcoreNotifyMessageData()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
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
                // After an actionButton array the parser is on END_ARRAY, so this skips nothing;
                // it only matters for unknown keys with object or array values.
                parser.skipChildren()
            }
            return instance
        }
    }

    override fun parseField(
        instance: com.garlano.notification.notify.model.NetcoreNotifyMessageData?,
        fieldName: String?,
        parser: com.fasterxml.jackson.core.JsonParser,
    ) {
        // The key is camel case here, while NetcoreNotifyData uses custom_payload, so JSON shaped
        // for one class will not fill the other's payload.
        if ("customPayload".equals(
                fieldName,
            )
        ) {
            instance!!.customPayload = com.garlano.notification.notify.model.`NetcoreNotifyMessageData$$JsonObjectMapper`.COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATACUSTOMPAYLOAD__JSONOBJECTMAPPER.parse(
                parser,
            )
        } else if ("deeplink".equals(
                fieldName,
            )
        ) {
            instance!!.deeplink = parser.getValueAsString(null)
        } else if ("image".equals(
                fieldName,
            )
        ) {
            instance!!.imageUrl = parser.getValueAsString(null)
        } else if ("actionButton".equals(
                fieldName,
            )
        ) {
            // The parser is on the actionButton value here. For example, "actionButton": null or a
            // string value replaces any list with an empty one.
            if (parser.currentToken != JsonToken.START_ARRAY) {
                // The list cannot hold null, so a missing array becomes an empty one
                instance!!.listActionButton = ArrayList()
            } else {
                val list =
                    ArrayList<com.garlano.notification.notify.model.NetcoreNotifyMessageDataActionButton>()
                // Each step lands on the next element's first token. The item mapper reads an
                // object through its END_OBJECT, so the following step reaches the next element or
                // the end of the array.
                while (parser.nextToken() != JsonToken.END_ARRAY) {
                    val listItem =
                        com.garlano.notification.notify.model.`NetcoreNotifyMessageData$$JsonObjectMapper`.COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATAACTIONBUTTON__JSONOBJECTMAPPER.parse(
                            parser,
                        )
                    // A non-object element makes the item mapper return null, and that null is
                    // skipped since the element type is non-nullable.
                    if (listItem != null) {
                        list.add(listItem)
                    }
                }
                // A fresh list replaces the default rather than being appended to it.
                instance!!.listActionButton = list
            }
        } else if ("message".equals(
                fieldName,
            )
        ) {
            instance!!.message = parser.getValueAsString(null)
        } else if ("subtitle".equals(
                fieldName,
            )
        ) {
            instance!!.subTitle = parser.getValueAsString(null)
        } else if ("title".equals(
                fieldName,
            )
        ) {
            instance!!.title = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: com.garlano.notification.notify.model.NetcoreNotifyMessageData,
        jsonGenerator: com.fasterxml.jackson.core.JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.customPayload != null) {
            jsonGenerator.writeFieldName("customPayload")
            com.garlano.notification.notify.model.`NetcoreNotifyMessageData$$JsonObjectMapper`.COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATACUSTOMPAYLOAD__JSONOBJECTMAPPER.serialize(
                `object`.customPayload,
                jsonGenerator,
                true,
            )
        }
        if (`object`.deeplink != null) {
            jsonGenerator.writeStringField("deeplink", `object`.deeplink)
        }
        if (`object`.imageUrl != null) {
            jsonGenerator.writeStringField("image", `object`.imageUrl)
        }
        // The array is written even when the list is empty, as "actionButton":[].
        if (`object`.listActionButton != null) {
            jsonGenerator.writeFieldName("actionButton")
            jsonGenerator.writeStartArray()
            // Each button is written with its own braces, giving one object per element in list
            // order.
            for (artistsElement in `object`.listActionButton) {
                if (artistsElement != null) {
                    com.garlano.notification.notify.model.`NetcoreNotifyMessageData$$JsonObjectMapper`.COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATAACTIONBUTTON__JSONOBJECTMAPPER.serialize(
                        artistsElement,
                        jsonGenerator,
                        true,
                    )
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.message != null) {
            jsonGenerator.writeStringField("message", `object`.message)
        }
        if (`object`.subTitle != null) {
            jsonGenerator.writeStringField("subtitle", `object`.subTitle)
        }
        if (`object`.title != null) {
            jsonGenerator.writeStringField("title", `object`.title)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Both nested mappers are resolved once per class load and reused for every element and
         * payload.
         */
        @JvmField
        val COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATAACTIONBUTTON__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(com.garlano.notification.notify.model.NetcoreNotifyMessageDataActionButton::class.java)

        @JvmField
        val COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATACUSTOMPAYLOAD__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(com.garlano.notification.notify.model.NetcoreNotifyMessageDataCustomPayload::class.java)
    }
}
