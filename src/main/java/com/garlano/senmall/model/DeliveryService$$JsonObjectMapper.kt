/*
 * Converts between a JSON object with snake_case keys and a DeliveryService. parse walks the
 * object's tokens and hands each key, with the parser already on its value, to parseField, which
 * sets one property; serialize writes each non-null property as one field. A null property is left
 * out on output, so parsing that output back gives the data class default, such as 0, not null.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `DeliveryService$$JsonObjectMapper` : JsonMapper<DeliveryService>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): DeliveryService? {
		val instance = DeliveryService()
		// A fresh parser has no current token yet; a parser already positioned inside a larger
		// document is left where it is.
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		// An array or bare value is skipped whole and yields null rather than an instance.
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// Keys not handled in parseField are ignored, and a repeated key overwrites the value set
		// earlier.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			// Skips past an object or array value that parseField did not consume, so the next
			// nextToken lands on the following key; on a scalar it does nothing.
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: DeliveryService, fieldName: String?, jsonParser: JsonParser) {
		if ("carrier_id".equals(fieldName)) {
			// JSON null sets null while an absent key keeps the default 0; a non-numeric value
			// makes getIntValue throw.
			instance.carrierId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
		} else if ("delivery_duration".equals(fieldName)) {
			instance.deliveryDuration = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getLongValue() else null
		} else if ("delivery_duration_note".equals(fieldName)) {
			// Any scalar comes back as text, so 5 becomes "5"; null, objects and arrays give null.
			instance.deliveryDurationNote = jsonParser.getValueAsString(null)
		} else if ("is_active".equals(fieldName)) {
			instance.isActive = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getBooleanValue() else null
		} else if ("is_required".equals(fieldName)) {
			instance.isRequired = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
		} else if ("position".equals(fieldName)) {
			instance.position = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
		} else if ("service_id".equals(fieldName)) {
			instance.serviceId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
		} else if ("service_name".equals(fieldName)) {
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
