/*
 * Converts Data to and from a JSON object whose four keys each hold an array of strings, through
 * LoganSquare's JsonMapper contract on Jackson streaming. parse checks the opening token, then
 * loops over the keys: parseField reads each array into a new list, and skipChildren discards any
 * other value. serialize writes each list that is not null back as an array under the same key.
 * Data starts every list empty, so a missing key yields an empty list and a value that is not an
 * array yields null. On writing, a null list drops its key, while an empty list becomes [].
 */
package com.garlano.base.tracking.dataservice.remote

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Data$$JsonObjectMapper` : JsonMapper<Data>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): Data? {
		var instance: Data? = Data()

		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}

		// Input that is not an object, such as a top-level array, is skipped whole, and the result
		// is null.
		if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}

		while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance!!, fieldName, jsonParser)
			// After parseField reads an array, the parser sits on END_ARRAY, where skipChildren
			// does nothing. It only skips values that parseField left unread, such as nested
			// objects under unknown keys.
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(instance: Data, fieldName: String?, jsonParser: JsonParser) {
		if ("appsflyer" == fieldName) {
			// Example: ["a","b"] becomes a two-element list. JSON null or a bare string sets the
			// field to null instead of keeping the default empty list.
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				var collection3 = mutableListOf<String>()
				while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
					// Each element is read as text, so the number 5 is stored as "5".
					collection3.add(jsonParser.getValueAsString(null))
				}
				instance.appsflyer = collection3
			} else {
				instance.appsflyer = null
			}
		} else if ("fabric" == fieldName) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				var collection3 = mutableListOf<String>()
				while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
					collection3.add(jsonParser.getValueAsString(null))
				}
				instance.fabric = collection3
			} else {
				instance.fabric = null
			}
		} else if ("firebase" == fieldName) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				var collection3 = mutableListOf<String>()
				while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
					collection3.add(jsonParser.getValueAsString(null))
				}
				instance.firebase = collection3
			} else {
				instance.firebase = null
			}
		} else if ("netcore" == fieldName) {
			if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
				var collection3 = mutableListOf<String>()
				while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
					collection3.add(jsonParser.getValueAsString(null))
				}
				instance.netcore = collection3
			} else {
				instance.netcore = null
			}
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: Data?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}

		`object`!!.appsflyer?.let {
			jsonGenerator.writeFieldName("appsflyer")
			jsonGenerator.writeStartArray()

			for (stringContainer in it) {
				// Null entries in the list are left out of the written array.
				if (stringContainer != null)
				jsonGenerator.writeString(stringContainer)
			}

			jsonGenerator.writeEndArray()
		}

		`object`!!.fabric?.let {
			jsonGenerator.writeFieldName("fabric")
			jsonGenerator.writeStartArray()

			for (stringContainer in it) {
				if (stringContainer != null)
				jsonGenerator.writeString(stringContainer)
			}

			jsonGenerator.writeEndArray()
		}

		`object`!!.firebase?.let {
			jsonGenerator.writeFieldName("firebase")
			jsonGenerator.writeStartArray()

			for (stringContainer in it) {
				if (stringContainer != null)
				jsonGenerator.writeString(stringContainer)
			}

			jsonGenerator.writeEndArray()
		}

		`object`!!.netcore?.let {
			jsonGenerator.writeFieldName("netcore")
			jsonGenerator.writeStartArray()

			for (stringContainer in it) {
				if (stringContainer != null)
				jsonGenerator.writeString(stringContainer)
			}

			jsonGenerator.writeEndArray()
		}

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}
}
