package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

/**
 * Maps DeliveryService to and from JSON using the snake_case names from the model's annotations.
 */
class `DeliveryService$$JsonObjectMapper` : JsonMapper<DeliveryService>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DeliveryService? {
        var instance: DeliveryService? = DeliveryService()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A value that is not an object, JSON null included, is skipped and gives null.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Loop ends at the matching END_OBJECT; skipping after each field keeps nested values from
        // being read as field names.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys not listed here are ignored. An explicit JSON null clears the field to null; an absent
     * key keeps the constructor default.
     */
    @Throws(IOException::class)
    override fun parseField(obj: DeliveryService, fieldName: String, jsonParser: JsonParser) {
        if ("carrier_id" == fieldName) {
            obj.carrierId = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("delivery_duration" == fieldName) {
            obj.deliveryDuration = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("delivery_duration_note" == fieldName) {
            obj.deliveryDurationNote = jsonParser.getValueAsString(null)
        } else if ("is_active" == fieldName) {
            obj.isActive = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("is_required" == fieldName) {
            // is_required is read as an int, so a JSON boolean here would not map directly.
            obj.isRequired = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("position" == fieldName) {
            obj.position = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("service_id" == fieldName) {
            obj.serviceId = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("service_name" == fieldName) {
            obj.serviceName = jsonParser.getValueAsString(null)
        }
    }

    /**
     * Null fields are omitted from the output, so a reader sees an absent key, not a JSON null.
     */
    @Throws(IOException::class)
    override fun serialize(obj: DeliveryService, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Only opens and closes the object when asked; otherwise the fields go into an object the
        // caller already started.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (obj.carrierId != null) {
            jsonGenerator.writeNumberField("carrier_id", obj.carrierId!!)
        }
        if (obj.deliveryDuration != null) {
            jsonGenerator.writeNumberField("delivery_duration", obj.deliveryDuration!!)
        }
        if (obj.deliveryDurationNote != null) {
            jsonGenerator.writeStringField("delivery_duration_note", obj.deliveryDurationNote)
        }
        if (obj.isActive != null) {
            jsonGenerator.writeBooleanField("is_active", obj.isActive!!)
        }
        if (obj.isRequired != null) {
            jsonGenerator.writeNumberField("is_required", obj.isRequired!!)
        }
        if (obj.position != null) {
            jsonGenerator.writeNumberField("position", obj.position!!)
        }
        if (obj.serviceId != null) {
            jsonGenerator.writeNumberField("service_id", obj.serviceId!!)
        }
        if (obj.serviceName != null) {
            jsonGenerator.writeStringField("service_name", obj.serviceName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
