/*
 * Converts ResShipmentInfo to and from JSON with Jackson streaming calls for LoganSquare. parse
 * checks for an object and feeds each field to parseField. parseField hands carrier_info to a
 * CarrierInfo mapper and each shipment_info array element to a ShipmentInfo mapper, both obtained
 * once from LoganSquare. serialize writes the same keys, with nested objects framed by their own
 * mappers, and omits null properties.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("unused")
class `ResShipmentInfo$$JsonObjectMapper` : JsonMapper<ResShipmentInfo>() {

	private val carrierInfoMapper: JsonMapper<CarrierInfo> = LoganSquare.mapperFor(CarrierInfo::class.java)
	private val shipmentInfoMapper: JsonMapper<ShipmentInfo> = LoganSquare.mapperFor(ShipmentInfo::class.java)

	override fun parse(jsonParser: JsonParser): ResShipmentInfo? {
		val resShipmentInfo = ResShipmentInfo()
        // Starts a fresh parser; one already positioned by an outer mapper is not moved.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Non-object input is skipped and returns null rather than an empty ResShipmentInfo.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
			parseField(resShipmentInfo, fieldName, jsonParser)
            // Moves past any nested value parseField ignored, such as an unknown key holding an
            // object, so the loop continues at the next field name.
            jsonParser.skipChildren()
        }
        return resShipmentInfo
	}

	override fun parseField(resShipmentInfo: ResShipmentInfo, fieldName: String?, jsonParser: JsonParser) {
		// carrier_info is not checked for JSON null here; the token is passed as is to the
		// CarrierInfo mapper, and whatever it returns is stored.
		when (fieldName) {
			"carrier_info" -> resShipmentInfo.carrierInfo = (carrierInfoMapper.parse(jsonParser))
            "shipment_info" -> if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                        val listShipmentInfo = ArrayList<ShipmentInfo>()
                        while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                            // Each array element is parsed by the ShipmentInfo mapper from its
                            // first token.
                            listShipmentInfo.add(shipmentInfoMapper.parse(jsonParser))
                        }
                        resShipmentInfo.shipmentInfo = listShipmentInfo
                    } else {
                        // A non-array value, including JSON null, leaves shipmentInfo null.
                        resShipmentInfo.shipmentInfo = null
                    }
		}
	}

	/**
	 * writeStartAndEnd false writes only the fields, for use inside an object the caller opened.
	 */
	override fun serialize(resShipmentInfo: ResShipmentInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
		if (resShipmentInfo.carrierInfo != null) {
            jsonGenerator.writeFieldName("carrier_info")
            // Passing true makes the CarrierInfo mapper write its own braces after the field name
            // written just above.
            carrierInfoMapper.serialize(resShipmentInfo.carrierInfo!!, jsonGenerator, true)
        }
		if (resShipmentInfo.shipmentInfo != null) {
            jsonGenerator.writeFieldName("shipment_info")
            jsonGenerator.writeStartArray()
            for (shipmentInfo in resShipmentInfo.shipmentInfo!!) {
                // Null entries are skipped, so the array can come out shorter than the list.
                if (shipmentInfo != null) {
                    shipmentInfoMapper.serialize(shipmentInfo, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
	}
}
