/*
 * Maps the top-level NewBuyerProductResponse: parse reads an object key by key, hands data to the
 * Data mapper and reads message and status directly, and serialize writes them back with data
 * omitted when null.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `NewBuyerProductResponse$$JsonObjectMapper` : JsonMapper<NewBuyerProductResponse>() {
	companion object {
		/**
		 * Resolved once and shared by parseField and serialize for the nested data object.
		 */
		private val COM_SENDO_DC2WIDGETSDK_MODEL_NEWBUYERPRODUCTRESPONSE_DATA__JSONOBJECTMAPPER: JsonMapper<NewBuyerProductResponse.Data> = LoganSquare.mapperFor(NewBuyerProductResponse.Data::class.java)
	}

	@Throws(IOException::class)
	override fun parse(parser: JsonParser): NewBuyerProductResponse? {
		val instance = NewBuyerProductResponse()
		if (parser.currentToken() == null) {
			parser.nextToken()
		}
		if (parser.currentToken() != JsonToken.START_OBJECT) {
			parser.skipChildren()
			// A response that is not an object, for example a bare null, yields null rather than
			// an instance with defaults.
			return null
		}
		while (parser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = parser.currentName()
			parser.nextToken()
			parseField(instance, fieldName, parser)
			// Steps past any object or array under an unknown key so the loop resumes at the next
			// key.
			parser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: NewBuyerProductResponse, fieldName: String?, parser: JsonParser) {
		if ("data".equals(fieldName)) {
			instance.data = COM_SENDO_DC2WIDGETSDK_MODEL_NEWBUYERPRODUCTRESPONSE_DATA__JSONOBJECTMAPPER.parse(parser)
		} else if ("message".equals(fieldName)) {
			// A JSON null keeps the empty default message.
			instance.message = parser.getValueAsString(instance.message)
		} else if ("status".equals(fieldName)) {
			// A null or non-numeric status becomes 0, the same as the default, so a missing status
			// and a null one look alike.
			instance.status = parser.getValueAsInt()
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: NewBuyerProductResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			generator.writeStartObject()
		}
		if (`object`.data != null) {
			generator.writeFieldName("data")
			COM_SENDO_DC2WIDGETSDK_MODEL_NEWBUYERPRODUCTRESPONSE_DATA__JSONOBJECTMAPPER.serialize(`object`.data, generator, true)
		}
		if (`object`.message != null) {
			generator.writeStringField("message", `object`.message)
		}
		// status is always written, even when it is 0.
		generator.writeNumberField("status", `object`.status)
		if (writeStartAndEnd) {
			generator.writeEndObject()
		}
	}
}
