/*
 * Converts OrderProductOptions, which has three string properties, to and from JSON. parse finds
 * the opening brace and loops over the field names. It gives each value to parseField and skips
 * any nested value left behind, ignoring unknown keys. An absent key keeps its "" default, while
 * JSON null sets it to null. serialize writes each non-null string in the order label,
 * option_value, print_value, whatever order the input used.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderProductOptions$$JsonObjectMapper` : JsonMapper<OrderProductOptions>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): OrderProductOptions? {
    val orderProductOptions = OrderProductOptions()
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    // Anything other than an object gives null after its contents are skipped.
    if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(orderProductOptions, fieldName, jsonParser)
      jsonParser.skipChildren()
    }
    return orderProductOptions
  }

  @Throws(IOException::class)
  override fun parseField(orderProductOptions: OrderProductOptions?, fieldName: String,
      jsonParser: JsonParser) {
    if ("label" == fieldName) {
      // Scalars other than strings come back as their text, so "label": 1 gives "1". Objects,
      // arrays and null give null.
      orderProductOptions!!.label = jsonParser.getValueAsString(null)
    } else if ("option_value" == fieldName) {
      orderProductOptions!!.optionValue = jsonParser.getValueAsString(null)
    } else if ("print_value" == fieldName) {
      orderProductOptions!!.printValue = jsonParser.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(orderProductOptions: OrderProductOptions, jsonGenerator: JsonGenerator,
      writeStartAndEnd: Boolean) {
    // Callers that embed these fields inside their own object pass false and write the braces
    // themselves.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (orderProductOptions.label != null) {
      jsonGenerator.writeStringField("label", orderProductOptions.label)
    }
    if (orderProductOptions.optionValue != null) {
      jsonGenerator.writeStringField("option_value", orderProductOptions.optionValue)
    }
    if (orderProductOptions.printValue != null) {
      jsonGenerator.writeStringField("print_value", orderProductOptions.printValue)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
