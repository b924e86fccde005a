/*
 * Converts BaseInfoDetail, a pair of optional strings, to and from JSON. parse and serialize have
 * the same shape as the BaseInfoData mapper, but with no nested mappers.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `BaseInfoDetail$$JsonObjectMapper` : JsonMapper<BaseInfoDetail>() {

	public override fun parse(jsonParser: JsonParser): BaseInfoDetail? {
		val instance = BaseInfoDetail()
		// A fresh parser has no current token yet, so it is advanced once. A parser already placed
		// by an enclosing mapper, as in the details array loop, is left on its START_OBJECT.
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	public override fun parseField(instance: BaseInfoDetail, fieldName: String?, jsonParser: JsonParser) {
		if ("content" == fieldName) {
			// getValueAsString(null) yields null for a JSON null, object or array, and the text
			// for other scalars, so 5 becomes "5".
			instance.content = jsonParser.getValueAsString(null)
		} else if ("title" == fieldName) {
			instance.title = jsonParser.getValueAsString(null)
		}
	}

	public override fun serialize(`object`: BaseInfoDetail, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.content != null) {
			jsonGenerator.writeStringField("content", `object`.content)
		}
		if (`object`.title != null) {
			jsonGenerator.writeStringField("title", `object`.title)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
