package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `SupportOrder$$JsonObjectMapper` : JsonMapper<SupportOrder>() {
	/**
	 * The detail mapper is looked up once per mapper instance and reused for every array element.
	 */
	private val supportOrderDetailMapper: JsonMapper<SupportOrderDetail> = LoganSquare.mapperFor(SupportOrderDetail::class.java)

	override fun parse(jsonParser: JsonParser): SupportOrder? {
		val instance = SupportOrder()
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// A non-object value is skipped and yields null.
		if (jsonParser.g() !== JsonToken.START_OBJECT) {
			jsonParser.I()
			return null
		}
		while (jsonParser.H() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()
			parseField(instance, fieldName, jsonParser)
			jsonParser.I()
		}
		return instance
	}

	override fun parseField(instance: SupportOrder, fieldName: String, jsonParser: JsonParser) : Unit {
		if ("data" == fieldName) {
			// Only a real array fills data; any other token, including JSON null, sets data to
			// null instead of keeping the empty default list.
			if (jsonParser.g() == JsonToken.START_ARRAY) {

				val collection1 = ArrayList<SupportOrderDetail>()
				// Each H() moves onto the next element or the array end, and the nested parse
				// consumes one detail object.
				while (jsonParser.H() != JsonToken.END_ARRAY) {
					val item1 = supportOrderDetailMapper.parse(jsonParser)
					// A non-object element parses to null and is still added, so the list can hold
					// null entries.
					collection1.add(item1)
				}
				instance.data = collection1
			} else {
				instance.data = null
			}
		} else if ("title" == fieldName) {
			instance.title = jsonParser.B(null)
		}
	}

	override fun serialize(`object`: SupportOrder, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) : Unit {
		if (writeStartAndEnd) {
			jsonGenerator.x()
		}
		val list = `object`.data
		// A null list writes no "data" key at all; an empty list writes an empty array.
		if (list != null) {
			jsonGenerator.h("data")
			jsonGenerator.w()
			for (detail in list) {
				// Null entries are dropped from the output array, so a round trip can shorten the
				// list.
				if (detail != null) {
					supportOrderDetailMapper.serialize(detail, jsonGenerator, true)
				}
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
