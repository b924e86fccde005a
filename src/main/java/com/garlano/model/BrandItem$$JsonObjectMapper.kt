/*
 * Converts BrandItem objects to and from JSON with Jackson's streaming API, for LoganSquare and
 * for the BrandCategory mapper, which calls parse once per element of its "brands" array. parse
 * returns null unless the current token opens an object. It then passes each key's value to
 * parseField and skips any nested object or array, so unrecognised keys are passed over. serialize
 * writes each non-null property under its snake_case key, in the same key order that parseField
 * checks them.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// LoganSquare finds this mapper by its "$$JsonObjectMapper" class name.
class `BrandItem$$JsonObjectMapper` : JsonMapper<BrandItem>() {

	override fun parse(jsonParser: JsonParser): BrandItem? {
		// Properties keep their constructor defaults ("" or 0, active false) unless the key
		// appears, and an explicit JSON null sets null.
		var instance: BrandItem? = BrandItem()
		if (jsonParser.currentToken() == null) {
			jsonParser.nextToken()
		}
		// A JSON null array element lands here. skipChildren does nothing on a scalar, and the
		// null returned is dropped by the caller.
		if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName()
			jsonParser.nextToken()

			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	override fun parseField(objectInstance: BrandItem?, fieldName: String?, jsonParser: JsonParser) {
		if ("content" == fieldName) {
			// getValueAsString(null) returns null for JSON null and for objects or arrays, and the
			// text form for other scalars, so 5 is stored as "5".
			objectInstance!!.content = jsonParser.getValueAsString(null)
		} else if ("cover" == fieldName) {
			objectInstance!!.cover = jsonParser.getValueAsString(null)
		} else if ("cover_url" == fieldName) {
			objectInstance!!.coverUrl = jsonParser.getValueAsString(null)
		} else if ("created_date" == fieldName) {
			// Numbers are coerced: getValueAsLong also parses a numeric string and yields 0 for a
			// value it cannot convert. Only an explicit null token leaves the property null.
			objectInstance!!.createdDate = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) java.lang.Long.valueOf(jsonParser.getValueAsLong()) else null
		} else if ("id" == fieldName) {
			objectInstance!!.itemId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
		} else if ("is_active" == fieldName) {
			// getValueAsBoolean treats 0 as false and any other integer as true, and it accepts
			// the string "true".
			objectInstance!!.active = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) java.lang.Boolean.valueOf(jsonParser.getValueAsBoolean()) else null
		} else if ("name" == fieldName) {
			objectInstance!!.name = jsonParser.getValueAsString(null)
		} else if ("product_count" == fieldName) {
			objectInstance!!.productCount = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
		} else if ("updated_date" == fieldName) {
			objectInstance!!.updatedDate = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) java.lang.Long.valueOf(jsonParser.getValueAsLong()) else null
		} else if ("url_key" == fieldName) {
			objectInstance!!.urlKey = jsonParser.getValueAsString(null)
		} else if ("url_logo" == fieldName) {
			objectInstance!!.urlLogo = jsonParser.getValueAsString(null)
		} else if ("url_path" == fieldName) {
			objectInstance!!.urlPath = jsonParser.getValueAsString(null)
		} else if ("version_no" == fieldName) {
			objectInstance!!.versionNo = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(jsonParser.getValueAsInt()) else null
		}
	}

	/**
	 * With writeStartAndEnd false, only the fields are written, into an object the caller has
	 * already opened. The BrandCategory mapper passes true, so each item becomes its own object.
	 */
	override fun serialize(objectInstance: BrandItem, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}

		if (objectInstance.content != null) {
			jsonGenerator.writeStringField("content", objectInstance.content)
		}

		if (objectInstance.cover != null) {
			jsonGenerator.writeStringField("cover", objectInstance.cover)
		}

		if (objectInstance.coverUrl != null) {
			jsonGenerator.writeStringField("cover_url", objectInstance.coverUrl)
		}

		if (objectInstance.createdDate != null) {
			jsonGenerator.writeNumberField("created_date", objectInstance.createdDate!!)
		}

		if (objectInstance.itemId != null) {
			jsonGenerator.writeNumberField("id", objectInstance.itemId!!)
		}

		if (objectInstance.active != null) {
			jsonGenerator.writeBooleanField("is_active", objectInstance.active!!)
		}

		if (objectInstance.name != null) {
			jsonGenerator.writeStringField("name", objectInstance.name)
		}

		if (objectInstance.productCount != null) {
			jsonGenerator.writeNumberField("product_count", objectInstance.productCount!!)
		}

		if (objectInstance.updatedDate != null) {
			jsonGenerator.writeNumberField("updated_date", objectInstance.updatedDate!!)
		}

		if (objectInstance.urlKey != null) {
			jsonGenerator.writeStringField("url_key", objectInstance.urlKey)
		}

		if (objectInstance.urlLogo != null) {
			jsonGenerator.writeStringField("url_logo", objectInstance.urlLogo)
		}

		if (objectInstance.urlPath != null) {
			jsonGenerator.writeStringField("url_path", objectInstance.urlPath)
		}

		if (objectInstance.versionNo != null) {
			jsonGenerator.writeNumberField("version_no", objectInstance.versionNo!!)
		}

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

}
