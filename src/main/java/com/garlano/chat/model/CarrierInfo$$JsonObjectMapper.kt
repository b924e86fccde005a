package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `CarrierInfo$$JsonObjectMapper` : JsonMapper<CarrierInfo>() {
  override fun parse(jp: JsonParser): CarrierInfo? {
    val result = CarrierInfo()
    // Advances to the first token when the parser has not been started yet.
    if (jp.g() == null) {
      jp.H()
    }
    // Anything other than an object is skipped whole and yields null rather than a half-filled
    // instance.
    if (jp.g() != JsonToken.START_OBJECT) {
      jp.I()
      return null
    }
    // Each pass reads a field name, moves to its value, assigns it, then skips any unread children
    // so nested values don't desync the loop.
    while (jp.H() != JsonToken.END_OBJECT) {
      val fieldName = jp.f()
      jp.H()
      parseField(result, fieldName, jp)
      jp.I()
    }
    return result
  }

  /**
   * Unknown field names are ignored; a JSON null leaves the property null, replacing its default.
   */
  override fun parseField(instance: CarrierInfo?, fieldName: String?, jp: JsonParser) {
    when {
      "carrier_name" == fieldName -> instance!!.carrierName = jp.B(null)
      "order_number" == fieldName -> instance!!.orderNumber = jp.B(null)
      "shipper_status" == fieldName -> instance!!.shipperStatus = jp.B(null)
      "tracking_number" == fieldName -> instance!!.trackingNumber = jp.B(null)
    }
  }

  override fun serialize(
        `object`: CarrierInfo,
        jgen: JsonGenerator,
        includeStartAndEndObject: Boolean
  ) {
    if (includeStartAndEndObject) {
      jgen.x()
    }
    // Null properties are omitted from output, so absent and null read back the same way.
    if (`object`.carrierName != null) {
      jgen.z("carrier_name", `object`.carrierName )
    }
    if (`object`.orderNumber != null) {
      jgen.z("order_number", `object`.orderNumber )
    }
    if (`object`.shipperStatus != null) {
      jgen.z("shipper_status", `object`.shipperStatus )
    }
    if (`object`.trackingNumber != null) {
      jgen.z("tracking_number", `object`.trackingNumber )
    }
    if (includeStartAndEndObject) {
      jgen.g()
    }
  }
}
