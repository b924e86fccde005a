/*
 * Converts ItemSyntheticModel to and from JSON objects for LoganSquare through Jackson's streaming
 * parser and generator. parse moves to the object's start, then hands each key and its value token
 * to parseField, which sets the matching property. Keys it does not recognise fall through and are
 * skipped. serialize writes the properties back under the same keys.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds mappers by the model's class name plus "$$JsonObjectMapper".
class `ItemSyntheticModel$$JsonObjectMapper` : JsonMapper<ItemSyntheticModel>() {
  override fun parse(parser: JsonParser): ItemSyntheticModel? {
    // Parsing starts from a default instance, so keys missing from the JSON keep the model's
    // defaults ("" and 0).
    var instance : ItemSyntheticModel? = ItemSyntheticModel()
    // A fresh parser has read no token yet, so it advances once to reach the opening brace.
    if (parser.currentToken == null) {
      parser.nextToken()
    }
    // Any other value, such as an array or a JSON null, is skipped whole and gives a null result.
    if (parser.currentToken != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    // Each pass reads a key, then steps to that key's value before dispatching it.
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.currentName
      parser.nextToken()
      parseField(instance, fieldName, parser)
      // This jumps past an object or array value that parseField left unread, so the loop lands on
      // the next key; it does nothing for scalar values.
      parser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: ItemSyntheticModel?, fieldName: String?, parser: JsonParser) {
      if ("group".equals(fieldName)) {
        instance!!.group = parser.getValueAsString(null)
      } else if ("icon".equals(fieldName)) {
        instance!!.icon = parser.getValueAsString(null)
      } else if ("text".equals(fieldName)) {
        instance!!.text = parser.getValueAsString(null)
      } else if ("type".equals(fieldName)) {
        // getValueAsInt converts numeric text and truncates decimals; values it cannot convert
        // give 0.
        instance!!.type = parser.getValueAsInt()
      } else if ("url".equals(fieldName)) {
        instance!!.url = parser.getValueAsString(null)
      }
  }

  override fun serialize(
      instance: ItemSyntheticModel,
      generator: JsonGenerator,
      writeWrapper: Boolean
  ) {
    if (writeWrapper) {
      generator.writeStartObject()
    }
    if (instance.group != null) {
      generator.writeStringField("group", instance.group)
    }
    if (instance.icon != null) {
      generator.writeStringField("icon", instance.icon)
    }
    if (instance.text != null) {
      generator.writeStringField("text", instance.text)
    }
    // type is a primitive Int, so it is always written, as a JSON number.
    generator.writeNumberField("type", instance.type)
    if (instance.url != null) {
      generator.writeStringField("url", instance.url)
    }
    if (writeWrapper) {
      generator.writeEndObject()
    }
  }

}
