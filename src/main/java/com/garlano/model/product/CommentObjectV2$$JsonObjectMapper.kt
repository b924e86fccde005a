/*
 * Converts CommentObjectV2 to and from JSON, handing its single result object to the ResultComment
 * mapper in both directions. parse and its skip logic follow the same pattern as the other product
 * mappers.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `CommentObjectV2$$JsonObjectMapper` : JsonMapper<CommentObjectV2>() {

	companion object {
		/**
		 * Resolved once at companion initialization and reused by parseField and serialize.
		 */
		private val RESULT_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultComment::class.java)
	}

	public override fun parse(jsonParser: JsonParser): CommentObjectV2? {
		val instance = CommentObjectV2()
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

	public override fun parseField(instance: CommentObjectV2, fieldName: String?, jsonParser: JsonParser) {
		// When the key is missing, result keeps the fresh ResultComment() from the constructor
		// default.
		if ("result" == fieldName) {
			instance.result = RESULT_COMMENT__JSONOBJECTMAPPER.parse(jsonParser)
		}
	}

	public override fun serialize(`object`: CommentObjectV2, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		if (`object`.result != null) {
			jsonGenerator.writeFieldName("result")
			// The field name is written first, and the nested mapper is told to open and close its
			// own object, giving "result": {...}.
			RESULT_COMMENT__JSONOBJECTMAPPER.serialize(`object`.result!!, jsonGenerator, true)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
