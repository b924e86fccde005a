package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

@Suppress("unused")
class `ResShipmentInfo$$JsonObjectMapper` : JsonMapper<ResShipmentInfo>() {

	private val carrierInfoMapper: JsonMapper<CarrierInfo> = LoganSquare.mapperFor(CarrierInfo::class.java)
	private val shipmentInfoMapper: JsonMapper<ShipmentInfo> = LoganSquare.mapperFor(ShipmentInfo::class.java)

	override fun parse(jsonParser: JsonParser): ResShipmentInfo? {
		val resShipmentInfo = ResShipmentInfo()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // A non-object input returns null instead of an empty ResShipmentInfo.
        if (jsonParser.g() != JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
			parseField(resShipmentInfo, fieldName, jsonParser)
            jsonParser.I()
        }
        return resShipmentInfo
	}

	override fun parseField(resShipmentInfo: ResShipmentInfo, fieldName: String?, jsonParser: JsonParser) {
		when (fieldName) {
			"carrier_info" -> resShipmentInfo.carrierInfo = (carrierInfoMapper.parse(jsonParser))
            "shipment_info" -> if (jsonParser.g() === JsonToken.START_ARRAY) {
                        val listShipmentInfo = ArrayList<ShipmentInfo>()
                        while (jsonParser.H() !== JsonToken.END_ARRAY) {
                            listShipmentInfo.add(shipmentInfoMapper.parse(jsonParser))
                        }
                        resShipmentInfo.shipmentInfo = listShipmentInfo
                    } else {
                        resShipmentInfo.shipmentInfo = null
                    }
		}
	}

	override fun serialize(resShipmentInfo: ResShipmentInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
		if (resShipmentInfo.carrierInfo != null) {
            // The key is written here and the nested mapper opens and closes its own object
            // because it is passed true.
            jsonGenerator.h("carrier_info")
            carrierInfoMapper.serialize(resShipmentInfo.carrierInfo!!, jsonGenerator, true)
        }
		if (resShipmentInfo.shipmentInfo != null) {
            jsonGenerator.h("shipment_info")
            jsonGenerator.w()
            for (shipmentInfo in resShipmentInfo.shipmentInfo!!) {
                // Null shipments are skipped in the output array.
                if (shipmentInfo != null) {
                    shipmentInfoMapper.serialize(shipmentInfo, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
	}
}
