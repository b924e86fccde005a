/*
 * Maps ChatMessageBotVoucher to and from JSON with Jackson's streaming API. parse visits each key,
 * parseField assigns the matching property, and skipChildren drops nested values that were not
 * read. The nested button is handed to a ChatMessageBotButton mapper held in the companion object,
 * both when reading and when writing. serialize leaves out every property that is null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ChatMessageBotVoucher$$JsonObjectMapper` : JsonMapper<ChatMessageBotVoucher>() {

  @Throws(IOException::class)
  override fun parse(parser: JsonParser): ChatMessageBotVoucher? {
    // Created first, so keys missing from the JSON keep the constructor defaults, for example an
    // empty code string, zero amounts and a default button.
    val instance = ChatMessageBotVoucher()
    if (parser.currentToken() == null) {
      parser.nextToken()
    }
    // Input that is not an object, including a JSON null, is skipped and returns null.
    if (parser.currentToken() !== JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = parser.currentName()
      parser.nextToken()
      parseField(instance, fieldName, parser)
      // Needed for unknown keys that hold an object or array, so the next nextToken reaches the
      // following key.
      parser.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: ChatMessageBotVoucher, fieldName: String, parser: JsonParser) {
    if ("button" == fieldName) {
      // Whatever the button mapper returns replaces the default button, so any "button" key
      // overwrites it.
      instance.button = chatMessageBotButtonMapper.parse(parser)
    } else if ("code" == fieldName) {
      instance.code = parser.getValueAsString(null)
    } else if ("detail_label" == fieldName) {
      instance.detailLabel = parser.getValueAsString(null)
    } else if ("discount" == fieldName) {
      instance.discount = parser.getValueAsString(null)
    } else if ("discount_text" == fieldName) {
      instance.discountText = parser.getValueAsString(null)
    } else if ("discount_value" == fieldName) {
      // The explicit null check keeps a JSON null as null, because getValueAsLong would otherwise
      // return 0. Other values are coerced, so a string "15000" gives 15000 and text that is not a
      // number gives 0.
      if (parser.currentToken() != JsonToken.VALUE_NULL) {
        instance.discountValue = parser.getValueAsLong()
      } else {
        instance.discountValue = null
      }
    } else if ("end_at" == fieldName) {
      instance.endAt = parser.getValueAsString(null)
    } else if ("id" == fieldName) {
      instance.id = parser.getValueAsString(null)
    } else if ("max_discount" == fieldName) {
      instance.maxDiscount = parser.getValueAsString(null)
    } else if ("max_discount_value" == fieldName) {
      if (parser.currentToken() != JsonToken.VALUE_NULL) {
        instance.maxDiscountValue = parser.getValueAsLong()
      } else {
        instance.maxDiscountValue = null
      }
    } else if ("min_order" == fieldName) {
      if (parser.currentToken() != JsonToken.VALUE_NULL) {
        instance.minOrder = parser.getValueAsLong()
      } else {
        instance.minOrder = null
      }
    } else if ("name" == fieldName) {
      instance.name = parser.getValueAsString(null)
    } else if ("is_percent_discount" == fieldName) {
      // Booleans use the same null handling: JSON null gives null. Otherwise true, a nonzero
      // integer and the string "true" give true, while false, 0 and "false" give false.
      if (parser.currentToken() != JsonToken.VALUE_NULL) {
        instance.percentDiscountFlag = parser.getValueAsBoolean()
      } else {
        instance.percentDiscountFlag = null
      }
    } else if ("is_saved" == fieldName) {
      if (parser.currentToken() != JsonToken.VALUE_NULL) {
        instance.savedFlag = parser.getValueAsBoolean()
      } else {
        instance.savedFlag = null
      }
    } else if ("start_at" == fieldName) {
      instance.startAt = parser.getValueAsString(null)
    } else if ("type" == fieldName) {
      instance.type = parser.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(`object`: ChatMessageBotVoucher, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (null != `object`.button) {
      // The key is written here and the button mapper is called with writeStartAndEnd true, so the
      // button appears as a nested object under "button".
      jsonGenerator.writeFieldName("button")
      chatMessageBotButtonMapper.serialize(`object`.button, jsonGenerator, true)
    }
    if (null != `object`.code) {
      jsonGenerator.writeStringField("code", `object`.code)
    }
    if (null != `object`.detailLabel) {
      jsonGenerator.writeStringField("detail_label", `object`.detailLabel)
    }
    if (null != `object`.discount) {
      jsonGenerator.writeStringField("discount", `object`.discount)
    }
    if (null != `object`.discountText) {
      jsonGenerator.writeStringField("discount_text", `object`.discountText)
    }
    if (null != `object`.discountValue) {
      // Amounts and flags are written as JSON numbers and booleans, not as strings, and a null
      // value leaves its key out entirely.
      jsonGenerator.writeNumberField("discount_value", `object`.discountValue!!)
    }
    if (null != `object`.endAt) {
      jsonGenerator.writeStringField("end_at", `object`.endAt)
    }
    if (null != `object`.id) {
      jsonGenerator.writeStringField("id", `object`.id)
    }
    if (null != `object`.maxDiscount) {
      jsonGenerator.writeStringField("max_discount", `object`.maxDiscount)
    }
    if (null != `object`.maxDiscountValue) {
      jsonGenerator.writeNumberField("max_discount_value", `object`.maxDiscountValue!!)
    }
    if (null != `object`.minOrder) {
      jsonGenerator.writeNumberField("min_order", `object`.minOrder!!)
    }
    if (null != `object`.name) {
      jsonGenerator.writeStringField("name", `object`.name)
    }
    // Keys are written in order of property name, so is_percent_discount and is_saved come after
    // name.
    if (null != `object`.percentDiscountFlag) {
      jsonGenerator.writeBooleanField("is_percent_discount", `object`.percentDiscountFlag!!)
    }
    if (null != `object`.savedFlag) {
      jsonGenerator.writeBooleanField("is_saved", `object`.savedFlag!!)
    }
    if (null != `object`.startAt) {
      jsonGenerator.writeStringField("start_at", `object`.startAt)
    }
    if (null != `object`.type) {
      jsonGenerator.writeStringField("type", `object`.type)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  companion object {
    /**
     * Looked up once when the companion is initialised and shared by every parse and serialize
     * call on this mapper.
     */
    private val chatMessageBotButtonMapper: JsonMapper<ChatMessageBotButton> = LoganSquare.mapperFor(ChatMessageBotButton::class.java)
  }
}
