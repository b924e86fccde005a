package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `BrandMetadata$$JsonObjectMapper` : JsonMapper<BrandMetadata>() {

	/**
	 * Starting from defaults, a missing "hash_key" leaves "", while an explicit JSON null sets
	 * null.
	 */
	override fun parse(jsonParser: oz3): BrandMetadata? {
		var instance: BrandMetadata? = BrandMetadata()
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// Non-object input returns null, not an instance holding the default key.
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

	override fun parseField(objectInstance: BrandMetadata?, fieldName: String?, jsonParser: oz3) {
		// Any other key is ignored.
		if ("hash_key" == fieldName) {
			objectInstance!!.hashKey = jsonParser.B(null)
		}
	}

	/**
	 * A null hashKey writes no key at all. Parsing the result gives "" instead of null.
	 */
	override fun serialize(objectInstance: BrandMetadata, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}

		if (objectInstance.hashKey != null) {
			var _string: String? = objectInstance.hashKey
			jsonGenerator.z("hash_key", _string)
		}

		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}

}
