/*
 * Converts one action button to and from JSON using the keys actionName and actionDeeplink, which
 * are stored in tag and templateId. It follows the same parse, parseField and serialize flow as
 * the other mappers but has no nested mappers, so each known key is read as a string and every
 * other key is skipped.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken

class `NetcoreNotifyMessageDataActionButton$$JsonObjectMapper` : JsonMapper<com.garlano.notification.notify.model.NetcoreNotifyMessageDataActionButton>() {

    override fun parse(
        parser: com.fasterxml.jackson.core.JsonParser
    ): com.garlano.notification.notify.model.NetcoreNotifyMessageDataActionButton? {
        val instance = com.garlano.notification.notify.model.NetcoreNotifyMessageDataActionButton()
        if (parser.currentToken == null) {
            parser.nextToken()
        }
        // A non-object element, such as a bare string inside the actionButton array, returns null
        // here and is then dropped by the list loop in the message-data mapper.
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
                parser.skipChildren()
            }
            return instance
        }
    }

    override fun parseField(
        instance: com.garlano.notification.notify.model.NetcoreNotifyMessageDataActionButton?,
        fieldName: String?,
        parser: com.fasterxml.jackson.core.JsonParser,
    ) {
        // The property names do not follow the keys, so any change must keep this pairing the same
        // in parseField and in serialize.
        if ("actionName".equals(
                fieldName,
            )
        ) {
            // A number or boolean value is read as its text form, and a JSON null stores null,
            // replacing the "" default.
            instance!!.tag = parser.getValueAsString(null)
        } else if ("actionDeeplink".equals(
                fieldName,
            )
        ) {
            instance!!.templateId = parser.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: com.garlano.notification.notify.model.NetcoreNotifyMessageDataActionButton,
        jsonGenerator: com.fasterxml.jackson.core.JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null tag or templateId is omitted, so a button with both null serializes as {}.
        if (`object`.tag != null) {
            jsonGenerator.writeStringField("actionName", `object`.tag)
        }
        if (`object`.templateId != null) {
            jsonGenerator.writeStringField("actionDeeplink", `object`.templateId)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

}
