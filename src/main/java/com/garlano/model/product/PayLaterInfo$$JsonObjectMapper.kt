/*
 * Converts PayLaterInfo to and from JSON for LoganSquare. parse requires the current or next token
 * to be START_OBJECT, then walks the fields, passing each value to parseField. Six string keys are
 * recognized and any other is skipped. Some JSON keys differ from the property names, e.g.
 * url_icon fills iconUrl, and serialize reverses that mapping while leaving out null properties.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `PayLaterInfo$$JsonObjectMapper` : JsonMapper<PayLaterInfo>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): PayLaterInfo? {
    val payLaterInfo = PayLaterInfo()
    // Lets parse start on either an unstarted parser or one already positioned on the object.
    if (jsonParser.currentToken() == null) {
		jsonParser.nextToken()
	}
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(payLaterInfo, fieldName, jsonParser)
      // Keeps the loop on the next field name after an unknown nested object or array.
      jsonParser.skipChildren()
    }
    return payLaterInfo
  }

  @Throws(IOException::class)
  override fun parseField(payLaterInfo: PayLaterInfo, fieldName: String?, jsonParser: JsonParser) {
    // Each recognized value is read as a string with null as the fallback, so a JSON null clears
    // the property. background_color and text_color are stored as the raw text received, not
    // parsed.
    when {
		"background_color" == fieldName -> payLaterInfo.backgroundColor = jsonParser.getValueAsString(null)
		"description" == fieldName -> payLaterInfo.description = jsonParser.getValueAsString(null)
		"url_icon" == fieldName -> payLaterInfo.iconUrl = jsonParser.getValueAsString(null)
		"partner_code" == fieldName -> payLaterInfo.partnerCode = jsonParser.getValueAsString(null)
		"text_color" == fieldName -> payLaterInfo.textColor = jsonParser.getValueAsString(null)
		"title" == fieldName -> payLaterInfo.title = jsonParser.getValueAsString(null)
	}
  }

  @Throws(IOException::class)
  override fun serialize(payLaterInfo: PayLaterInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    // Passing false omits the braces, so the fields can be merged into an enclosing object.
    if (writeStartAndEnd) {
		jsonGenerator.writeStartObject()
	}
    if (payLaterInfo.backgroundColor != null) {
		jsonGenerator.writeStringField("background_color", payLaterInfo.backgroundColor)
	}
    if (payLaterInfo.description != null) {
		jsonGenerator.writeStringField("description", payLaterInfo.description)
	}
    if (payLaterInfo.iconUrl != null) {
		jsonGenerator.writeStringField("url_icon", payLaterInfo.iconUrl)
	}
    if (payLaterInfo.partnerCode != null) {
		jsonGenerator.writeStringField("partner_code", payLaterInfo.partnerCode)
	}
    if (payLaterInfo.textColor != null) {
		jsonGenerator.writeStringField("text_color", payLaterInfo.textColor)
	}
    if (payLaterInfo.title != null) {
		jsonGenerator.writeStringField("title", payLaterInfo.title)
	}
    if (writeStartAndEnd) {
		jsonGenerator.writeEndObject()
	}
  }
}
