/*
 * Reads and writes one ProductListAutoFilter as a flat JSON object of five string fields:
 * search_key, option_id, option_name, ltprice and gtprice. parse loops over the object's keys and
 * passes each value to parseField, which sets the matching property and ignores unknown keys.
 * serialize writes every non-null property under the same key names.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductListAutoFilter$$JsonObjectMapper` : JsonMapper<ProductListAutoFilter>() {

	override fun parse(jsonParser: JsonParser): ProductListAutoFilter? {
		// The instance starts with every property set to an empty string. A key missing from the
		// JSON therefore stays "" rather than null, and serialize still writes it as "".
		val instance = ProductListAutoFilter()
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

	override fun parseField(instance: ProductListAutoFilter, fieldName: String?, jsonParser: JsonParser) {
		if ("gtprice" == fieldName) {
			// A JSON number such as 150000 comes back as the text "150000", and an explicit JSON
			// null sets the property to null.
			instance.gtPrice = jsonParser.getValueAsString(null)
		} else if ("ltprice" == fieldName) {
			instance.ltPrice = jsonParser.getValueAsString(null)
		} else if ("option_id" == fieldName) {
			instance.optionId = jsonParser.getValueAsString(null)
		} else if ("option_name" == fieldName) {
			instance.optionName = jsonParser.getValueAsString(null)
		} else if ("search_key" == fieldName) {
			instance.searchKey = jsonParser.getValueAsString(null)
		}
	}

	override fun serialize(`object`: ProductListAutoFilter, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.gtPrice != null) {
			jsonGenerator.writeStringField("gtprice", `object`.gtPrice)
		}
		if (`object`.ltPrice != null) {
			jsonGenerator.writeStringField("ltprice", `object`.ltPrice)
		}
		if (`object`.optionId != null) {
			jsonGenerator.writeStringField("option_id", `object`.optionId)
		}
		if (`object`.optionName != null) {
			jsonGenerator.writeStringField("option_name", `object`.optionName)
		}
		if (`object`.searchKey != null) {
			jsonGenerator.writeStringField("search_key", `object`.searchKey)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
