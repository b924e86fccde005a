/*
 * Converts ProductAddServer to and from JSON. Scalar fields are read and written as strings.
 * options is a JSON array of AttributeToSever objects, handled by a shared LoganSquare mapper.
 * Parsing starts from the constructor defaults, so a missing city stays "1" and a missing
 * est_carrier keeps its default carrier. serialize skips null properties and null list entries.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ProductAddServer$$JsonObjectMapper` : JsonMapper<ProductAddServer>() {
  public override fun parse(jsonParser: JsonParser): ProductAddServer? {
    val productAddServer = ProductAddServer()
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      // A value that is not an object gives null.
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(productAddServer, fieldName, jsonParser)
      // Skips nested values of unknown keys, which keeps the loop on key tokens.
      jsonParser.skipChildren()
    }
    return productAddServer
  }

  public override fun parseField(
    productAddServer: ProductAddServer,
    fieldName: String,
    jsonParser: JsonParser
  ) {
    when {
        "city" == fieldName -> productAddServer.city = jsonParser.getValueAsString(null)
        "est_carrier" == fieldName -> productAddServer.est_carrier = jsonParser.getValueAsString(null)
        "options" == fieldName -> if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
    // A fresh list replaces the default empty list each time options is read.
    val collection = ArrayList<AttributeToSever>()
    // Each nextToken moves onto the next element's start, or onto END_ARRAY, which ends the loop.
    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
      val collection1 = attributeToSeverMapper.parse(jsonParser)
      collection.add(collection1)
    }
    productAddServer.options = collection
  } else {
    // Any value that is not an array, including JSON null, leaves options null, not empty.
    productAddServer.options = null
  }
        "product" == fieldName -> productAddServer.product = jsonParser.getValueAsString(null)
        "qty" == fieldName -> productAddServer.qty = jsonParser.getValueAsString(null)
    }
  }

  public override fun serialize(
    productAddServer: ProductAddServer,
    jsonGenerator: JsonGenerator,
    writeStartAnEndObject: Boolean
  ) {
    if (writeStartAnEndObject) {
      jsonGenerator.writeStartObject()
    }
    if (productAddServer.city != null) {
      jsonGenerator.writeStringField("city", productAddServer.city!!)
    }
    if (productAddServer.est_carrier != null) {
      jsonGenerator.writeStringField("est_carrier", productAddServer.est_carrier!!)
    }
    // Copied into a local val because a mutable property of another object cannot be smart-cast to
    // non-null.
    val list = productAddServer.options
    if (list != null) {
      jsonGenerator.writeFieldName("options")
      jsonGenerator.writeStartArray()
      for (attributeToSever in list) {
        // Null entries are dropped, not written, so the list [a, null, b] serializes as a
        // two-element array.
        if (attributeToSever != null) {
          attributeToSeverMapper.serialize(attributeToSever, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (productAddServer.product != null) {
      jsonGenerator.writeStringField("product", productAddServer.product!!)
    }
    if (productAddServer.qty != null) {
      jsonGenerator.writeStringField("qty", productAddServer.qty!!)
    }
    if (writeStartAnEndObject) {
      jsonGenerator.writeEndObject()
    }
  }

  /**
   * Looked up once and reused for every element of every options array.
   */
  private companion object {
    val attributeToSeverMapper: JsonMapper<AttributeToSever> =
        LoganSquare.mapperFor(AttributeToSever::class.java)
  }
}
