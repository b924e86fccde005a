package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

@Suppress("unused")
class `RatingObject$$JsonObjectMapper` : JsonMapper<RatingObject>() {

	private val ratingMapper: JsonMapper<Rating> = LoganSquare.mapperFor(Rating::class.java)

	override fun parse(jsonParser: JsonParser): RatingObject? {
		val ratingObject = RatingObject()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not a JSON object yields null, not a default RatingObject.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass reads one key and moves to its value; keys not named in parseField are
        // skipped, leaving the defaults.
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
			parseField(ratingObject, fieldName, jsonParser)
            // Skips the rest of the value's children so the loop resumes at the next key, even
            // when parseField did not consume a nested value.
            jsonParser.I()
        }
        return ratingObject
	}

	override fun parseField(ratingObject: RatingObject, fieldName: String?, jsonParser: JsonParser) {
		when (fieldName) {
			"image_count" -> ratingObject.imageCount =  (if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null)
			"data" -> if (jsonParser.g() === JsonToken.START_ARRAY) {
                        val listRatingList = ArrayList<Rating>()
                        while (jsonParser.H() !== JsonToken.END_ARRAY) {
                            listRatingList.add(ratingMapper.parse(jsonParser))
                        }
                        ratingObject.ratingList = listRatingList
                    } else {
                        ratingObject.ratingList = null
                    }
			"total_count" -> ratingObject.totalCount = (if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.w() else null)
		}
	}

	override fun serialize(ratingObject: RatingObject, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller embed these fields inside an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
		if (ratingObject.imageCount != null) {
			jsonGenerator.u("image_count", ratingObject.imageCount!!)
		}
		if (ratingObject.ratingList != null) {
            jsonGenerator.h("data")
            jsonGenerator.w()
            for (rating in ratingObject.ratingList!!) {
                // Null entries are dropped, so a parsed list with nulls serializes shorter.
                if (rating != null) {
                    ratingMapper.serialize(rating, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
		if (ratingObject.totalCount != null) {
			jsonGenerator.u("total_count", ratingObject.totalCount!!)
		}
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
	}
}
