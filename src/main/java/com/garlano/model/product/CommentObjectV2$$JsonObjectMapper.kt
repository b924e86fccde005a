package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `CommentObjectV2$$JsonObjectMapper` : JsonMapper<CommentObjectV2>() {

	companion object {
		private val RESULT_COMMENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(ResultComment::class.java)
	}

	/**
	 * Returns null when the input is not a JSON object.
	 */
	public override fun parse(jsonParser: oz3): CommentObjectV2? {
		val instance = CommentObjectV2()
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

	public override fun parseField(instance: CommentObjectV2, fieldName: String?, jsonParser: oz3) {
		if ("result" == fieldName) {
			// A non-object result value makes the nested parse return null, replacing the default
			// ResultComment.
			instance.result = RESULT_COMMENT__JSONOBJECTMAPPER.parse(jsonParser)
		}
	}

	public override fun serialize(`object`: CommentObjectV2, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		// A null result is left out of the output entirely.
		if (`object`.result != null) {
			jsonGenerator.h("result")
			RESULT_COMMENT__JSONOBJECTMAPPER.serialize(`object`.result!!, jsonGenerator, true)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}
