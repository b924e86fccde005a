package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.Comment
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `CommentRatingResponse$$JsonObjectMapper` : JsonMapper<CommentRatingResponse>() {

	companion object {
		private val COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Comment::class.java)
		private val IMAGE_RATING_META_DATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ImageRatingMetaData::class.java)
	}

	/**
	 * Unknown top-level keys are skipped; a non-object input returns null.
	 */
	public override fun parse(jsonParser: oz3): CommentRatingResponse? {
		val instance = CommentRatingResponse()
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		if (jsonParser.g() != g04.START_OBJECT) {
			jsonParser.I()
			return null
		}
		while (jsonParser.H() != g04.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	public override fun parseField(instance: CommentRatingResponse, fieldName: String?, jsonParser: oz3) {
		if ("data" == fieldName) {
			// Any non-array data value, JSON null included, sets data to null.
			if (jsonParser.g() == g04.START_ARRAY) {
				val collection = ArrayList<Comment>()
				while (jsonParser.H() != g04.END_ARRAY) {
					val item = COMMENT__JSONOBJECTMAPPER.parse(jsonParser)
					// Nested parse can return null for a non-object entry, so data may hold null
					// items.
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

	public override fun serialize(`object`: CommentRatingResponse, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		val data = `object`.data
		if (data != null) {
			jsonGenerator.h("data")
			jsonGenerator.w()
			// Null entries are skipped, so output may contain fewer comments than the list.
			for (item in data) {
				if (item == null) {
					continue
				}
				COMMENT__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true)
			}
			jsonGenerator.f()
		}
		// meta_data is only written when present.
		if (`object`.metaData != null) {
			jsonGenerator.h("meta_data")
			IMAGE_RATING_META_DATA__JSONOBJECTMAPPER.serialize(`object`.metaData!!, jsonGenerator, true)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}
