/*
 * Converts an OrderTabList to and from a JSON object with the two keys tab_key and tab_name. parse
 * positions on the opening brace, sends each key's value to parseField and skips anything left
 * unread. serialize writes only the non-null properties.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderTabList$$JsonObjectMapper` : JsonMapper<OrderTabList>() {

  override fun parse(jsonParser: JsonParser): OrderTabList? {
    val instance = OrderTabList()
    // A new parser has no current token, so it is advanced once before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      // Any non-object value, JSON null included, is skipped and gives null.
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Skips nested values under unknown keys, so the next token is a key or the closing brace.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: OrderTabList?, fieldName: String?, jsonParser: JsonParser) {
    if ("tab_key".equals(fieldName)) {
      // Null, arrays and objects give null. Numbers are stored as their text.
      instance!!.tabKey = jsonParser.getValueAsString(null)
    } else if ("tab_name".equals(fieldName)) {
      instance!!.tabName = jsonParser.getValueAsString(null)
    }
  }

  override fun serialize(`object`: OrderTabList, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (`object`.tabKey != null) {
      jsonGenerator.writeStringField("tab_key", `object`.tabKey)
    }
    if (`object`.tabName != null) {
      jsonGenerator.writeStringField("tab_name", `object`.tabName)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
