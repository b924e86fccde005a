/*
 * Converts NotifyMessageRespone to and from JSON. Its only two keys, result and status, are each
 * handed to the mapper for their own type. Parsing uses the same loop as the other mappers.
 * Serializing writes each non-null member under its key as a complete nested object.
 */
package com.garlano.notification.notify.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `NotifyMessageRespone$$JsonObjectMapper` : JsonMapper<NotifyMessageRespone>() {
    companion object {
        private val NOTIFYMESSAGERESULT__JSONOBJECTMAPPER = LoganSquare.mapperFor<NotifyMessageResult>(NotifyMessageResult::class.java)
        /**
         * Both nested mappers are fetched once per class load and reused for every call.
         */
        private val NOTIFYSTATUS__JSONOBJECTMAPPER = LoganSquare.mapperFor<NotifyStatus>(NotifyStatus::class.java)
    }

    override fun parse(jsonParser: JsonParser): NotifyMessageRespone? {
        val instance = NotifyMessageRespone()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // After a nested parse, the parser sits on the inner END_OBJECT, so this skip does
            // nothing. For a scalar value of a known key, it also does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }


    override fun parseField(instance: NotifyMessageRespone, fieldName: String?, jsonParser: JsonParser) {
        if ("result" == fieldName) {
            // A value that is not an object, such as null, makes the nested mapper return null.
            // That null replaces the constructor default.
            instance.result = NOTIFYMESSAGERESULT__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("status" == fieldName) {
            instance.status = NOTIFYSTATUS__JSONOBJECTMAPPER.parse(jsonParser)
        }
    }

    /**
     * A null member is left out entirely rather than written as JSON null.
     */
    override fun serialize(instance: NotifyMessageRespone, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) jsonGenerator.writeStartObject()
        if (instance.result != null) {
            jsonGenerator.writeFieldName("result")
            NOTIFYMESSAGERESULT__JSONOBJECTMAPPER.serialize(instance.result!!, jsonGenerator, true)
        }
        if (instance.status != null) {
            jsonGenerator.writeFieldName("status")
            NOTIFYSTATUS__JSONOBJECTMAPPER.serialize(instance.status!!, jsonGenerator, true)
        }
        if (writeStartAndEnd) jsonGenerator.writeEndObject()
    }
}
