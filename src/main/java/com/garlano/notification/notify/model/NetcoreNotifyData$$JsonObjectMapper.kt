/*
 * Converts NetcoreNotifyData to and from JSON with Jackson streaming tokens, using the keys
 * content, content_url, custom_payload, image_url and title. parse walks one object and hands each
 * key and its value to parseField, which fills the matching property; parse then skips whatever
 * parseField left unread, which covers unknown keys. serialize writes the same keys back in a
 * fixed order. The custom_payload value goes through a nested mapper held in the companion object,
 * so null and non-object input for the payload follow that mapper's rules.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken

class `NetcoreNotifyData$$JsonObjectMapper` : JsonMapper<com.garlano.notification.notify.model.NetcoreNotifyData>() {

    override fun parse(
        parser: com.fasterxml.jackson.core.JsonParser
    ): com.garlano.notification.notify.model.NetcoreNotifyData? {
        val instance = com.garlano.notification.notify.model.NetcoreNotifyData()
        // A parser that has not been advanced has no current token, so one step places it on the
        // first token; a parser already inside a larger document is left where it is.
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // Any non-object value yields null, and skipChildren consumes a whole array (it does
        // nothing on a scalar), so an enclosing parse carries on from the right token.
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        } else {
            // Each pass starts on a FIELD_NAME token, so the name must be read before the next
            // step moves the parser onto its value.
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                val fieldName = parser.currentName
                parser.nextToken()
                parseField(
                    instance,
                    fieldName,
                    parser,
                )
                // After parseField the parser sits on the value's last token. For an unknown key
                // whose value is an object or array, this skips the whole subtree; for scalars it
                // does nothing.
                parser.skipChildren()
            }
            return instance
        }
    }

    override fun parseField(
        instance: com.garlano.notification.notify.model.NetcoreNotifyData?,
        fieldName: String?,
        parser: com.fasterxml.jackson.core.JsonParser,
    ) {
        // Matching is exact and case-sensitive. A key missing from the input keeps the constructor
        // default "", while an explicit JSON null stores null: {"title":null} gives title null,
        // but {} gives title "".
        if ("content".equals(
                fieldName,
            )
        ) {
            instance!!.content = parser.getValueAsString(null)
        } else if ("content_url".equals(
                fieldName,
            )
        ) {
            instance!!.contentUrl = parser.getValueAsString(null)
        } else if ("custom_payload".equals(
                fieldName,
            )
        ) {
            instance!!.customPayload = com.garlano.notification.notify.model.`NetcoreNotifyData$$JsonObjectMapper`.COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATACUSTOMPAYLOAD__JSONOBJECTMAPPER.parse(
                parser,
            )
        } else if ("image_url".equals(
                fieldName,
            )
        ) {
            instance!!.imageUrl = parser.getValueAsString(null)
        } else if ("title".equals(
                fieldName,
            )
        ) {
            instance!!.title = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: com.garlano.notification.notify.model.NetcoreNotifyData,
        jsonGenerator: com.fasterxml.jackson.core.JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Passing false writes only the fields, so a caller can put them into an object it has
        // already opened and will close itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out rather than written as JSON null, so parsing the output
        // back gives them the "" default instead of null.
        if (`object`.content != null) {
            jsonGenerator.writeStringField("content", `object`.content)
        }
        if (`object`.contentUrl != null) {
            jsonGenerator.writeStringField("content_url", `object`.contentUrl)
        }
        if (`object`.customPayload != null) {
            jsonGenerator.writeFieldName("custom_payload")
            // Only the field name has been written here, so the nested mapper is told to write its
            // own braces.
            com.garlano.notification.notify.model.`NetcoreNotifyData$$JsonObjectMapper`.COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATACUSTOMPAYLOAD__JSONOBJECTMAPPER.serialize(
                `object`.customPayload,
                jsonGenerator,
                true,
            )
        }
        if (`object`.imageUrl != null) {
            jsonGenerator.writeStringField("image_url", `object`.imageUrl)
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
         * Looked up once when the class is loaded and shared by every parse and serialize call.
         */
        @JvmField
        val COM_SENDO_NOTIFICATION_NOTIFY_MODEL_NETCORENOTIFYMESSAGEDATACUSTOMPAYLOAD__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(com.garlano.notification.notify.model.NetcoreNotifyMessageDataCustomPayload::class.java)
    }
}
