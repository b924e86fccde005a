package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

@Suppress("unused")
class `ReferOrderFrom$$JsonObjectMapper` : JsonMapper<ReferOrderFrom>() {

	private val orderReferMapper: JsonMapper<OrderRefer> = LoganSquare.mapperFor(OrderRefer::class.java)

	override fun parse(jsonParser: JsonParser): ReferOrderFrom? {
		val referOrderFrom = ReferOrderFrom()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Anything other than an object start returns null after skipping the value.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
			parseField(referOrderFrom, fieldName, jsonParser)
            jsonParser.I()
        }
        return referOrderFrom
	}

	override fun parseField(referOrderFrom: ReferOrderFrom, fieldName: String?, jsonParser: JsonParser) {
		when (fieldName) {
			"name" -> referOrderFrom.name =  jsonParser.B(null)
			"order_detail" -> if (jsonParser.g() === JsonToken.START_ARRAY) {
                        val listOrderDetail = ArrayList<OrderRefer>()
                        while (jsonParser.H() !== JsonToken.END_ARRAY) {
                            listOrderDetail.add(orderReferMapper.parse(jsonParser))
                        }
                        referOrderFrom.orderRefer = listOrderDetail
                    } else {
                        referOrderFrom.orderRefer = null
                    }
		}
	}

	override fun serialize(referOrderFrom: ReferOrderFrom, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
		// Null fields are omitted rather than written as JSON null, so a round trip turns null
		// back into the default only if the key is absent.
		if (referOrderFrom.name != null) {
			jsonGenerator.z("name", referOrderFrom.name!!)
		}
		if (referOrderFrom.orderRefer != null) {
            jsonGenerator.h("order_detail")
            jsonGenerator.w()
            for (orderRefer in referOrderFrom.orderRefer!!) {
                // Null list entries are left out of the output.
                if (orderRefer != null) {
                    orderReferMapper.serialize(orderRefer, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
	}
}
