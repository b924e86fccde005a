/*
 * Converts ProductTrackingSaleCompleteRes to and from JSON through LoganSquare's JsonMapper over
 * Jackson's streaming parser and generator. parse walks one object and hands each key to
 * parseField, which fills seven fields and passes other keys to the BasicInfoTracking mapper.
 * serialize writes those fields, skipping nulls, then lets that mapper append the base fields to
 * the same object.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductTrackingSaleCompleteRes$$JsonObjectMapper` : JsonMapper<ProductTrackingSaleCompleteRes>() {

	@Throws(IOException::class)
	override fun parse(jsonParser: JsonParser): ProductTrackingSaleCompleteRes? {
		val instance = ProductTrackingSaleCompleteRes()
		if (jsonParser.currentToken == null) {
			jsonParser.nextToken()
		}
		// Any non-object input, JSON null or an array included, yields null after skipChildren
		// steps over an array's contents.
		if (jsonParser.currentToken != JsonToken.START_OBJECT) {
			jsonParser.skipChildren()
			return null
		}
		// Each pass reads a key and moves onto its value for parseField. skipChildren then steps
		// over any object or array value left unread, so the next token is a key.
		while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
			val fieldName = jsonParser.currentName
			jsonParser.nextToken()
			parseField(instance, fieldName, jsonParser)
			jsonParser.skipChildren()
		}
		return instance
	}

	@Throws(IOException::class)
	override fun parseField(instance: ProductTrackingSaleCompleteRes?, fieldName: String?, jsonParser: JsonParser?) {
	       if("currency".equals(fieldName)) {
               // getValueAsString(null) keeps the text of any scalar, so 19.9 becomes "19.9". It
               // gives null for JSON null, objects and arrays.
               instance!!.currency = jsonParser!!.getValueAsString(null)
           } else if("firstOrder".equals(fieldName)) {
               instance!!.firstOrder = jsonParser!!.getValueAsString(null)
           } else if("orderId".equals(fieldName)) {
               instance!!.orderId = jsonParser!!.getValueAsString(null)
           } else if("paymentMethod".equals(fieldName)) {
               instance!!.paymentMethod = jsonParser!!.getValueAsString(null)
           } else if("products".equals(fieldName)) {
               // A non-array value, JSON null included, replaces the default empty list with null.
               if(jsonParser!!.currentToken == JsonToken.START_ARRAY) {
                       val collection1 = ArrayList<ProductTrackingSaleComplete?>()
                       while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                           collection1.add(productMapper.parse(jsonParser))
                       }
                       instance!!.products = collection1
               } else {
                       instance!!.products = null
               }
           } else if("seq".equals(fieldName)) {
               // getValueAsLong turns a numeric string like "12" into 12 and yields 0 for values
               // it cannot convert.
               instance!!.seq = if(jsonParser!!.currentToken == JsonToken.VALUE_NULL) null else jsonParser.valueAsLong
           } else if("totalAmount".equals(fieldName)) {
               instance!!.totalAmount = jsonParser!!.getValueAsString(null)
           } else {
		parentObjectMapper.parseField(instance as BasicInfoTracking?, fieldName, jsonParser)
           }
	}

	@Throws(IOException::class)
	override fun serialize(instance: ProductTrackingSaleCompleteRes?, jsonGenerator: JsonGenerator?, writeStartAndEnd: Boolean) {
		if(writeStartAndEnd) {
			jsonGenerator!!.writeStartObject()
		}
        if(instance!!.currency != null) {
            jsonGenerator!!.writeStringField("currency", instance.currency)
        }
        if(instance.firstOrder != null) {
            jsonGenerator!!.writeStringField("firstOrder", instance.firstOrder)
        }
        if(instance.orderId != null) {
            jsonGenerator!!.writeStringField("orderId", instance.orderId)
        }
        if(instance.paymentMethod != null) {
            jsonGenerator!!.writeStringField("paymentMethod", instance.paymentMethod)
        }
        val lslinstanceProducts = instance.products
        if(lslinstanceProducts != null) {
            jsonGenerator!!.writeFieldName("products")
            jsonGenerator.writeStartArray()
            for (aproductsElement in lslinstanceProducts) {
                // Null elements are dropped, so [a, null] is written as a one-element array.
                if (aproductsElement!=null) { productMapper.serialize(aproductsElement, jsonGenerator, true) }
            }
            jsonGenerator.writeEndArray()
        }
        if(instance.seq != null) {
            jsonGenerator!!.writeNumberField("seq", instance.seq!!)
        }
        if(instance.totalAmount != null) {
            jsonGenerator!!.writeStringField("totalAmount", instance.totalAmount)
        }
		// Passing false puts the base-class fields inside this object instead of opening a second
		// one.
		parentObjectMapper.serialize(instance, jsonGenerator, false)
		if(writeStartAndEnd) {
			jsonGenerator!!.writeEndObject()
		}
	}

	companion object {
		/**
		 * Both mappers are looked up once through LoganSquare and shared by all calls.
		 */
		private val parentObjectMapper = LoganSquare.mapperFor(BasicInfoTracking::class.java)
		private val productMapper = LoganSquare.mapperFor(ProductTrackingSaleComplete::class.java)
	}
}
