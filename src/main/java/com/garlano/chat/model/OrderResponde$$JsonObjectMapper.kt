/*
 * Converts OrderResponde to and from JSON. parse checks for an object, then passes each value to
 * parseField, which fills data from an array of Order objects, metaData from a nested object and
 * totalCount from a number. Nested objects go to the Order and OrderMetaData mappers, which the
 * companion looks up from LoganSquare once. serialize writes the same three keys back and leaves
 * out any null property.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix of the model's class name.
class `OrderResponde$$JsonObjectMapper` : JsonMapper<OrderResponde>() {
  public override fun parse(jsonParser: JsonParser): OrderResponde? {
    val instance = OrderResponde()
    // The parser is advanced only when nothing has been read yet, so a call from an enclosing
    // mapper starts at its current token.
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken()
    }
    // Input that is not an object is skipped and gives null, not an empty response.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Skips the rest of any unknown nested object or array, so the loop resumes at the next key.
      jsonParser.skipChildren()
    }
    return instance
  }

  public override fun parseField(
    instance: OrderResponde,
    fieldName: String?,
    jsonParser: JsonParser
  ) {
    if ("data" == fieldName) {
      // Anything but an array, including JSON null or a single object, sets data to null instead
      // of leaving the default empty list.
      if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
        val collection1 = ArrayList<Order>()
        // Each pass moves to the next element, and the Order mapper reads it up to its closing
        // brace. The next nextToken therefore lands on the following element or on END_ARRAY, so
        // [{...},{...}] gives a list of two.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_SENDO_CHAT_MODEL_ORDER__JSONOBJECTMAPPER.parse(jsonParser))
        }
        instance.data = collection1
      } else {
        instance.data = null
      }
    } else if ("meta_data" == fieldName) {
      // The nested mapper consumes the whole value. JSON null or a non-object gives a null
      // metaData.
      instance.metaData = COM_SENDO_CHAT_MODEL_ORDERMETADATA__JSONOBJECTMAPPER.parse(jsonParser)
    } else if ("total_count" == fieldName) {
      // JSON null gives a null totalCount instead of 0.
      instance.totalCount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    }
  }

  public override fun serialize(
    instance: OrderResponde,
    jsonGenerator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    val lstData = instance.data
    if (lstData != null) {
      jsonGenerator.writeFieldName("data")
      jsonGenerator.writeStartArray()
      for (elementlstData in lstData) {
        if (elementlstData != null) {
          // Passing true wraps each Order in its own braces inside the array.
          COM_SENDO_CHAT_MODEL_ORDER__JSONOBJECTMAPPER.serialize(elementlstData, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (instance.metaData != null) {
      jsonGenerator.writeFieldName("meta_data")
      // The field name written just before keys this value, and passing true makes the mapper open
      // and close its own braces.
      COM_SENDO_CHAT_MODEL_ORDERMETADATA__JSONOBJECTMAPPER.serialize(instance.metaData, jsonGenerator, true)
    }
    if (instance.totalCount != null) {
      jsonGenerator.writeNumberField("total_count", instance.totalCount!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  companion object {
    /**
     * Both mappers are resolved once, when the companion is initialized, and every parse and
     * serialize call reuses them.
     */
    private val COM_SENDO_CHAT_MODEL_ORDERMETADATA__JSONOBJECTMAPPER: JsonMapper<OrderMetaData> =
        LoganSquare.mapperFor(OrderMetaData::class.java)

    private val COM_SENDO_CHAT_MODEL_ORDER__JSONOBJECTMAPPER: JsonMapper<Order> =
        LoganSquare.mapperFor(Order::class.java)
  }
}
