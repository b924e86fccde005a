/*
 * Reads and writes ShoppingFee as a JSON object with the single key description, using a token
 * loop that hands each field to parseField. parse returns null unless the current token opens an
 * object and ignores every other key.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShoppingFee$$JsonObjectMapper` : JsonMapper<ShoppingFee?>() {

	@Throws(IOException::class)
	override fun parse(parser: JsonParser): ShoppingFee? {
        val instance = ShoppingFee()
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
    override fun parseField(instance: ShoppingFee?, fieldName: String?, parser: JsonParser) {
        if ("description" == fieldName) {
			// getValueAsString(null) gives null for a JSON null and the text of other scalars; for
			// example, 12 becomes "12".
			instance!!.description = parser.getValueAsString(null)
        }
    }

	@Throws(IOException::class)
    override fun serialize(`object`: ShoppingFee?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.writeStartObject()

		// A null description is left out of the output rather than written as a JSON null.
		if (`object`!!.description != null) generator.writeStringField("description", `object`.description)
		if (writeStartAndEnd) generator.writeEndObject()
    }

}
