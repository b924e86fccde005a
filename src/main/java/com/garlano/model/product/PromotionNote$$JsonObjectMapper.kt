/*
 * Converts PromotionNote to and from a JSON object of four string fields, using a Jackson
 * streaming parser and generator under LoganSquare's mapper contract. parse checks for an opening
 * brace and then hands each key's value token to parseField. serialize writes the four keys back
 * and skips null properties.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `PromotionNote$$JsonObjectMapper` : JsonMapper<PromotionNote>() {

  @Throws(IOException::class)
  override fun parse(parser: JsonParser): PromotionNote? {
    val promotionNote = PromotionNote()
    // Advances a parser that has not started; a non-object value is skipped and returns null.
    if (parser.currentToken() == null) parser.nextToken()
    if (parser.currentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.currentName()
      parser.nextToken()
      parseField(promotionNote, fieldName, parser)
      // Skips nested objects or arrays that parseField does not consume, whether they sit under
      // unknown keys or under these string keys.
      parser.skipChildren()
    }
    return promotionNote
  }

  @Throws(IOException::class)
  override fun parseField(promotionNote: PromotionNote, fieldName: String?, parser: JsonParser) {
    if ("display_name" == fieldName) {
      // getValueAsString(null) gives null for a JSON null, an object or an array, which overwrites
      // the empty-string default.
      promotionNote.display_name = parser.getValueAsString(null)
    } else if ("icon_url" == fieldName) {
      promotionNote.iconUrl = parser.getValueAsString(null)
    } else if ("text" == fieldName) {
      promotionNote.text = parser.getValueAsString(null)
    } else if ("tooltip" == fieldName) {
      promotionNote.tooltip = parser.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(promotionNote: PromotionNote, generator: JsonGenerator, writeStartAndEnd: Boolean) {
    // Leaving the braces to the caller when writeStartAndEnd is false lets a parent mapper embed
    // these fields.
    if (writeStartAndEnd) generator.writeStartObject()
    val displayName = promotionNote.display_name
    if (displayName != null) {
      generator.writeStringField("display_name", displayName)
    }
    val iconUrl = promotionNote.iconUrl
    if (iconUrl != null) {
      generator.writeStringField("icon_url", iconUrl)
    }
    val text = promotionNote.text
    if (text != null) {
      generator.writeStringField("text", text)
    }
    val tooltip = promotionNote.tooltip
    if (tooltip != null) {
      generator.writeStringField("tooltip", tooltip)
    }
    if (writeStartAndEnd) generator.writeEndObject()
  }
}
