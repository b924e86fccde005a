/*
 * Maps SimpleModelUpload to and from a JSON object whose only key read or written is data. parse
 * returns null unless the input starts with an object, and skips every other key together with its
 * nested content.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SimpleModelUpload$$JsonObjectMapper` : JsonMapper<SimpleModelUpload?>() {

	@Throws(IOException::class)
	override fun parse(parser: JsonParser): SimpleModelUpload? {
        val instance = SimpleModelUpload()
		if (parser.currentToken() == null) {
			parser.nextToken()
		}

		if (parser.currentToken() !== JsonToken.START_OBJECT) {
			parser.skipChildren()
			return null
		}
		while (parser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = parser.currentName()
			parser.nextToken()
			parseField(instance, fieldName, parser)
			parser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
    override fun parseField(instance: SimpleModelUpload?, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
			// A non-string scalar comes back as its text, and a JSON null, object or array sets
			// data to null.
			instance!!.data = parser.getValueAsString(null)
        }
    }

	@Throws(IOException::class)
    override fun serialize(`object`: SimpleModelUpload?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.writeStartObject()

		// A null data is omitted, so serializing and then parsing turns it into the empty-string
		// default.
		if (`object`!!.data != null) generator.writeStringField("data", `object`.data)
		if (writeStartAndEnd) generator.writeEndObject()
    }

}
