/*
 * Converts DeliveryService to and from JSON with a Jackson streaming parser and generator, using
 * the same snake_case keys as the model's annotations. parse walks the fields of one object and
 * hands each value to parseField, which sets the matching property. serialize writes every
 * non-null property.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DeliveryService$$JsonObjectMapper` : JsonMapper<DeliveryService>() {
    
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): DeliveryService? {
        // Starting from the constructor defaults means a key missing from the JSON keeps 0, an
        // empty string or false, while an explicit JSON null sets the property to null.
        val instance = DeliveryService()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Input that is not an object, such as a JSON null or an array, is skipped whole and
        // returns null instead of an instance.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // skipChildren acts only when the value is an object or array, jumping to its closing
            // token so that an unknown nested value does not derail the loop. After a scalar value
            // it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: DeliveryService?, fieldName: String?, jsonParser: JsonParser) {
        if ("carrier_id" == fieldName) {
            // The null check comes first because valueAsInt would turn null into 0. For example,
            // "carrier_id": null gives null, the string "7" gives 7, and a string that cannot be
            // parsed gives 0.
            instance!!.carrierId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("delivery_duration" == fieldName) {
            instance!!.deliveryDuration = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsLong else null
        } else if ("delivery_duration_note" == fieldName) {
            instance!!.deliveryDurationNote = jsonParser.getValueAsString(null)
        } else if ("is_active" == fieldName) {
            instance!!.isActive = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsBoolean else null
        } else if ("is_required" == fieldName) {
            instance!!.isRequired = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("position" == fieldName) {
            instance!!.position = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("service_id" == fieldName) {
            instance!!.serviceId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("service_name" == fieldName) {
            instance!!.serviceName = jsonParser.getValueAsString(null)
        }
    }


    @Throws(IOException::class)
    override fun serialize(`object`: DeliveryService?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller write these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.carrierId != null) {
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
