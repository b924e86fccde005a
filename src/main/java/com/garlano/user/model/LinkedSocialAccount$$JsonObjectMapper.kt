/*
 * Converts LinkedSocialAccount to and from JSON for LoganSquare, with snake_case keys such as
 * "display_name" and "is_linked". parse walks one object's keys and sends each one to parseField,
 * which fills the matching property. serialize writes only the properties that are not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper at runtime by its class name
class `LinkedSocialAccount$$JsonObjectMapper` : JsonMapper<LinkedSocialAccount>() {
  override fun parse(parser: JsonParser): LinkedSocialAccount? {
    val `object` = LinkedSocialAccount()
    if (parser.getCurrentToken() == null) {
      parser.nextToken()
    }
    if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = parser.getCurrentName()
      parser.nextToken()

      parseField(`object`, fieldName, parser)
      parser.skipChildren()
    }
    return `object`
  }

  override fun parseField(`object`: LinkedSocialAccount, fieldName: String, parser: JsonParser) {
    // Keys are matched exactly and are case-sensitive. Any other key is ignored here and skipped
    // by parse.
    if ("display_name" == fieldName) {
      `object`.displayName = parser.getValueAsString(null)
    } else if ("error" == fieldName) {
      `object`.error = parser.getValueAsString(null)
    } else if ("icon" == fieldName) {
      `object`.icon = parser.getValueAsString(null)
    } else if ("is_linked" == fieldName) {
      // JSON null stores null and does not leave the default false, so a missing key and an
      // explicit null can be told apart.
      var linkedAccount: Boolean? = null
      if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
        // getBooleanValue accepts only true or false tokens. Any other value type, such as a
        // string, makes Jackson throw and stops the parse.
        linkedAccount = parser.getBooleanValue()
      }
      `object`.linkedAccount = linkedAccount
    } else if ("provider" == fieldName) {
      `object`.provider = parser.getValueAsString(null)
    } else if ("social_id" == fieldName) {
      `object`.socialId = parser.getValueAsString(null)
    }
  }

  override fun serialize(`object`: LinkedSocialAccount, generator: JsonGenerator,
      writeStartAndEndObject: Boolean) {
    if (writeStartAndEndObject) {
      generator.writeStartObject()
    }
    `object`.displayName?.let { generator.writeStringField("display_name", it) }
    `object`.error?.let { generator.writeStringField("error", it) }
    `object`.icon?.let { generator.writeStringField("icon", it) }
    // The nullable Boolean is written only when present, so a null link state omits "is_linked".
    `object`.linkedAccount?.let { generator.writeBooleanField("is_linked", it) }
    `object`.provider?.let { generator.writeStringField("provider", it) }
    `object`.socialId?.let { generator.writeStringField("social_id", it) }
    if (writeStartAndEndObject) {
      generator.writeEndObject()
    }
  }
}
