package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `BrandCategory$$JsonObjectMapper` : JsonMapper<BrandCategory>() {

	/**
	 * The defaults come first. A field missing from the JSON object keeps its constructor default,
	 * 0 or "", rather than becoming null.
	 */
	override fun parse(jsonParser: oz3): BrandCategory? {
		var instance: BrandCategory? = BrandCategory()
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// Any input that is not a JSON object yields null instead of a partly filled instance.
		if (jsonParser.g() != g04.START_OBJECT) {
			jsonParser.I()
			return null
		}
		// Each key is passed to parseField with its value. Keys parseField does not know leave the
		// instance unchanged.
		while (jsonParser.H() != g04.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()

			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	override fun parseField(objectInstance: BrandCategory?, fieldName: String?, jsonParser: oz3) {
		// Only an actual array sets a list. Any other value, including JSON null, sets brandItems
		// to null, so it is not left at the empty default.
		if ("brands" == fieldName) {
			if (jsonParser.g() == g04.START_ARRAY) {
				val collection1 = ArrayList<BrandItem>()
				while (jsonParser.H() != g04.END_ARRAY) {
					val brandItem1 = brandItemMapper.parse(jsonParser)
					collection1.add(brandItem1)
				}
				objectInstance!!.brandItems = collection1
			} else {
				objectInstance!!.brandItems = null
			}
		} else if ("display_order" == fieldName) {
			objectInstance!!.displayOrder = jsonParser.B(null)
		} else if ("category_id" == fieldName) {
			// An explicit JSON null becomes null, while an absent key keeps the default 0. These
			// two cases differ after parsing.
			objectInstance!!.categoryId = if (jsonParser.g() !== g04.VALUE_NULL) Integer.valueOf(jsonParser.w()) else null
		} else if ("name" == fieldName) {
			objectInstance!!.name = jsonParser.B(null)
		} else if ("path" == fieldName) {
			objectInstance!!.path = jsonParser.B(null)
		}
	}

	/**
	 * Null fields are left out, not written as JSON null. When parsed back, they take the defaults
	 * instead. For example, a null name comes back as "". `active` is never written.
	 */
	override fun serialize(objectInstance: BrandCategory, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}

		// An empty list still writes an empty "brands" array. Only a null list drops the key.
		val collection1 = objectInstance.brandItems
		if (collection1 != null) {
			jsonGenerator!!.h("brands")
			jsonGenerator!!.w()
			for (objectele1 in collection1) {
				// Null elements are skipped, so the written array can be shorter than the list.
				if (objectele1 != null) {
					brandItemMapper.serialize(objectele1, jsonGenerator, true)
				}
			}

			jsonGenerator!!.f()
		}

		if (objectInstance.displayOrder != null) {
			var _string: String? = objectInstance.displayOrder
			jsonGenerator.z("display_order", _string)
		}

		if (objectInstance.categoryId != null) {
			var _int: Int = objectInstance.categoryId!!
			jsonGenerator.u("category_id", _int)
		}

		if (objectInstance.name != null) {
			var _string: String? = objectInstance.name
			jsonGenerator.z("name", _string)
		}

		if (objectInstance.path != null) {
			var _string: String? = objectInstance.path
			jsonGenerator.z("path", _string)
		}

		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}

	companion object {
		/**
		 * The mapper is looked up once and shared by every parse and serialize call for nested
		 * items.
		 */
		private val brandItemMapper = LoganSquare.mapperFor(BrandItem::class.java)
	}

}
