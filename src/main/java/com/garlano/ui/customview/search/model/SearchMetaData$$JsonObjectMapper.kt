/*
 * Reads and writes SearchMetaData as JSON with Jackson's streaming API. parse walks the top-level
 * object field by field and lets parseField map the keys key_word, redirect_url, total_count and
 * total_page onto the object. Unrecognised keys are skipped, nested values included. serialize
 * mirrors this mapping but leaves out null properties, so a round trip turns an explicit JSON null
 * into an absent key.
 */
package com.garlano.ui.customview.search.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SearchMetaData$$JsonObjectMapper` : JsonMapper<SearchMetaData>() {

    override fun parse(jsonParser: JsonParser): SearchMetaData? {
		val searchMetaData = SearchMetaData()
	// Moves a parser that has not been advanced to its first token.
	if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
	}
	// When the value is not an object, for example JSON null, this returns null and skips past the
	// value.
	if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
		return null
	}
	while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
		val fieldName = jsonParser.getCurrentName()
				jsonParser.nextToken()
		parseField(searchMetaData, fieldName, jsonParser)
				// This skip keeps the loop aligned on field names when a value was an object or
				// array that parseField left unread.
				jsonParser.skipChildren()
	}
	return searchMetaData
    }

    override fun parseField(searchMetaData: SearchMetaData, fieldName: String?, jsonParser: JsonParser) {
	if ("key_word" == fieldName) {
			searchMetaData.keyword = jsonParser.getValueAsString(null)
		} else if ("redirect_url" == fieldName) {
			searchMetaData.redirectUrl = jsonParser.getValueAsString(null)
		} else if ("total_count" == fieldName) {
			// A JSON null stores null instead of the default 0. A token that is not a number makes
			// getIntValue throw.
			searchMetaData.totalCount =  if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null 
		} else if ("total_page" == fieldName) {
			searchMetaData.totalPage =  if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getIntValue() else null 
		}
    }


    override fun serialize(searchMetaData: SearchMetaData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		// Fields are written only when non-null, in a fixed order that does not depend on the
		// input order.
		if (searchMetaData.keyword != null) {
			jsonGenerator.writeStringField("key_word", searchMetaData.keyword)
		}
		if (searchMetaData.redirectUrl != null) {
			jsonGenerator.writeStringField("redirect_url", searchMetaData.redirectUrl)
		}
		if (searchMetaData.totalCount != null) {
			jsonGenerator.writeNumberField("total_count", searchMetaData.totalCount!!)
		}
		if (searchMetaData.totalPage != null) {
			jsonGenerator.writeNumberField("total_page", searchMetaData.totalPage!!)
		}
		// Left open when writeStartAndEnd is false, so an enclosing writer can append more fields.
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
    }
}
