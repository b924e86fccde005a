package com.garlano.core.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

public class `TrackingPaymentType$$JsonObjectMapper` : JsonMapper<TrackingPaymentType>() {
  public override fun parse(parser: oz3): TrackingPaymentType? {
    val instance = TrackingPaymentType()
    // A fresh parser has no current token yet, so it is advanced once before the object check.
    if (parser.g() == null) {
      parser.H()
    }
    // Anything other than an object start is skipped and yields null rather than an empty
    // instance.
    if (parser.g() != g04.START_OBJECT) {
      parser.I()
      return null
    }
    while (parser.H() !== g04.END_OBJECT) {
      val fieldName = parser.f()
      parser.H()
      parseField(instance, fieldName, parser)
      // Skips the rest of the value's children so an unknown nested field does not derail the
      // loop.
      parser.I()
    }
    return instance
  }

  public override fun parseField(
    `object`: TrackingPaymentType?,
    fieldName: String,
    parser: oz3
  ) {
    // Unrecognised field names are ignored, leaving the constructor default in place.
    if ("id".equals(fieldName)) {
      `object`!!.id = parser.B(null)
    } else if ("value".equals(fieldName)) {
      `object`!!.value = parser.B(null)
    }
  }

  public override fun serialize(
    `object`: TrackingPaymentType?,
    generator: zy3,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      generator.x()
    }
    // Null fields are omitted from the output rather than written as JSON null.
    `object`!!.id?.let { generator.z("id", it) }
    `object`!!.value?.let { generator.z("value", it) }
    if (writeStartAndEnd) {
      generator.g()
    }
  }
}
