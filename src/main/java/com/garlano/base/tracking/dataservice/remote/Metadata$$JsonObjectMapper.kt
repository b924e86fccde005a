/*
 * Maps Metadata to and from a JSON object of four nullable boolean flags, through LoganSquare's
 * JsonMapper over Jackson streaming. parse checks for an opening object, reads key by key and
 * relies on parseField to set the matching flag, skipping the values of other keys. serialize
 * writes only the flags that are not null.
 */
package com.garlano.base.tracking.dataservice.remote

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Metadata$$JsonObjectMapper` : JsonMapper<Metadata>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): Metadata? {
		var instance: Metadata? = Metadata()

		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}

		if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}

		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance!!, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: Metadata, fieldName: String?, jsonParser: JsonParser) {
		if ("on_appsflyer" == fieldName) {
			// JSON null stores null, and a key that is left out keeps the default false. For
			// example, {"on_fabric":null} yields onFabric null and the other three false. Any
			// other token that is not a boolean makes getBooleanValue throw.
			instance.onAppsflyer = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getBooleanValue() else null
		} else if ("on_fabric" == fieldName) {
			instance.onFabric = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getBooleanValue() else null
		} else if ("on_firebase" == fieldName) {
			instance.onFirebase = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getBooleanValue() else null
		} else if ("on_netcore" == fieldName) {
			instance.onNetcore = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getBooleanValue() else null
		}
	}

	/**
	 * A null flag is not written, so after a round trip it reads back as the default false, not
	 * null.
	 */
	@Throws(IOException::class)
	override fun serialize(`object`: Metadata?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}

		`object`!!.onAppsflyer?.let { jsonGenerator.writeBooleanField("on_appsflyer", it) }

		`object`!!.onFabric?.let { jsonGenerator.writeBooleanField("on_fabric", it) }

		`object`!!.onFirebase?.let { jsonGenerator.writeBooleanField("on_firebase", it) }

		`object`!!.onNetcore?.let { jsonGenerator.writeBooleanField("on_netcore", it) }

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
