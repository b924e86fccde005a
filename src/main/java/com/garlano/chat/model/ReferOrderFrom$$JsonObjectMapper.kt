/*
 * Converts ReferOrderFrom to and from JSON with Jackson's streaming API for LoganSquare. parse
 * checks that the parser is on an object, then loops over its fields and passes each name, with
 * the parser on the value, to parseField. parseField sets name, or builds the order_detail list by
 * delegating each element to an OrderRefer mapper. serialize writes the same two keys and skips
 * nulls.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("unused")
class `ReferOrderFrom$$JsonObjectMapper` : JsonMapper<ReferOrderFrom>() {

	/**
	 * Fetched once and shared by parsing and serializing of every order_detail element.
	 */
	private val orderReferMapper: JsonMapper<OrderRefer> = LoganSquare.mapperFor(OrderRefer::class.java)

	override fun parse(jsonParser: JsonParser): ReferOrderFrom? {
		val referOrderFrom = ReferOrderFrom()
        // Advances a parser that has not started; a parser already on a nested object stays put.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // A non-object value is skipped and reported as null rather than as an empty
        // ReferOrderFrom.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
			parseField(referOrderFrom, fieldName, jsonParser)
            // Skips nested values left unread, such as an unknown key holding an array, so the
            // next iteration reads a field name.
            jsonParser.skipChildren()
        }
        return referOrderFrom
	}

	override fun parseField(referOrderFrom: ReferOrderFrom, fieldName: String?, jsonParser: JsonParser) {
		when (fieldName) {
			"name" -> referOrderFrom.name =  jsonParser.getValueAsString(null)
			"order_detail" -> if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                        val listOrderDetail = ArrayList<OrderRefer>()
                        while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                            // Each element is read by the OrderRefer mapper starting at the
                            // element's current token.
                            listOrderDetail.add(orderReferMapper.parse(jsonParser))
                        }
                        referOrderFrom.orderRefer = listOrderDetail
                    } else {
                        // Anything but an array, JSON null included, replaces the default empty
                        // list with null.
                        referOrderFrom.orderRefer = null
                    }
		}
	}

	/**
	 * writeStartAndEnd false lets an outer mapper write these fields inside an object it opened.
	 */
	override fun serialize(referOrderFrom: ReferOrderFrom, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
		if (referOrderFrom.name != null) {
			jsonGenerator.writeStringField("name", referOrderFrom.name!!)
		}
		if (referOrderFrom.orderRefer != null) {
            jsonGenerator.writeFieldName("order_detail")
            jsonGenerator.writeStartArray()
            for (orderRefer in referOrderFrom.orderRefer!!) {
                // Null list entries are left out of the written array.
                if (orderRefer != null) {
                    orderReferMapper.serialize(orderRefer, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
	}
}
