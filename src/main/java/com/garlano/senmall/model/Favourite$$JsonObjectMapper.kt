/*
 * Reads and writes a Favourite as JSON by handing every key to the BaseProduct mapper. parse walks
 * the object key by key and passes each key to parseField, which delegates. serialize opens the
 * object itself and lets the parent mapper fill in the fields without its own braces. Properties
 * declared only on Favourite get no handling in this class.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.BaseProduct
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `Favourite$$JsonObjectMapper` : JsonMapper<Favourite>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): Favourite? {
		val instance = Favourite()
		if (jsonParser.getCurrentToken() == null) {
			jsonParser.nextToken()
		}
		if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.getCurrentName()
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: Favourite, fieldName: String?, jsonParser: JsonParser) {
		parentObjectMapper.parseField(instance, fieldName, jsonParser)
	}

	@Throws(IOException::class)
	override fun serialize(instance: Favourite, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			jsonGenerator.writeStartObject()
		}
		// false stops the parent mapper from opening a second, nested object inside the one
		// written above.
		parentObjectMapper.serialize(instance, jsonGenerator, false)

		if (writeStartAndEnd) {
			jsonGenerator.writeEndObject()
		}
	}

	companion object {
		/**
		 * Looked up once, when the companion is first used, and shared by every call.
		 */
		private val parentObjectMapper = LoganSquare.mapperFor<BaseProduct>(BaseProduct::class.java)
	}
}
