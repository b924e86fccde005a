/*
 * Converts CarrierInfoOrder to and from JSON objects keyed subject, driver_name, driver_phone,
 * driver_photo and driver_car_license. parse checks for an opening object, then loops over its
 * fields and passes each value to parseField. serialize emits only the non-null properties, in
 * alphabetical key order.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CarrierInfoOrder$$JsonObjectMapper` : JsonMapper<CarrierInfoOrder>() {
  override fun parse(jp: JsonParser): CarrierInfoOrder? {
    val result = CarrierInfoOrder()
    if (jp.currentToken() == null) {
      jp.nextToken()
    }
    // Returns null rather than an empty instance when the value is not an object, after skipping
    // past that value.
    if (jp.currentToken() != JsonToken.START_OBJECT) {
      jp.skipChildren()
      return null
    }
    while (jp.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jp.currentName()
      jp.nextToken()
      parseField(result, fieldName, jp)
      jp.skipChildren()
    }
    return result
  }

  /**
   * parse always passes the instance it created. getValueAsString(null) returns a JSON string as
   * text and a number or boolean in its text form, and it returns null for a JSON null or a nested
   * structure.
   */
  override fun parseField(instance: CarrierInfoOrder?, fieldName: String?, jp: JsonParser) {
    when {
      "driver_car_license" == fieldName -> instance!!.driverCarLicense = jp.getValueAsString(null)
      "driver_name" == fieldName -> instance!!.driverName = jp.getValueAsString(null)
      "driver_phone" == fieldName -> instance!!.driverPhone = jp.getValueAsString(null)
      "driver_photo" == fieldName -> instance!!.driverPhoto = jp.getValueAsString(null)
      "subject" == fieldName -> instance!!.subject = jp.getValueAsString(null)
    }
  }

  override fun serialize(
        `object`: CarrierInfoOrder,
        jgen: JsonGenerator,
        includeStartAndEndObject: Boolean
  ) {
    // Passing false writes only the fields, which lets a caller place them inside an object it has
    // already opened.
    if (includeStartAndEndObject) {
      jgen.writeStartObject()
    }
    if (`object`.driverCarLicense != null) {
      jgen.writeStringField("driver_car_license", `object`.driverCarLicense )
    }
    if (`object`.driverName != null) {
      jgen.writeStringField("driver_name", `object`.driverName )
    }
    if (`object`.driverPhone != null) {
      jgen.writeStringField("driver_phone", `object`.driverPhone )
    }
    if (`object`.driverPhoto != null) {
      jgen.writeStringField("driver_photo", `object`.driverPhoto )
    }
    if (`object`.subject != null) {
      jgen.writeStringField("subject", `object`.subject )
    }
    if (includeStartAndEndObject) {
      jgen.writeEndObject()
    }
  }
}
