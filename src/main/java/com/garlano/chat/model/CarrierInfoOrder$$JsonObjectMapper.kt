package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `CarrierInfoOrder$$JsonObjectMapper` : JsonMapper<CarrierInfoOrder>() {
  override fun parse(jp: JsonParser): CarrierInfoOrder? {
    val result = CarrierInfoOrder()
    // Starts the parser if no current token yet.
    if (jp.g() == null) {
      jp.H()
    }
    // Non-object input is skipped and returns null.
    if (jp.g() != JsonToken.START_OBJECT) {
      jp.I()
      return null
    }
    // Name, advance to value, assign, then skip children of that value.
    while (jp.H() != JsonToken.END_OBJECT) {
      val fieldName = jp.f()
      jp.H()
      parseField(result, fieldName, jp)
      jp.I()
    }
    return result
  }

  /**
   * Unrecognised keys are ignored without error.
   */
  override fun parseField(instance: CarrierInfoOrder?, fieldName: String?, jp: JsonParser) {
    when {
      "driver_car_license" == fieldName -> instance!!.driverCarLicense = jp.B(null)
      "driver_name" == fieldName -> instance!!.driverName = jp.B(null)
      "driver_phone" == fieldName -> instance!!.driverPhone = jp.B(null)
      "driver_photo" == fieldName -> instance!!.driverPhoto = jp.B(null)
      "subject" == fieldName -> instance!!.subject = jp.B(null)
    }
  }

  override fun serialize(
        `object`: CarrierInfoOrder,
        jgen: JsonGenerator,
        includeStartAndEndObject: Boolean
  ) {
    if (includeStartAndEndObject) {
      jgen.x()
    }
    // Only non-null fields are written; keys come out alphabetically, not in constructor order.
    if (`object`.driverCarLicense != null) {
      jgen.z("driver_car_license", `object`.driverCarLicense )
    }
    if (`object`.driverName != null) {
      jgen.z("driver_name", `object`.driverName )
    }
    if (`object`.driverPhone != null) {
      jgen.z("driver_phone", `object`.driverPhone )
    }
    if (`object`.driverPhoto != null) {
      jgen.z("driver_photo", `object`.driverPhoto )
    }
    if (`object`.subject != null) {
      jgen.z("subject", `object`.subject )
    }
    if (includeStartAndEndObject) {
      jgen.g()
    }
  }
}
