/*
 * Maps DeliveryService to and from a flat JSON object of numeric, boolean and string keys, using
 * Jackson streaming calls. parse confirms it is on an object, then iterates the fields and hands
 * each value to parseField. serialize writes each non-null property under its snake_case key. The
 * number and boolean properties are nullable, so a JSON null is kept apart from zero or false.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `DeliveryService$$JsonObjectMapper` : JsonMapper<DeliveryService>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DeliveryService? {
        val instance = DeliveryService()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }

        // Anything but an object yields null once the whole value has been skipped.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DeliveryService, fieldName: String?, jsonParser: JsonParser) {
        if ("carrier_id" == fieldName) {
            // Each number and boolean field checks for VALUE_NULL first, because the getValueAs
            // calls would turn a null into 0 or false. With the check, "carrier_id": null stores
            // null while "carrier_id": 0 stores 0. getValueAsInt also converts numeric strings, so
            // "12" becomes 12, and a non-numeric string becomes 0.
            instance.carrierId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("delivery_duration" == fieldName) {
            instance.deliveryDuration = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("delivery_duration_note" == fieldName) {
            // Text fields use getValueAsString(null), so a JSON null gives null directly and needs
            // no separate check.
            instance.deliveryDurationNote = jsonParser.getValueAsString(null)
        } else if ("is_active" == fieldName) {
            // getValueAsBoolean gives true for a JSON true, a nonzero integer or the string
            // "true", and false for other values.
            instance.isActive = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("is_required" == fieldName) {
            // is_required is read as a number, unlike is_active, so a value such as 2 is stored as
            // it is.
            instance.isRequired = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("position" == fieldName) {
            instance.position = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("service_id" == fieldName) {
            instance.serviceId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("service_name" == fieldName) {
            instance.serviceName = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: DeliveryService, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The null check before each !! makes a null property be left out of the output instead of
        // failing. writeNumberField is chosen by type, so deliveryDuration is written as a long
        // and the others as ints.
        if (`object`.carrierId != null) {
            jsonGenerator.writeNumberField("carrier_id", `object`.carrierId!!)
        }

        if (`object`.deliveryDuration != null) {
            jsonGenerator.writeNumberField("delivery_duration", `object`.deliveryDuration!!)
        }

        if (`object`.deliveryDurationNote != null) {
            jsonGenerator.writeStringField("delivery_duration_note", `object`.deliveryDurationNote)
        }

        if (`object`.isActive != null) {
            jsonGenerator.writeBooleanField("is_active", `object`.isActive!!)
        }

        if (`object`.isRequired != null) {
            jsonGenerator.writeNumberField("is_required", `object`.isRequired!!)
        }

        if (`object`.position != null) {
            jsonGenerator.writeNumberField("position", `object`.position!!)
        }

        if (`object`.serviceId != null) {
            jsonGenerator.writeNumberField("service_id", `object`.serviceId!!)
        }

        if (`object`.serviceName != null) {
            jsonGenerator.writeStringField("service_name", `object`.serviceName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
