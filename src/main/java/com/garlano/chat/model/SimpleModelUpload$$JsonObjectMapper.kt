package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps SimpleModelUpload to JSON using the key "data", the property name itself.
 */
class `SimpleModelUpload$$JsonObjectMapper` : JsonMapper<SimpleModelUpload?>() {

	@Throws(IOException::class)
	override fun parse(parser: JsonParser): SimpleModelUpload? {
        val instance = SimpleModelUpload()
		if (parser.g() == null) {
			parser.H()
		}

		// A non-object value is skipped and parse returns null.
		if (parser.g() !== JsonToken.START_OBJECT) {
			parser.I()
			return null
		}
		// Only the "data" key is read; other keys are skipped whole.
		while (parser.H() !== JsonToken.END_OBJECT) {
			val fieldName = parser.f()
			parser.H()
			parseField(instance, fieldName, parser)
			parser.I()
		}
		return instance
	}

	@Throws(IOException::class)
    override fun parseField(instance: SimpleModelUpload?, fieldName: String?, parser: JsonParser) {
        if ("data" == fieldName) {
			instance!!.data = parser.B(null)
        }
    }

	@Throws(IOException::class)
    override fun serialize(`object`: SimpleModelUpload?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.x()

		// A null data is omitted from the output rather than written as null.
		if (`object`!!.data != null) generator.writeStringField("data", `object`.data)
		if (writeStartAndEnd) generator.g()
    }

}
