/*
 * Converts a snackbar reminder to and from JSON with five keys: a show flag, two button texts, a
 * reminder time and a text. parse starts from a default-constructed object, walks the JSON object
 * key by key and lets parseField set the matching property. Unlisted keys fall through and are
 * skipped. serialize writes only non-null properties, so a value read as null is left out on
 * output.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper through its class name.
public class `DataSnackBarRemindNotification$$JsonObjectMapper` : JsonMapper<DataSnackBarRemindNotification>() {

    override fun parse(jsonParser: JsonParser): DataSnackBarRemindNotification? {
        // Keys missing from the JSON keep the constructor defaults; for example, input {} yields
        // text "", isShowMessage true and reminderTime 0, all of which serialize then writes out.
        val dataSnackBarRemindNotification = DataSnackBarRemindNotification()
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
            parseField(dataSnackBarRemindNotification, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return dataSnackBarRemindNotification
    }

    override fun parseField(dataSnackBarRemindNotification: DataSnackBarRemindNotification, fieldName: String?, jsonParser: JsonParser) {
        if ("is_show_message" == fieldName) {
            // The explicit VALUE_NULL check lets a JSON null become a null property instead of
            // Jackson's default false.
            dataSnackBarRemindNotification.isShowMessage = (if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null)
        } else if ("primary_btn_text" == fieldName) {
            // getValueAsString returns the given null default for a JSON null and for objects or
            // arrays.
            dataSnackBarRemindNotification.primaryBtnText = (jsonParser.getValueAsString(null))
        } else if ("reminder_time" == fieldName) {
            // Same null check as the flag; a JSON null gives null here rather than the 0 that
            // valueAsInt would return.
            dataSnackBarRemindNotification.reminderTime = (if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null)
        } else if ("secondary_btn_text" == fieldName) {
            dataSnackBarRemindNotification.secondaryBtnText = (jsonParser.getValueAsString(null))
        } else if ("text" == fieldName) {
            dataSnackBarRemindNotification.text = (jsonParser.getValueAsString(null))
        }
    }

    override fun serialize(dataSnackBarRemindNotification: DataSnackBarRemindNotification, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (dataSnackBarRemindNotification.isShowMessage != null) {
            jsonGenerator.writeBooleanField("is_show_message", dataSnackBarRemindNotification.isShowMessage!!)
        }
        if (dataSnackBarRemindNotification.primaryBtnText != null) {
            jsonGenerator.writeStringField("primary_btn_text", dataSnackBarRemindNotification.primaryBtnText)
        }
        if (dataSnackBarRemindNotification.reminderTime != null) {
            jsonGenerator.writeNumberField("reminder_time", dataSnackBarRemindNotification.reminderTime!!)
        }
        if (dataSnackBarRemindNotification.secondaryBtnText != null) {
            jsonGenerator.writeStringField("secondary_btn_text", dataSnackBarRemindNotification.secondaryBtnText)
        }
        if (dataSnackBarRemindNotification.text != null) {
            jsonGenerator.writeStringField("text", dataSnackBarRemindNotification.text)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
