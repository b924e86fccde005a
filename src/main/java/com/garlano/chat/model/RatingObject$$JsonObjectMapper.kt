/*
 * Converts RatingObject to and from JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse checks that the parser is on an object, then walks its
 * fields and passes each name, with the parser on its value token, to parseField, which sets the
 * matching property. Keys it does not know fall through and are skipped. Elements of the nested
 * "data" array are handed one by one to a Rating mapper obtained from LoganSquare. serialize
 * writes the same three keys back and leaves out null ones.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("unused")
class `RatingObject$$JsonObjectMapper` : JsonMapper<RatingObject>() {

	/**
	 * Looked up once per mapper instance and reused for every "data" element, both when parsing
	 * and when serializing.
	 */
	private val ratingMapper: JsonMapper<Rating> = LoganSquare.mapperFor(Rating::class.java)

	override fun parse(jsonParser: JsonParser): RatingObject? {
		val ratingObject = RatingObject()
        // A parser that has not started has no current token, so it is advanced once; a parser
        // already placed on a nested object by an outer mapper is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any value other than an object, such as a bare number or JSON null, is skipped whole and
        // yields null instead of an empty RatingObject.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
			parseField(ratingObject, fieldName, jsonParser)
            // Steps over any object or array value that parseField did not consume, such as an
            // unknown key holding a nested structure, so the loop resumes at the next field name.
            jsonParser.skipChildren()
        }
        return ratingObject
	}

	override fun parseField(ratingObject: RatingObject, fieldName: String?, jsonParser: JsonParser) {
		when (fieldName) {
			"image_count" -> ratingObject.imageCount =  (if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null)
			"data" -> if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                        val listRatingList = ArrayList<Rating>()
                        while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                            // The parser is on the element's first token, and the Rating mapper
                            // reads the element from there.
                            listRatingList.add(ratingMapper.parse(jsonParser))
                        }
                        ratingObject.ratingList = listRatingList
                    } else {
                        // A non-array value, including JSON null, sets ratingList to null rather
                        // than keeping the default empty list.
                        ratingObject.ratingList = null
                    }
			"total_count" -> ratingObject.totalCount = (if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null)
		}
	}

	/**
	 * When writeStartAndEnd is false, only the fields are written, into an object the caller has
	 * already opened.
	 */
	override fun serialize(ratingObject: RatingObject, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
		// Null properties are omitted, not written as JSON null.
		if (ratingObject.imageCount != null) {
			jsonGenerator.writeNumberField("image_count", ratingObject.imageCount!!)
		}
		if (ratingObject.ratingList != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (rating in ratingObject.ratingList!!) {
                // Null entries are dropped, so the written array can be shorter than ratingList.
                if (rating != null) {
                    ratingMapper.serialize(rating, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
		if (ratingObject.totalCount != null) {
			jsonGenerator.writeNumberField("total_count", ratingObject.totalCount!!)
		}
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
	}
}
