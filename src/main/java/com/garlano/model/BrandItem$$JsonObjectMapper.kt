package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `BrandItem$$JsonObjectMapper` : JsonMapper<BrandItem>() {

	/**
	 * Defaults come first. An absent key leaves 0, "" or false, while an explicit JSON null sets
	 * the field to null.
	 */
	override fun parse(jsonParser: oz3): BrandItem? {
		var instance: BrandItem? = BrandItem()
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// Input that is not an object returns null. A list of brands can therefore receive null
		// entries for non-object elements.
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

	/**
	 * Keys not listed here are ignored and keep their defaults. Matching is exact and
	 * case-sensitive.
	 */
	override fun parseField(objectInstance: BrandItem?, fieldName: String?, jsonParser: oz3) {
		if ("content" == fieldName) {
			objectInstance!!.content = jsonParser.B(null)
		} else if ("cover" == fieldName) {
			objectInstance!!.cover = jsonParser.B(null)
		} else if ("cover_url" == fieldName) {
			objectInstance!!.coverUrl = jsonParser.B(null)
		} else if ("created_date" == fieldName) {
			// Both dates are read as longs. Only the token type is checked, so JSON null yields
			// null and anything else is read as a number.
			objectInstance!!.createdDate = if (jsonParser.g() !== g04.VALUE_NULL) java.lang.Long.valueOf(jsonParser.y()) else null
		} else if ("id" == fieldName) {
			objectInstance!!.itemId = if (jsonParser.g() !== g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
		} else if ("is_active" == fieldName) {
			// A missing "is_active" stays false, but an explicit null becomes null. Callers see
			// the two cases differently.
			objectInstance!!.active = if (jsonParser.g() !== g04.VALUE_NULL) java.lang.Boolean.valueOf(jsonParser.r()) else null
		} else if ("name" == fieldName) {
			objectInstance!!.name = jsonParser.B(null)
		} else if ("product_count" == fieldName) {
			objectInstance!!.productCount = if (jsonParser.g() !== g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
		} else if ("updated_date" == fieldName) {
			objectInstance!!.updatedDate = if (jsonParser.g() !== g04.VALUE_NULL) java.lang.Long.valueOf(jsonParser.y()) else null
		} else if ("url_key" == fieldName) {
			objectInstance!!.urlKey = jsonParser.B(null)
		} else if ("url_logo" == fieldName) {
			objectInstance!!.urlLogo = jsonParser.B(null)
		} else if ("url_path" == fieldName) {
			objectInstance!!.urlPath = jsonParser.B(null)
		} else if ("version_no" == fieldName) {
			objectInstance!!.versionNo = if (jsonParser.g() !== g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
		}
	}

	/**
	 * Null fields are omitted. When read back, they return as the constructor defaults, not null.
	 * For example, a null productCount comes back as 0.
	 */
	override fun serialize(objectInstance: BrandItem, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}

		if (objectInstance.content != null) {
			var _string: String? = objectInstance.content
			jsonGenerator.z("content", _string)
		}

		if (objectInstance.cover != null) {
			var _string: String? = objectInstance.cover
			jsonGenerator.z("cover", _string)
		}

		if (objectInstance.coverUrl != null) {
			var _string: String? = objectInstance.coverUrl
			jsonGenerator.z("cover_url", _string)
		}

		if (objectInstance.createdDate != null) {
			var _long: Long = objectInstance.createdDate!!
			jsonGenerator.v("created_date", _long)
		}

		if (objectInstance.itemId != null) {
			var _int: Int = objectInstance.itemId!!
			jsonGenerator.u("id", _int)
		}

		// The flag is written as a JSON boolean only when set. A null flag leaves the key out.
		if (objectInstance.active != null) {
			var _boolean: Boolean = objectInstance.active!!
			jsonGenerator.e("is_active", _boolean)
		}

		if (objectInstance.name != null) {
			var _string: String? = objectInstance.name
			jsonGenerator.z("name", _string)
		}

		if (objectInstance.productCount != null) {
			var _int: Int = objectInstance.productCount!!
			jsonGenerator.u("product_count", _int)
		}

		if (objectInstance.updatedDate != null) {
			var _long: Long = objectInstance.updatedDate!!
			jsonGenerator.v("updated_date", _long)
		}

		if (objectInstance.urlKey != null) {
			var _string: String? = objectInstance.urlKey
			jsonGenerator.z("url_key", _string)
		}

		if (objectInstance.urlLogo != null) {
			var _string: String? = objectInstance.urlLogo
			jsonGenerator.z("url_logo", _string)
		}

		if (objectInstance.urlPath != null) {
			var _string: String? = objectInstance.urlPath
			jsonGenerator.z("url_path", _string)
		}

		if (objectInstance.versionNo != null) {
			var _int: Int = objectInstance.versionNo!!
			jsonGenerator.u("version_no", _int)
		}

		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}

}
