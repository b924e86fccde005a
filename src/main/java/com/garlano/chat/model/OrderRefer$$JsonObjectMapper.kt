package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix of the model's class name.
class `OrderRefer$$JsonObjectMapper` : JsonMapper<OrderRefer>() {
  public override fun parse(jsonParser: JsonParser2): OrderRefer? {
    val instance = OrderRefer()
    // When g() returns null, H() is called once before the START_OBJECT check.
    if (jsonParser.g() == null) {
      jsonParser.H()
    }
    // Any other token yields null after I() is called, and the default-filled instance built above
    // is discarded.
    if (jsonParser.g() != JsonToken.START_OBJECT) {
      jsonParser.I()
      return null
    }
    // Each pass reads a field name, calls H(), hands off to parseField, then calls I(). Names
    // parseField does not match leave the instance unchanged.
    while (jsonParser.H() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.f()
      jsonParser.H()
      parseField(instance, fieldName, jsonParser)
      jsonParser.I()
    }
    return instance
  }

  public override fun parseField(instance: OrderRefer, fieldName: String?, jsonParser: JsonParser2) {
    if ("deep_link" == fieldName) {
      instance.deepLink = jsonParser.B(null)
    } else if ("increment_id" == fieldName) {
      // A JSON null sets incrementId to null instead of keeping the default 0.
      instance.incrementId = if (jsonParser.g() != JsonToken.VALUE_NULL) jsonParser.y() else null
    } else if ("order_id" == fieldName) {
      instance.orderId = jsonParser.B(null)
    }
  }

  public override fun serialize(
    instance: OrderRefer,
    jsonGenerator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    // Null fields are left out of the output. Parsing that output starts from the defaults, so a
    // null deepLink comes back as "" and a null incrementId as 0.
    if (instance.deepLink != null) {
      jsonGenerator.z("deep_link", instance.deepLink)
    }
    if (instance.incrementId != null) {
      jsonGenerator.v("increment_id", instance.incrementId!!)
    }
    if (instance.orderId != null) {
      jsonGenerator.z("order_id", instance.orderId)
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }
}
