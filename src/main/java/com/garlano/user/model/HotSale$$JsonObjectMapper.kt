package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import java.util.ArrayList

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `HotSale$$JsonObjectMapper` : JsonMapper<HotSale>() {
	/**
	 * Returns null when the input does not start with an object. Otherwise fields keep their
	 * defaults of "" and an empty list unless their keys are present.
	 */
	override fun parse(jsonParser: oz3): HotSale? {
		val instance = HotSale()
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

	override fun parseField(instance: HotSale, fieldName: String?, jsonParser: oz3) {
		// Any non-array value, including JSON null, sets bgColor to null, replacing the empty-list
		// default.
		if ("background_color" == fieldName) {
			if (jsonParser.g() == g04.START_ARRAY) {
				val collection = ArrayList<String>()
				while (jsonParser.H() != g04.END_ARRAY) {
					val item = jsonParser.B(null)
					collection.add(item)

				}
				instance.bgColor = collection
			} else {
				instance.bgColor = null
			}
		} else if ("background_image" == fieldName) {
			instance.bgImage = jsonParser.B(null)
		} else if ("html" == fieldName) {
			instance.html = jsonParser.B(null)
		}
	}

	override fun serialize(currentItem: HotSale, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		// Null fields are left out of the output, so reading the result back restores the "" and
		// empty-list defaults instead of null.
		currentItem.let { instance ->
			if (instance.bgColor != null) {
				jsonGenerator.h("background_color")
				jsonGenerator.w()
				for (valueItem in instance.bgColor!!) {
					if (valueItem != null) {
						jsonGenerator.y(valueItem)
					}
				}
				jsonGenerator.f()
			}
			if (instance.bgImage != null) {
				jsonGenerator.z("background_image", instance.bgImage)
			}
			if (instance.html != null) {
				jsonGenerator.z("html", instance.html)
			}
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}


}
