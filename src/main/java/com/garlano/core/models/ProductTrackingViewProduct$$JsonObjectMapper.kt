/*
 * Converts ProductTrackingViewProduct to and from JSON. parse reads one object key by key.
 * parseField sets imageUrl, skuUrl and sourcePosition and passes any other key to the
 * ProductTrackingCheckoutEx mapper, which fills the inherited fields on the same instance.
 * serialize writes the three strings, skipping nulls, then lets that mapper add the inherited
 * fields inside the same object.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductTrackingViewProduct$$JsonObjectMapper` : JsonMapper<ProductTrackingViewProduct>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): ProductTrackingViewProduct? {
		val instance = ProductTrackingViewProduct()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		// Input that is not an object, JSON null included, yields null.
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// skipChildren steps over any object or array value parseField left unread, so each pass
		// starts at the next key.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ProductTrackingViewProduct?, fieldName: String?, jsonParser: JsonParser?) {
	       if("imageUrl".equals(fieldName)) {
               // A numeric value is stored as its text, and JSON null as null.
               instance!!.imageUrl = jsonParser!!.getValueAsString(null)
           } else if("skuUrl".equals(fieldName)) {
               instance!!.skuUrl = jsonParser!!.getValueAsString(null)
           } else if("sourcePosition".equals(fieldName)) {
               instance!!.sourcePosition = jsonParser!!.getValueAsString(null)
           } else {
		parentObjectMapper.parseField(instance as ProductTrackingCheckoutEx?, fieldName, jsonParser)
           }
	}

	@Throws(IOException::class)
	override fun serialize(instance: ProductTrackingViewProduct?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
		if(writeStartAndEnd) {
			jsonGenerator!!.writeStartObject()
		}
        if(instance!!.imageUrl != null) {
            jsonGenerator!!.writeStringField("imageUrl", instance.imageUrl)
        }
        if(instance.skuUrl != null) {
            jsonGenerator!!.writeStringField("skuUrl", instance.skuUrl)
        }
        if(instance.sourcePosition != null) {
            jsonGenerator!!.writeStringField("sourcePosition", instance.sourcePosition)
        }
		// Passing false keeps the inherited fields in the object opened above rather than nesting
		// a new one.
		parentObjectMapper.serialize(instance, jsonGenerator, false)
		if(writeStartAndEnd) {
			jsonGenerator!!.writeEndObject()
		}
	}

	companion object {
		private val parentObjectMapper = LoganSquare.mapperFor(ProductTrackingCheckoutEx::class.java)
	}
}
