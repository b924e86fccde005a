package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `BaseInfoData$$JsonObjectMapper` : JsonMapper<BaseInfoData>() {

	companion object {
		private val BASE_INFO_DETAIL__JSONOBJECTMAPPER = LoganSquare.mapperFor(BaseInfoDetail::class.java)
	}

	/**
	 * Returns null when the current token is not an object start, after skipping that value;
	 * unknown keys are skipped without error.
	 */
	public override fun parse(jsonParser: oz3): BaseInfoData? {
		val instance = BaseInfoData()
		// A fresh parser has no current token yet, so it is advanced once before the object check.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		if (jsonParser.g() != g04.START_OBJECT) {
			jsonParser.I()
			return null
		}
		while (jsonParser.H() != g04.END_OBJECT) {
			val fieldName = jsonParser.f()
			// Moves onto the field's value so parseField sees the value token, then the skip call
			// steps past any nested content it left unread.
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	public override fun parseField(instance: BaseInfoData, fieldName: String?, jsonParser: oz3) {
		if ("details" == fieldName) {
			// A non-array value for details, including JSON null, sets details to null rather than
			// leaving the empty default.
			if (jsonParser.g() == g04.START_ARRAY) {
				val collection = ArrayList<BaseInfoDetail>()
				while (jsonParser.H() != g04.END_ARRAY) {
					val item = BASE_INFO_DETAIL__JSONOBJECTMAPPER.parse(jsonParser)
					collection.add(item)

				}
					instance.details = collection
			} else {
				instance.details = null
			}
		} else if ("title" == fieldName) {
				instance.title = jsonParser.B(null)
		}
	}

	public override fun serialize(`object`: BaseInfoData, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		val details = `object`.details
		if (details != null) {
			jsonGenerator.h("details")
			jsonGenerator.w()
			// Null entries are dropped, so a list with nulls serializes shorter than it is.
			for (item in details) {
				if (item == null) {
					continue
				}
				BASE_INFO_DETAIL__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true)
			}
			jsonGenerator.f()
		}
		if (`object`.title != null) {
			jsonGenerator.z("title", `object`.title)
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}
}
