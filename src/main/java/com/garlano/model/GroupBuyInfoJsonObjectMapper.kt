package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `GroupBuyInfo$$JsonObjectMapper` : JsonMapper<GroupBuyInfo>() {
	@Throws(IOException::class)
	override fun parse(jsonParser: oz3): GroupBuyInfo? {
		val response = GroupBuyInfo()
		// Moves onto the first token if the parser has not been advanced yet.
		if (jsonParser.g() == null) {
			jsonParser.H()
		}
		// Input that is not an object, such as null or an array, is skipped and gives null.
		if (jsonParser.g() !== g04.START_OBJECT) {
			jsonParser.I()
			return null
		}
		// After each field, the remainder of its value is skipped so unknown or nested values do
		// not break the loop.
		while (jsonParser.H() !== g04.END_OBJECT) {
			val fieldName = jsonParser.f()
			jsonParser.H()
			parseField(response, fieldName, jsonParser)
			jsonParser.I()
		}
	return response
	}

	@Throws(IOException::class)
	override fun parseField(response: GroupBuyInfo, fieldName: String, jsonParser: oz3) {
		if ("id" == fieldName) {
			// JSON null sets the field to null, overriding defaults like -1 for id.
			response.id = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
		} else if ("group_buy_active" == fieldName) {
			response.isActive = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.r() else null
		} else if ("is_running" == fieldName) {
			response.isRunning = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
		} else if ("limit" == fieldName) {
			// A JSON null limit becomes null here, unlike the parcel path, which restores 5.
			response.limit = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
		} else if ("group_buy_link" == fieldName) {
			response.link = jsonParser.B(null)
		} else if ("price" == fieldName) {
			// Prices are read as longs; null is kept as null rather than 0.
			response.price = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.y() else null
		} else if ("price_max" == fieldName) {
			response.priceMax = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.y() else null
		} else if ("realtime_db_uri" == fieldName) {
			response.realtimeDbUri = jsonParser.B(null)
		} else if ("group_buy_tooltip" == fieldName) {
			response.tooltip = jsonParser.B(null)
		} else if ("type" == fieldName) {
			response.type = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
		}
}

  @Throws(IOException::class)
  override fun serialize(response: GroupBuyInfo, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
	if (writeStartAndEnd) {
		jsonGenerator.x()
	}
		// Each field is written only when non-null, so nulls from input disappear on output rather
		// than round-tripping as JSON null.
		if (response.id != null) {
			jsonGenerator.u("id", response.id!!.toInt())
		}
		if (response.isActive != null) {
			jsonGenerator.e("group_buy_active", response.isActive!!)
		}
		if (response.isRunning != null) {
			jsonGenerator.u("is_running", response.isRunning!!.toInt())
		}
		if (response.limit != null) {
			jsonGenerator.u("limit", response.limit!!.toInt())
		}
		if (response.link != null) {
			jsonGenerator.z("group_buy_link", response.link)
		}
		if (response.price != null) {
			jsonGenerator.v("price", response.price!!.toLong())
		}
		if (response.priceMax != null) {
			jsonGenerator.v("price_max", response.priceMax!!.toLong())
		}
		if (response.realtimeDbUri != null) {
			jsonGenerator.z("realtime_db_uri", response.realtimeDbUri)
		}
		if (response.tooltip != null) {
			jsonGenerator.z("group_buy_tooltip", response.tooltip)
		}
		if (response.type != null) {
			jsonGenerator.u("type", response.type!!.toInt())
		}
	if (writeStartAndEnd) {
		jsonGenerator.g()
	}
  }
}
