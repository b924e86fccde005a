/*
 * Converts SubAttribute to and from JSON objects with twelve keys, some named differently from
 * their properties, such as name for colorName and image_50x50 for image50. parse loops over one
 * object's fields and delegates each to parseField, and serialize writes the properties back under
 * the same keys. background and value are private, so both directions go through their getter and
 * setter functions.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SubAttribute$$JsonObjectMapper` : JsonMapper<SubAttribute?>() {

	@Throws(IOException::class)
	override fun parse(parser: JsonParser): SubAttribute? {
        // Starts from the constructor defaults, so a key missing from the JSON leaves "" for
        // strings, 0 for color_id and false for the two flags.
        val instance = SubAttribute()
		if (parser.currentToken() == null) {
			parser.nextToken()
		}

		// Any input other than an object gives null after skipChildren consumes it.
		if (parser.currentToken() !== JsonToken.START_OBJECT) {
			parser.skipChildren()
			return null
		}
		while (parser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = parser.currentName()
			parser.nextToken()
			parseField(instance, fieldName, parser)
			// Consumes nested content under an unmatched key, so the loop's next token is a field
			// name or the closing brace.
			parser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
    override fun parseField(instance: SubAttribute?, fieldName: String?, parser: JsonParser) {
        if ("background" == fieldName) {
			// parser.getValueAsString(null) can give null for a JSON null, which setBackground's non-null
			// parameter does not accept, so a null leaves the current value in place.
			parser.getValueAsString(null)?.let { instance!!.setBackground(it) }
        } else if ("name" == fieldName) {
			instance!!.colorName = parser.getValueAsString(null)
        } else if ("color_hex_rgb" == fieldName) {
			instance!!.color_hex_rgb = parser.getValueAsString(null)
        } else if ("color_id" == fieldName) {
			// VALUE_NULL is checked first because getValueAsInt and getValueAsBoolean return 0 and
			// false for a JSON null. This way color_id, isEditSelect and isSelect become null
			// instead.
			instance!!.color_id = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("image" == fieldName) {
			instance!!.image = parser.getValueAsString(null)
        } else if ("image_50x50" == fieldName) {
			instance!!.image50 = parser.getValueAsString(null)
        } else if ("image_500x500" == fieldName) {
			instance!!.image500 = parser.getValueAsString(null)
        } else if ("is_select_edit" == fieldName) {
			instance!!.isEditSelect = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("selected" == fieldName) {
			instance!!.isSelect = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("option_id" == fieldName) {
			instance!!.option_id = parser.getValueAsString(null)
        } else if ("product_option_id" == fieldName) {
			instance!!.product_option_id = parser.getValueAsString(null)
        } else if ("value" == fieldName) {
			// Handles null as background does: a JSON null leaves value unchanged, which on a
			// fresh instance from parse is "".
			parser.getValueAsString(null)?.let { instance!!.setValue(it) }
        }
    }

	@Throws(IOException::class)
    override fun serialize(`object`: SubAttribute?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) generator.writeStartObject()

		// getBackground() returns "" for a null field, so this test always passes and background
		// is always written, as "" when unset. getValue() below behaves the same way.
		if (`object`!!.getBackground() != null) generator.writeStringField("background", `object`.getBackground())
		if (`object`.colorName != null) generator.writeStringField("name", `object`.colorName)
		if (`object`.color_hex_rgb != null) generator.writeStringField("color_hex_rgb", `object`.color_hex_rgb)
		if (`object`.color_id != null) generator.writeNumberField("color_id", `object`.color_id!!)
		if (`object`.image != null) generator.writeStringField("image", `object`.image)
		if (`object`.image50 != null) generator.writeStringField("image_50x50", `object`.image50)
		if (`object`.image500 != null) generator.writeStringField("image_500x500", `object`.image500)
		if (`object`.isEditSelect != null) generator.writeBooleanField("is_select_edit", `object`.isEditSelect!!)
		if (`object`.isSelect != null) generator.writeBooleanField("selected", `object`.isSelect!!)
		if (`object`.option_id != null) generator.writeStringField("option_id", `object`.option_id)
		if (`object`.product_option_id != null) generator.writeStringField("product_option_id", `object`.product_option_id)
		if (`object`.getValue() != null) generator.writeStringField("value", `object`.getValue())
		if (writeStartAndEnd) generator.writeEndObject()
    }

}
