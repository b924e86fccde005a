/*
 * Converts ShopShippingInfo to and from JSON objects using Jackson's streaming parser and
 * generator, under the LoganSquare JsonMapper contract. parse reads one object token by token and
 * passes each field name to parseField, which sets the matching property. serialize writes back
 * only the non-null properties, under the same four keys.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShopShippingInfo$$JsonObjectMapper` : JsonMapper<ShopShippingInfo?>() {

	@Throws(IOException::class)
	override fun parse(parser: JsonParser): ShopShippingInfo? {
        // The instance is created before the token check, so it is discarded when the input is not
        // an object. Properties absent from the JSON keep the class defaults of 0 and false.
        val instance = ShopShippingInfo()
		if (parser.currentToken() == null) {
			parser.nextToken()
		}

		// A JSON null, array or scalar here gives null. skipChildren consumes a whole array, so
		// the parser stays aligned for the caller.
		if (parser.currentToken() !== JsonToken.START_OBJECT) {
			parser.skipChildren()
			return null
		}
		while (parser.nextToken() !== JsonToken.END_OBJECT) {
			val fieldName = parser.currentName()
			parser.nextToken()
			parseField(instance, fieldName, parser)
			// Skips any nested object or array under an unmatched key, so the next nextToken lands
			// on a field name or the closing brace.
			parser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
    override fun parseField(instance: ShopShippingInfo?, fieldName: String?, parser: JsonParser) {
        if ("is_active" == fieldName) {
			// The VALUE_NULL check keeps a JSON null as null, where getValueAsBoolean would give
			// false. The int fields below work the same way, where getValueAsInt would give 0.
			instance!!.isActive = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
        } else if ("order_amount" == fieldName) {
			instance!!.orderAmount = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("position" == fieldName) {
			instance!!.position = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        } else if ("seller_support_fee" == fieldName) {
			instance!!.sellerSupportFee = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsInt() else null
        }
    }

	@Throws(IOException::class)
    override fun serialize(`object`: ShopShippingInfo?, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false for writeStartAndEnd lets a caller write these fields inside an object it
        // has already opened.
        if (writeStartAndEnd) generator.writeStartObject()

		if (`object`!!.isActive != null) generator.writeBooleanField("is_active", `object`.isActive!!)
		if (`object`.orderAmount != null) generator.writeNumberField("order_amount", `object`.orderAmount!!)
		if (`object`.position != null) generator.writeNumberField("position", `object`.position!!)
		if (`object`.sellerSupportFee != null) generator.writeNumberField("seller_support_fee", `object`.sellerSupportFee!!)
		if (writeStartAndEnd) generator.writeEndObject()
    }

}
