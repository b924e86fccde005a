/*
 * Converts a reminder notification to and from JSON holding one "snackbar" object. parse loops
 * over the object's keys and passes each value to parseField, which hands the snackbar value to
 * the nested snackbar mapper. serialize writes it back through the same mapper and leaves the key
 * out when it is null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper through its class name.
public class `DataRemindNotification$$JsonObjectMapper` : JsonMapper<DataRemindNotification>() {

    private val dataSnackBarRemindNotificationMapper = LoganSquare.mapperFor(DataSnackBarRemindNotification::class.java)

    override fun parse(jsonParser: JsonParser): DataRemindNotification? {
        val dataRemindNotification = DataRemindNotification()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(dataRemindNotification, fieldName, jsonParser)
            // After parseField, any value it did not consume, such as an unknown key's object or
            // array, is skipped so the loop lands on the next key.
            jsonParser.skipChildren()
        }
        return dataRemindNotification
    }

    override fun parseField(dataRemindNotification: DataRemindNotification, fieldName: String?, jsonParser: JsonParser) {
        if ("snackbar" == fieldName) {
            dataRemindNotification.snackbar = (dataSnackBarRemindNotificationMapper.parse(jsonParser))
        }
    }

    override fun serialize(dataRemindNotification: DataRemindNotification, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false only the fields are written, for a caller that has already
        // opened the object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (dataRemindNotification.snackbar != null) {
            jsonGenerator.writeFieldName("snackbar")
            dataSnackBarRemindNotificationMapper.serialize(dataRemindNotification.snackbar, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
