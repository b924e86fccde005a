/*
 * Converts ProductTrackingViewCart to and from JSON. parseField fills discount itself and passes
 * every other key to the ProductTrackingEx mapper. serialize writes discount when it is not null,
 * then lets that mapper append its fields to the same object.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductTrackingViewCart$$JsonObjectMapper` : JsonMapper<ProductTrackingViewCart>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): ProductTrackingViewCart? {
		val instance = ProductTrackingViewCart()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		// JSON null gives null here, so a null array element becomes a null entry in the caller's
		// list.
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// skipChildren after each field steps over any object or array value parseField left
		// unread, keeping the loop on field names.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ProductTrackingViewCart?, fieldName: String?, jsonParser: JsonParser?) {
	       if("discount".equals(fieldName)) {
               instance!!.discount = jsonParser!!.getValueAsString(null)
           } else {
		// The upcast hands this same object to the ProductTrackingEx mapper, so its fields are set
		// on this instance.
		parentObjectMapper.parseField(instance as ProductTrackingEx?, fieldName, jsonParser)
           }
	}

	@Throws(IOException::class)
	override fun serialize(instance: ProductTrackingViewCart?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
		if(writeStartAndEnd) {
			jsonGenerator!!.writeStartObject()
		}
        if(instance!!.discount != null) {
            jsonGenerator!!.writeStringField("discount", instance.discount)
        }
		parentObjectMapper.serialize(instance, jsonGenerator, false)
		if(writeStartAndEnd) {
			jsonGenerator!!.writeEndObject()
		}
	}

	companion object {
		private val parentObjectMapper = LoganSquare.mapperFor(ProductTrackingEx::class.java)
	}
}
