/*
 * Converts CommentRatingResponse to and from JSON. parseField reads data as an array of Comment
 * objects through the Comment mapper and meta_data through the ImageRatingMetaData mapper, while
 * serialize writes both back as nested structures. parse uses the shared loop that skips unknown
 * keys and returns null for input that is not an object.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.Comment
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `CommentRatingResponse$$JsonObjectMapper` : JsonMapper<CommentRatingResponse>() {

	companion object {
		private val COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment::class.java)
		private val IMAGE_RATING_META_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageRatingMetaData::class.java)
	}

	public override fun parse(jsonParser: JsonParser): CommentRatingResponse? {
		val instance = CommentRatingResponse()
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

	public override fun parseField(instance: CommentRatingResponse, fieldName: String?, jsonParser: JsonParser) {
		if ("data" == fieldName) {
			// A missing data key keeps the constructor's empty list, an explicit null or any
			// non-array value sets null, and [] gives an empty list.
			if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
				val collection = ArrayList<Comment>()
				// nextToken moves onto each element's first token, which the Comment mapper then
				// parses.
				while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
					val item = COMMENT__JSONOBJECTMAPPER.parse(jsonParser)
					collection.add(item)
				}
				instance.data = collection
			} else {
				instance.data = null
			}
		} else if ("meta_data" == fieldName) {
			instance.metaData = IMAGE_RATING_META_DATA__JSONOBJECTMAPPER.parse(jsonParser)
		}
	}

	/**
	 * Passing false for writeStartAndEnd lets a caller that already opened an object write these
	 * fields into it.
	 */
	public override fun serialize(`object`: CommentRatingResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		val data = `object`.data
		if (data != null) {
			jsonGenerator.writeFieldName("data")
			jsonGenerator.writeStartArray()
			for (item in data) {
				// Null elements are dropped, so a list of three with one null writes a two-element
				// array.
				if (item == null) {
					continue
				}
				COMMENT__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true)
			}
			jsonGenerator.writeEndArray()
		}
		if (`object`.metaData != null) {
			jsonGenerator.writeFieldName("meta_data")
			IMAGE_RATING_META_DATA__JSONOBJECTMAPPER.serialize(`object`.metaData!!, jsonGenerator, true)
		}
		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
