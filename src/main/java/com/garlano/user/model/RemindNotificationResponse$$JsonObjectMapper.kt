/*
 * Converts RemindNotificationResponse to and from JSON. parse accepts only an object and passes
 * each key's value token to parseField. parseField reads two integer keys and three string keys,
 * and passes the nested "data" object to the DataRemindNotification mapper kept in the companion.
 * serialize writes the non-null properties back under the same keys, with data nested as a full
 * object. Keys that parseField does not recognise are skipped without changing the instance.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken

class `RemindNotificationResponse$$JsonObjectMapper` : JsonMapper<RemindNotificationResponse>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): RemindNotificationResponse? {
        var instance: RemindNotificationResponse? = RemindNotificationResponse()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // JSON null or any non-object input produces null instead of an instance.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass moves from a key to its value, fills the field, and then skips any nested
        // value that was left unread.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            instance?.let { parseField(it, fieldName, jsonParser) }
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(
        instance: RemindNotificationResponse?,
        fieldName: String?,
        jsonParser: JsonParser
    ) {
        if ("code" == fieldName) {
            // JSON null gives null. Otherwise valueAsInt coerces the token: the string "7" gives
            // 7, 3.9 gives 3, true gives 1, and a non-numeric string gives 0.
            instance!!.code =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("data" == fieldName) {
            // The nested mapper returns null for JSON null or non-object values. It stops on the
            // closing brace of data, so the loop's skipChildren then has nothing left to skip.
            instance!!.data = DATAREMINDNOTIFICATION__JSONOBJECTMAPPER.parse(jsonParser)
        } else if ("error" == fieldName) {
            instance!!.error = jsonParser.getValueAsString(null)
        } else if ("message" == fieldName) {
            instance!!.message = jsonParser.getValueAsString(null)
        } else if ("status" == fieldName) {
            instance!!.status =
                if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("trace_id" == fieldName) {
            instance!!.traceId = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: RemindNotificationResponse?,
        jsonGenerator: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }
        // code and status are boxed, so a null omits the key and a set value is unwrapped for
        // writeNumberField.
        if (`object`!!.code != null) {
            jsonGenerator!!.writeNumberField("code", `object`.code!!)
        }
        if (`object`.data != null) {
            jsonGenerator!!.writeFieldName("data")
            // The field name is written first, and passing true makes the nested mapper open and
            // close its own object.
            DATAREMINDNOTIFICATION__JSONOBJECTMAPPER.serialize(`object`.data, jsonGenerator, true)
        }
        if (`object`.error != null) {
            jsonGenerator!!.writeStringField("error", `object`.error)
        }
        if (`object`.message != null) {
            jsonGenerator!!.writeStringField("message", `object`.message)
        }
        if (`object`.status != null) {
            jsonGenerator!!.writeNumberField("status", `object`.status!!)
        }
        if (`object`.traceId != null) {
            jsonGenerator!!.writeStringField("trace_id", `object`.traceId)
        }
        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }

    companion object {
        /**
         * Resolved once, when the companion is first used, and shared by parse and serialize.
         */
        private val DATAREMINDNOTIFICATION__JSONOBJECTMAPPER: JsonMapper<DataRemindNotification> =
            LoganSquare.mapperFor(DataRemindNotification::class.java)
    }
}
