/*
 * Converts between JSON objects and DeliveryService instances through LoganSquare's JsonMapper,
 * using Jackson's streaming parser and generator. parse checks that the input starts an object,
 * then feeds each key and its value to parseField. parseField sets the property whose JSON name
 * matches and ignores all other keys. serialize writes back only properties that are not null.
 * Keys missing from the input keep the constructor defaults, an explicit JSON null clears a
 * property, and null properties are dropped on output.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DeliveryService$$JsonObjectMapper` : JsonMapper<DeliveryService>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DeliveryService? {
        // The default instance supplies 0, false or an empty string for every key missing from the
        // input.
        var instance: DeliveryService? = DeliveryService()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            // Input that is not an object, for example a JSON array, is skipped entirely, and the
            // result is null.
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance!!, fieldName, jsonParser)
            // Skips any nested value that parseField left unread, so the loop resumes at the next
            // key.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DeliveryService, fieldName: String, jsonParser: JsonParser) {
        if ("carrier_id" == fieldName) {
            instance.carrierId = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("delivery_duration" == fieldName) {
            instance.deliveryDuration = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("delivery_duration_note" == fieldName) {
            instance.deliveryDurationNote = jsonParser.getValueAsString(null)
        } else if ("is_active" == fieldName) {
            instance.isActive = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("is_required" == fieldName) {
            // is_required is stored as a number, not a boolean. A JSON true therefore reaches this
            // property through Jackson's int conversion as 1, and false as 0.
            instance.isRequired = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("position" == fieldName) {
            instance.position = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("service_id" == fieldName) {
            instance.serviceId = if (jsonParser.currentToken() == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("service_name" == fieldName) {
            instance.serviceName = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: DeliveryService, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.carrierId != null) {
            jsonGenerator.writeNumberField("carrier_id", instance.carrierId!!)
        }
        if (instance.deliveryDuration != null) {
            jsonGenerator.writeNumberField("delivery_duration", instance.deliveryDuration!!)
        }
        if (instance.deliveryDurationNote != null) {
            jsonGenerator.writeStringField("delivery_duration_note", instance.deliveryDurationNote)
        }
        if (instance.isActive != null) {
            jsonGenerator.writeBooleanField("is_active", instance.isActive!!)
        }
        if (instance.isRequired != null) {
            // Written back as a number, so an is_required that was read in as true is emitted as
            // 1.
            jsonGenerator.writeNumberField("is_required", instance.isRequired!!)
        }
        if (instance.position != null) {
            jsonGenerator.writeNumberField("position", instance.position!!)
        }
        if (instance.serviceId != null) {
            jsonGenerator.writeNumberField("service_id", instance.serviceId!!)
        }
        if (instance.serviceName != null) {
            jsonGenerator.writeStringField("service_name", instance.serviceName)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
