/*
 * Converts between a FeeInfo and a JSON object with fee_key, fee_amount, is_discount and
 * fee_label. parse walks the object key by key, calling parseField with the parser on each value,
 * and serialize writes each non-null property. Null properties are omitted, so a round trip turns
 * a null amount into the default 0.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `FeeInfo$$JsonObjectMapper` : JsonMapper<FeeInfo>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): FeeInfo? {
		val instance = FeeInfo()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: FeeInfo, fieldName: String?, jsonParser: JsonParser) {
		if ("fee_amount".equals(fieldName)) {
			// JSON null gives null; an integer such as 12 is read as 12.0, and a quoted string
			// makes getFloatValue throw.
			instance.feeAmount = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getFloatValue().toFloat() else null
		} else if ("fee_key".equals(fieldName)) {
			instance.feeKey = jsonParser.getValueAsString(null)
		} else if ("fee_label".equals(fieldName)) {
			instance.feeLabel = jsonParser.getValueAsString(null)
		} else if ("is_discount".equals(fieldName)) {
			// Read as an Int, not a boolean, so a JSON true or false here makes getIntValue throw.
			instance.isDiscount = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null
		}
	}

	@Throws(IOException::class)
	override fun serialize(instance: FeeInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (instance.feeAmount != null) {
			jsonGenerator.writeNumberField("fee_amount", instance.feeAmount!!)
		}
		if (instance.feeKey != null) {
			jsonGenerator.writeStringField("fee_key", instance.feeKey)
		}
		if (instance.feeLabel != null) {
			jsonGenerator.writeStringField("fee_label", instance.feeLabel)
		}
		if (instance.isDiscount != null) {
			// Written back as a number, so a value of 1 appears as 1, not true.
			jsonGenerator.writeNumberField("is_discount", instance.isDiscount!!)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
