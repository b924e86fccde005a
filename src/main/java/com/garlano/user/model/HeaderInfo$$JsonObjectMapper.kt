package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import java.util.ArrayList

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `HeaderInfo$$JsonObjectMapper`: JsonMapper<HeaderInfo>() {

	/**
	 * Returns null, not an empty instance, when the input does not start with an object. Otherwise
	 * parsing starts from the all-null defaults.
	 */
	override fun parse(jsonParser: oz3): HeaderInfo? {
						val instance = HeaderInfo()
						if (jsonParser.g() == null) {
							jsonParser.H()
						}
			if (jsonParser.g() != g04.START_OBJECT) {
				jsonParser.I()
				return null
			}
			// Each key is handed to parseField. Keys it does not recognise leave the instance
			// unchanged.
			while (jsonParser.H() != g04.END_OBJECT) {
							val fieldName = jsonParser.f()
							jsonParser.H()
							parseField(instance, fieldName, jsonParser)
							jsonParser.I()
				}
			return instance
		}

	override fun parseField(instance: HeaderInfo, fieldName: String?, jsonParser: oz3) {
		// Any non-array value, including JSON null, sets bgColor to null rather than an empty
		// list.
		if ("background_color" == fieldName) {
if (jsonParser.g() == g04.START_ARRAY) {
							val collection = ArrayList<String>()
while (jsonParser.H() != g04.END_ARRAY) {
							val item= jsonParser.B(null)
	collection.add(item)
	
						}
							instance.bgColor = collection
						} else {
							instance.bgColor = null
						}
} else if ("background_image" == fieldName) { instance.bgImage = jsonParser.B(null) 
} else if ("icon_image" == fieldName) { instance.iconImage = jsonParser.B(null) 
} else if ("more_text_color" == fieldName) { instance.moreTextColor = jsonParser.B(null) 
} else if ("title_text_color" == fieldName) { instance.titleTextColor = jsonParser.B(null) 
} 
	}

	override fun serialize(
		currentItem: HeaderInfo,
		jsonGenerator: zy3,
		writeStartAndEnd: Boolean
	) {
		// Passing false lets a caller write these fields into an object it has already opened.
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
// Null fields are left out entirely, so after a round trip an absent key and an explicit null look
// the same. Null entries inside the colour list are dropped too.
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
	if (instance.bgImage != null) { jsonGenerator.z("background_image", instance.bgImage) }
	if (instance.iconImage != null) { jsonGenerator.z("icon_image", instance.iconImage) }
	if (instance.moreTextColor != null) { jsonGenerator.z("more_text_color", instance.moreTextColor) }
	if (instance.titleTextColor != null) { jsonGenerator.z("title_text_color", instance.titleTextColor) }
		}
		if (writeStartAndEnd) {
			jsonGenerator.g()
		}
	}

}
