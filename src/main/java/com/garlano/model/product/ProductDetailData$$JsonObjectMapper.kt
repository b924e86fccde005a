/*
 * Reads and writes ProductDetailData as a JSON object through LoganSquare's mapper contract, using
 * a Jackson streaming parser and generator. parse checks for an opening brace, then passes each
 * field's value token to parseField, which fills the matching property or ignores the name.
 * serialize writes the same keys back and leaves out null properties. The nested "data" object
 * goes to the shared ProductDetail mapper held in the companion object.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.ProductDetail
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

class `ProductDetailData$$JsonObjectMapper` : JsonMapper<ProductDetailData>() {

  internal companion object {
    private val productDetailMapper = LoganSquare.mapperFor(ProductDetail::class.java)
  }

  @Throws(IOException::class)
  override fun parse(parser: JsonParser): ProductDetailData? {
    val productDetailData = ProductDetailData()
    // A parser that has not started has no current token, so it is advanced once. A value other
    // than an object is skipped and yields null rather than a partly filled instance.
    if (parser.currentToken() == null) parser.nextToken()
    if (parser.currentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.currentName()
      parser.nextToken()
      parseField(productDetailData, fieldName, parser)
      // Jumps past any object or array value that parseField did not consume, such as one under an
      // unknown key; after a nested parse or a scalar it does nothing.
      parser.skipChildren()
    }
    return productDetailData
  }

  @Throws(IOException::class)
  override fun parseField(productDetailData: ProductDetailData, fieldName: String?, parser: JsonParser) {
    if ("data" == fieldName) {
      productDetailData.data = productDetailMapper.parse(parser)
    } else if ("is_load_data" == fieldName) {
      // A JSON null stores null instead of the default true; other tokens go through Jackson's
      // boolean coercion.
      productDetailData.isLoadData = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
    } else if ("link" == fieldName) {
      productDetailData.link = parser.getValueAsString(null)
    } else if ("title" == fieldName) {
      productDetailData.title = parser.getValueAsString(null)
    } else if ("type" == fieldName) {
      productDetailData.type = parser.getValueAsString(null)
    }
  }

  @Throws(IOException::class)
  override fun serialize(productDetailData: ProductDetailData, generator: JsonGenerator, writeStartAndEnd: Boolean) {
    // When writeStartAndEnd is false the caller owns the braces, which lets this output sit inside
    // an enclosing object.
    if (writeStartAndEnd) generator.writeStartObject()
    val data = productDetailData.data
    if (data != null) {
      generator.writeFieldName("data")
      productDetailMapper.serialize(data, generator, true)
    }
    val isLoadData = productDetailData.isLoadData
    if (isLoadData != null) {
      generator.writeObjectField("is_load_data", isLoadData!!)
    }
    val link = productDetailData.link
    if (link != null) {
      generator.writeStringField("link", link)
    }
    val title = productDetailData.title
    if (title != null) {
      generator.writeStringField("title", title)
    }
    val type = productDetailData.type
    if (type != null) {
      generator.writeStringField("type", type)
    }
    if (writeStartAndEnd) generator.writeEndObject()
  }
}
