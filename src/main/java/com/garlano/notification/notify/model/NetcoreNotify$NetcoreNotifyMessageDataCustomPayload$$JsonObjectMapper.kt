/*
 * Converts NetcoreNotifyMessageDataCustomPayload to and from JSON for LoganSquare. It handles
 * three flat string fields and has no child mappers. parse walks the object's fields and
 * parseField copies each matching key. serialize writes back only the non-null fields, so a
 * payload whose fields are all null becomes {}.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NetcoreNotify$NetcoreNotifyMessageDataCustomPayload$$JsonObjectMapper` :
    JsonMapper<NetcoreNotify.NetcoreNotifyMessageDataCustomPayload>() {

    override fun parse(jsonParser: JsonParser): NetcoreNotify.NetcoreNotifyMessageDataCustomPayload? {
        // Absent keys keep the empty-string defaults, so {"tag":"t"} parses to templateId "" and
        // key1 "".
        val result: NetcoreNotify.NetcoreNotifyMessageDataCustomPayload =
            NetcoreNotify.NetcoreNotifyMessageDataCustomPayload()
        // This advance is needed only when the mapper is called on a fresh parser. When it is
        // nested, the parent has already positioned the parser on the value.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Not an object: skip it and return null
        if (JsonToken.START_OBJECT != jsonParser.getCurrentToken()) {
            // A non-object value is skipped as a whole and reported as null.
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
                // Nested objects or arrays under unrecognized keys are skipped so that the next
                // read lands on a field name.
                jsonParser.skipChildren()
            }
        }
        return result
    }

    open override fun parseField(
        result: NetcoreNotify.NetcoreNotifyMessageDataCustomPayload,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("key1" == fieldName) {
            // A number value is returned as its text, for example 5 gives "5", and a JSON null
            // gives null.
            result.key1 = jsonParser.getValueAsString(null)
        } else if ("tag" == fieldName) {
            result.tag = jsonParser.getValueAsString(null)
        } else if ("template_id" == fieldName) {
            result.templateId = jsonParser.getValueAsString(null)
        }
    }

    open override fun serialize(
        paramInject: NetcoreNotify.NetcoreNotifyMessageDataCustomPayload,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // The payload mapper passes true here when it nests this object.
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (paramInject.key1 != null) jsonGenerator.writeStringField("key1", paramInject.key1)
        if (paramInject.tag != null) jsonGenerator.writeStringField("tag", paramInject.tag)
        if (paramInject.templateId != null) jsonGenerator.writeStringField("template_id", paramInject.templateId)
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
