/*
 * Converts ProductTrackingViewCartRes to and from JSON. parse walks one object and routes each key
 * through parseField, which sets currency, totalAmount and products and passes the rest to the
 * BasicInfoTracking mapper. serialize writes those three fields, skipping nulls, then has the base
 * mapper add its fields inside the same object. Each products element goes through the
 * ProductTrackingViewCart mapper.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductTrackingViewCartRes$$JsonObjectMapper` : JsonMapper<ProductTrackingViewCartRes>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): ProductTrackingViewCartRes? {
		val instance = ProductTrackingViewCartRes()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		// A JSON null or any other non-object value returns null.
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// skipChildren steps over any nested value left unread, so each pass starts at the next
		// key.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ProductTrackingViewCartRes?, fieldName: String?, jsonParser: JsonParser?) {
	       if("currency".equals(fieldName)) {
               instance!!.currency = jsonParser!!.getValueAsString(null)
           } else if("products".equals(fieldName)) {
               // A non-array value sets products to null. Inside the array, the element mapper is
               // called with the parser on each element. Given [{"discount":"5"}, null], it
               // returns an object and then null, so the list holds two entries.
               if(jsonParser!!.currentToken == JsonToken.START_ARRAY) {
                       val collection1 = ArrayList<ProductTrackingViewCart?>()
                       while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                           collection1.add(productMapper.parse(jsonParser))
                       }
                       instance!!.products = collection1
               } else {
                       instance!!.products = null
               }
           } else if("totalAmount".equals(fieldName)) {
               // Numbers are kept as their text, so 12.5 is stored as "12.5", and JSON null gives
               // null.
               instance!!.totalAmount = jsonParser!!.getValueAsString(null)
           } else {
		parentObjectMapper.parseField(instance as BasicInfoTracking?, fieldName, jsonParser)
           }
	}

	@Throws(IOException::class)
	override fun serialize(instance: ProductTrackingViewCartRes?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
		if(writeStartAndEnd) {
			jsonGenerator!!.writeStartObject()
		}
        if(instance!!.currency != null) {
            jsonGenerator!!.writeStringField("currency", instance.currency)
        }
        val lslinstanceProducts = instance.products
        if(lslinstanceProducts != null) {
            jsonGenerator!!.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (aproductsElement in lslinstanceProducts) {
                // Null entries are skipped, so the two-entry list above is written back with one
                // element.
                if (aproductsElement!=null) { productMapper.serialize(aproductsElement, jsonGenerator, true) }
            }
            jsonGenerator.writeEndArray()
        }
        if(instance.totalAmount != null) {
            jsonGenerator!!.writeStringField("totalAmount", instance.totalAmount)
        }
		// Passing false keeps the base fields inside the object opened above.
		parentObjectMapper.serialize(instance, jsonGenerator, false)
		if(writeStartAndEnd) {
			jsonGenerator!!.writeEndObject()
		}
	}

	companion object {
		private val parentObjectMapper = LoganSquare.mapperFor(BasicInfoTracking::class.java)
		private val productMapper = LoganSquare.mapperFor(ProductTrackingViewCart::class.java)
	}
}
