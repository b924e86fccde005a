/*
 * Converts CarrierInfo to and from JSON objects keyed carrier_name, order_number, shipper_status
 * and tracking_number. parse walks one object and hands each field value to parseField, which sets
 * the matching property. serialize writes only the properties that are not null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CarrierInfo$$JsonObjectMapper` : JsonMapper<CarrierInfo>() {
  override fun parse(jp: JsonParser): CarrierInfo? {
    val result = CarrierInfo()
    // A fresh parser has no current token yet, so it is advanced once, while a parser that is
    // already positioned keeps its place.
    if (jp.currentToken() == null) {
      jp.nextToken()
    }
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object, such as JSON null or an array, is skipped whole and yields
      // null instead of an instance.
      jp.skipChildren()
      return null
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jp.currentName()
      jp.nextToken()
      parseField(result, fieldName, jp)
      // Skips the nested object or array under an unmatched key, so the next nextToken lands on a
      // field name or the closing brace.
      jp.skipChildren()
    }
    return result
  }

  override fun parseField(instance: CarrierInfo?, fieldName: String?, jp: JsonParser) {
    // Unknown keys fall through untouched. An explicit JSON null stores null, and an absent key
    // leaves the constructor default.
    when {
      "carrier_name" == fieldName -> instance!!.carrierName = jp.getValueAsString(null)
      "order_number" == fieldName -> instance!!.orderNumber = jp.getValueAsString(null)
      "shipper_status" == fieldName -> instance!!.shipperStatus = jp.getValueAsString(null)
      "tracking_number" == fieldName -> instance!!.trackingNumber = jp.getValueAsString(null)
    }
  }

  override fun serialize(
        `object`: CarrierInfo,
        jgen: JsonGenerator,
        includeStartAndEndObject: Boolean
  ) {
    if (includeStartAndEndObject) {
      jgen.writeStartObject()
    }
    if (`object`.carrierName != null) {
      jgen.writeStringField("carrier_name", `object`.carrierName )
    }
    if (`object`.orderNumber != null) {
      jgen.writeStringField("order_number", `object`.orderNumber )
    }
    if (`object`.shipperStatus != null) {
      jgen.writeStringField("shipper_status", `object`.shipperStatus )
    }
    if (`object`.trackingNumber != null) {
      jgen.writeStringField("tracking_number", `object`.trackingNumber )
    }
    if (includeStartAndEndObject) {
      jgen.writeEndObject()
    }
  }
}
