/*
 * Converts GroupBuyInfo to and from JSON with Jackson's streaming parser and generator. parse
 * creates an instance holding the constructor defaults, checks that the input is an object, then
 * sends each key and its value to parseField, which sets the matching property and ignores unknown
 * keys. serialize writes each non-null property under its JSON name, so properties set to null are
 * left out of the output rather than written as JSON null.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `GroupBuyInfo$$JsonObjectMapper` : JsonMapper<GroupBuyInfo>() {
	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): GroupBuyInfo? {
		// Because the instance starts from the defaults, a key absent from the JSON keeps, for
		// example, limit at 5 and id at -1.
		val response = GroupBuyInfo()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// Non-object input, such as a bare number or an array, is skipped and gives null.
		if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// Each pass reads the name, advances to its value, lets parseField read it, then skips any
		// nested object or array so the next token is the following name or the closing brace.
		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()
			parseField(response, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
	return response
	}

	@Throws(IOException::class)
	override fun parseField(response: GroupBuyInfo, fieldName: String, jsonParser: JsonParser) {
		if ("id" == fieldName) {
			// For numeric keys an explicit JSON null stores null; other tokens go through
			// getValueAsInt, which turns the string "7" into 7 and gives 0 when the text is not a
			// number.
			response.id = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
		} else if ("group_buy_active" == fieldName) {
			// getValueAsBoolean reads true and false and also treats a nonzero integer as true.
			response.isActive = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
		} else if ("is_running" == fieldName) {
			response.isRunning = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
		} else if ("limit" == fieldName) {
			response.limit = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
		} else if ("group_buy_link" == fieldName) {
			response.link = jsonParser.getValueAsString(null)
		} else if ("price" == fieldName) {
			// Prices use getValueAsLong, so a value above the Int range, such as 3000000000, is
			// kept whole.
			response.price = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
		} else if ("price_max" == fieldName) {
			response.priceMax = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
		} else if ("realtime_db_uri" == fieldName) {
			response.realtimeDbUri = jsonParser.getValueAsString(null)
		} else if ("group_buy_tooltip" == fieldName) {
			response.tooltip = jsonParser.getValueAsString(null)
		} else if ("type" == fieldName) {
			response.type = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
		}
}

  @Throws(IOException::class)
  override fun serialize(response: GroupBuyInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
	if (writeStartAndEnd) {
		jsonGenerator.writeStartObject()
	}
		// Keys are written in the order of this if-chain, not the constructor's order; parse
		// matches by name, so the order does not affect reading.
		if (response.id != null) {
			jsonGenerator.writeNumberField("id", response.id!!.toInt())
		}
		if (response.isActive != null) {
			jsonGenerator.writeBooleanField("group_buy_active", response.isActive!!)
		}
		if (response.isRunning != null) {
			jsonGenerator.writeNumberField("is_running", response.isRunning!!.toInt())
		}
		if (response.limit != null) {
			jsonGenerator.writeNumberField("limit", response.limit!!.toInt())
		}
		if (response.link != null) {
			jsonGenerator.writeStringField("group_buy_link", response.link)
		}
		if (response.price != null) {
			// price and priceMax are written as longs, matching how parseField reads them.
			jsonGenerator.writeNumberField("price", response.price!!.toLong())
		}
		if (response.priceMax != null) {
			jsonGenerator.writeNumberField("price_max", response.priceMax!!.toLong())
		}
		if (response.realtimeDbUri != null) {
			jsonGenerator.writeStringField("realtime_db_uri", response.realtimeDbUri)
		}
		if (response.tooltip != null) {
			jsonGenerator.writeStringField("group_buy_tooltip", response.tooltip)
		}
		if (response.type != null) {
			jsonGenerator.writeNumberField("type", response.type!!.toInt())
		}
	if (writeStartAndEnd) {
		jsonGenerator.writeEndObject()
	}
  }
}
