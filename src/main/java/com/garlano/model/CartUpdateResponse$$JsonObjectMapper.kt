/*
 * Converts CartUpdateResponse objects to and from JSON using Jackson's streaming parser and
 * generator under the LoganSquare mapper contract. parse walks the top-level object and hands each
 * value to parseField, which fills error, message and the data list. Each data element is handled
 * by the ProductUpdateCart mapper held in the companion, and serialize writes the same keys back.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `CartUpdateResponse$$JsonObjectMapper` : JsonMapper<CartUpdateResponse>() {

  companion object {
    private val productUpdateCartMapper =
        LoganSquare.mapperFor(ProductUpdateCart::class.java)
  }

  @Throws(IOException::class)
  override fun parse(parser: JsonParser): CartUpdateResponse? {
    val instance = CartUpdateResponse()
    // move to the first token when parsing has not started yet
    if (parser.currentToken() == null) {
      parser.nextToken()
    }

    // A value that is not an object, such as an array or a number, is skipped whole and yields
    // null instead of an empty response.
    if (parser.currentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }

    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName: String? = parser.currentName()
      parser.nextToken()

      parseField(instance, fieldName, parser)
      // Skips any nested value that parseField left unread, so an unknown key holding an object or
      // array does not break the loop.
      parser.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(
    objectInstance: CartUpdateResponse,
    fieldName: String?,
    parser: JsonParser
  ) {
    // Unlisted keys are ignored, and absent keys keep the constructor defaults, so {} gives error
    // 0, an empty message and an empty list.
    when {
      "error" == fieldName -> {
        objectInstance.error =
            if (parser.currentToken() == JsonToken.VALUE_NULL)
              null
            else parser.getValueAsInt()
      }
      "message" == fieldName ->
        objectInstance.message = parser.getValueAsString(null)
      "data" == fieldName -> {
        if (parser.currentToken() == JsonToken.START_ARRAY) {
          val collection: MutableList<ProductUpdateCart?> = mutableListOf()
          while (parser.nextToken() != JsonToken.END_ARRAY) {
              collection.add(productUpdateCartMapper.parse(parser))
          }
          objectInstance.productUpdateCarts = collection
        } else {
          // A JSON null or any other non-array value sets the list to null rather than keeping the
          // empty default.
          objectInstance.productUpdateCarts = null
        }
      }
    }
  }

  @Throws(IOException::class)
  override fun serialize(
    objectInstance: CartUpdateResponse,
    jsonGenerator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    objectInstance.error?.let { jsonGenerator.writeNumberField("error", it) }
    objectInstance.message?.let { jsonGenerator.writeStringField("message", it) }
    objectInstance.productUpdateCarts?.let { listData ->
      jsonGenerator.writeFieldName("data")
      jsonGenerator.writeStartArray()

      listData.let {
        listData.forEach {
          // Null entries are dropped, so a list of [a, null, b] is written as a two-element array.
          if (it != null) {
            productUpdateCartMapper.serialize(it, jsonGenerator, true)
          }
        }
      }

      jsonGenerator.writeEndArray()
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

}
