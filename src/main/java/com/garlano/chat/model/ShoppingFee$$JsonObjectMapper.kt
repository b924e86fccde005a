package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps ShoppingFee to and from a JSON object with a single "description" key.
 */
class `ShoppingFee$$JsonObjectMapper` : JsonMapper<ShoppingFee?>() {

	@Throws(IOException::class)
	override fun parse(parser: JsonParser): ShoppingFee? {
        val instance = ShoppingFee()
		if (parser.g() == null) {
			parser.H()
		}

		// Anything other than an object is skipped and the result is null.
		if (parser.g() !== JsonToken.START_OBJECT) {
			parser.I()
			return null
		}
		// Keys other than "description" are ignored; their values are skipped by the call after
		// parseField.
		while (parser.H() !== JsonToken.END_OBJECT) {
			val fieldName = parser.f()
			parser.H()
			parseField(instance, fieldName, parser)
			parser.I()
		}
		return instance
	}

	@Throws(IOException::class)
    override fun parseField(instance: ShoppingFee?, fieldName: String?, parser: JsonParser) {
        if ("description" == fieldName) {
			instance!!.description = parser.B(null)
        }
    }

	@Throws(IOException::class)
    override fun serialize(`object`: ShoppingFee?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.x()

		// A null description omits the key instead of writing JSON null.
		if (`object`!!.description != null) generator.writeStringField("description", `object`.description)
		if (writeStartAndEnd) generator.g()
    }

}
