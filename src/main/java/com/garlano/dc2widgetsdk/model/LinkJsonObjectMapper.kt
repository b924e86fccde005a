/*
 * Converts Link to and from JSON with Jackson streaming. parse expects an object, walks its keys
 * through parseField and skips unread nested values. parseField turns a JSON null into a Kotlin
 * null for every property instead of keeping the default. serialize omits each null property, so a
 * Link with only url set writes just that key.
 */
package com.garlano.dc2widgetsdk.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Link$$JsonObjectMapper` : JsonMapper<Link>() {
	@Throws(IOException::class)
	override fun parse(parser: JsonParser): Link? {
		val instance = Link()
		if (parser.currentToken() == null) {
			parser.nextToken()
		}
		// A non-object value, for example null, is skipped and produces no Link.
		if (parser.currentToken() != JsonToken.START_OBJECT) {
			parser.skipChildren()
			return null
		}
		while (parser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = parser.currentName()
			parser.nextToken()
			parseField(instance, fieldName, parser)
			parser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: Link, fieldName: String?, parser: JsonParser) {
		if ("height".equals(fieldName)) {
			// getValueAsInt would turn null into 0, so the token is checked first to keep an
			// explicit null apart from zero.
			instance.height = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
		} else if ("left".equals(fieldName)) {
			instance.left = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
		} else if ("top".equals(fieldName)) {
			instance.top = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
		} else if ("url".equals(fieldName)) {
			// The null default means a JSON null clears the empty-string default rather than
			// keeping it.
			instance.url = parser.getValueAsString(null)
		} else if ("width".equals(fieldName)) {
			instance.width = if (parser.currentToken() != JsonToken.VALUE_NULL) parser.getValueAsInt() else null
		}
	}

	@Throws(IOException::class)
	override fun serialize(`object`: Link, generator: JsonGenerator, writeStartAndEnd: Boolean) {
		if (writeStartAndEnd) {
			generator.writeStartObject()
		}
		// Each null number is left out entirely rather than written as null.
		if (`object`.height != null) {
			generator.writeNumberField("height", `object`.height!!)
		}
		if (`object`.left != null) {
			generator.writeNumberField("left", `object`.left!!)
		}
		if (`object`.top != null) {
			generator.writeNumberField("top", `object`.top!!)
		}
		if (`object`.url != null) {
			generator.writeStringField("url", `object`.url)
		}
		if (`object`.width != null) {
			generator.writeNumberField("width", `object`.width!!)
		}
		if (writeStartAndEnd) {
			generator.writeEndObject()
		}
	}
}
