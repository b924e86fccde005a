package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `BaseInfoDetail$$JsonObjectMapper` : JsonMapper<BaseInfoDetail>() {

	/**
	 * Returns null for any value that is not an object; an object with no known keys yields the
	 * empty-string defaults.
	 */
	public override fun parse(jsonParser: oz3): BaseInfoDetail? {
		val instance = BaseInfoDetail()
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

	public override fun parseField(instance: BaseInfoDetail, fieldName: String?, jsonParser: oz3) {
		if ("content" == fieldName) {
			// Reads the value as text, giving null when it cannot be read as a string.
			instance.content = jsonParser.B(null)
		} else if ("title" == fieldName) {
			instance.title = jsonParser.B(null)
		}
	}

	public override fun serialize(`object`: BaseInfoDetail, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		// Null fields are omitted from output instead of written as JSON null.
		if (`object`.content != null) {
			jsonGenerator.z("content", `object`.content)
		}
		if (`object`.title != null) {
			jsonGenerator.z("title", `object`.title)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}
