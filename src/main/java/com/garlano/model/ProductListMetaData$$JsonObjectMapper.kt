/*
 * Maps ProductListMetaData to and from JSON as one flat object that holds its own three strings
 * plus the fields of CategoryRecommendInfo. Keys this mapper does not know are passed to the
 * CategoryRecommendInfo mapper's parseField. serialize asks that mapper to add its fields without
 * opening a second object, so both sets of keys share the same braces.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductListMetaData$$JsonObjectMapper` : JsonMapper<ProductListMetaData>() {

	companion object {
		private val parentObjectMapper = LoganSquare.mapperFor(CategoryRecommendInfo::class.java)
	}

	override fun parse(jsonParser: JsonParser): ProductListMetaData? {
		val instance = ProductListMetaData()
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

	override fun parseField(instance: ProductListMetaData, fieldName: String?, jsonParser: JsonParser) {
		if ("display_type" == fieldName) {
			instance.displayType = jsonParser.getValueAsString(null)
		} else if ("keyword_tokenize" == fieldName) {
			instance.keywordTokenize = jsonParser.getValueAsString(null)
		} else if ("listing_algo" == fieldName) {
			instance.listingAlgo = jsonParser.getValueAsString(null)
		} else {
			// Unknown keys are handed on here rather than dropped, so the parent mapper decides
			// whether to set them or ignore them.
			parentObjectMapper.parseField(instance, fieldName, jsonParser)
		}
	}

	override fun serialize(`object`: ProductListMetaData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.displayType != null) {
			jsonGenerator.writeStringField("display_type", `object`.displayType)
		}
		if (`object`.keywordTokenize != null) {
			jsonGenerator.writeStringField("keyword_tokenize", `object`.keywordTokenize)
		}
		if (`object`.listingAlgo != null) {
			jsonGenerator.writeStringField("listing_algo", `object`.listingAlgo)
		}
		// Passing false stops the parent mapper from writing its own start and end markers, so its
		// fields land inside the object opened above.
		parentObjectMapper.serialize(`object`, jsonGenerator, false)
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
