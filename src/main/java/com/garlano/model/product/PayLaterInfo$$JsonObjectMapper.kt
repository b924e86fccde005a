package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps PayLaterInfo to and from JSON; field order in the output follows key names, not property
 * order.
 */
class `PayLaterInfo$$JsonObjectMapper` : JsonMapper<PayLaterInfo>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): PayLaterInfo? {
    // Created before reading so absent keys stay empty strings.
    val payLaterInfo = PayLaterInfo()
    if (jsonParser.g() == null) {
		jsonParser.H()
	}
    // Anything other than an object is skipped and gives null.
    if (jsonParser.g() != JsonToken.START_OBJECT) {
      jsonParser.I()
      return null
    }
    // After each value the parser skips its children, so an object or array under an unknown key
    // is passed over.
    while (jsonParser.H() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.f()
      jsonParser.H()
      parseField(payLaterInfo, fieldName, jsonParser)
      jsonParser.I()
    }
    return payLaterInfo
  }

  @Throws(IOException::class)
  override fun parseField(payLaterInfo: PayLaterInfo, fieldName: String?, jsonParser: JsonParser) {
    // Unknown keys do nothing; a repeated key keeps its last value.
    when {
		"background_color" == fieldName -> payLaterInfo.backgroundColor = jsonParser.B(null)
		"description" == fieldName -> payLaterInfo.description = jsonParser.B(null)
		"url_icon" == fieldName -> payLaterInfo.iconUrl = jsonParser.B(null)
		"partner_code" == fieldName -> payLaterInfo.partnerCode = jsonParser.B(null)
		"text_color" == fieldName -> payLaterInfo.textColor = jsonParser.B(null)
		"title" == fieldName -> payLaterInfo.title = jsonParser.B(null)
	}
  }

  @Throws(IOException::class)
  override fun serialize(payLaterInfo: PayLaterInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
		jsonGenerator.x()
	}
    // Null fields are left out, so a null read back after a round trip becomes the empty-string
    // default.
    if (payLaterInfo.backgroundColor != null) {
		jsonGenerator.z("background_color", payLaterInfo.backgroundColor)
	}
    if (payLaterInfo.description != null) {
		jsonGenerator.z("description", payLaterInfo.description)
	}
    if (payLaterInfo.iconUrl != null) {
		jsonGenerator.z("url_icon", payLaterInfo.iconUrl)
	}
    if (payLaterInfo.partnerCode != null) {
		jsonGenerator.z("partner_code", payLaterInfo.partnerCode)
	}
    if (payLaterInfo.textColor != null) {
		jsonGenerator.z("text_color", payLaterInfo.textColor)
	}
    if (payLaterInfo.title != null) {
		jsonGenerator.z("title", payLaterInfo.title)
	}
    if (writeStartAndEnd) {
		jsonGenerator.g()
	}
  }
}
