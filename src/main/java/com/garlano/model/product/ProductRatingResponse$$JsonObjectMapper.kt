/*
 * Maps ProductRatingResponse to and from JSON through LoganSquare's mapper contract on a Jackson
 * streaming parser and generator. parse requires an opening brace, then sends each key's value
 * token to parseField. parseField sets error, message or the rating list and ignores other keys.
 * serialize writes those fields back and omits nulls. Ratings under "data" are handled one element
 * at a time by the shared Rating mapper from the companion object.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.model.Rating
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException
import java.util.ArrayList

class `ProductRatingResponse$$JsonObjectMapper` : JsonMapper<ProductRatingResponse>() {

  internal companion object {
    private val ratingMapper = LoganSquare.mapperFor(Rating::class.java)
  }

  @Throws(IOException::class)
  override fun parse(parser: JsonParser): ProductRatingResponse? {
    val reviewResponse = ProductRatingResponse()
    if (parser.currentToken() == null) parser.nextToken()
    if (parser.currentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = parser.currentName()
      parser.nextToken()
      parseField(reviewResponse, fieldName, parser)
      parser.skipChildren()
    }
    return reviewResponse
  }

  @Throws(IOException::class)
  override fun parseField(reviewResponse: ProductRatingResponse, fieldName: String?, parser: JsonParser) {
    if ("error" == fieldName) {
      // A JSON null keeps error null rather than false.
      reviewResponse.error = if (parser.currentToken() !== JsonToken.VALUE_NULL) parser.getValueAsBoolean() else null
    } else if ("message" == fieldName) {
      reviewResponse.message = parser.getValueAsString(null)
    } else if ("data" == fieldName) {
      // A non-array value sets ratingList to null instead of leaving the default empty list.
      if (parser.currentToken() == JsonToken.START_ARRAY) {
        val collection = ArrayList<Rating>()
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          collection.add(ratingMapper.parse(parser))
        }
        reviewResponse.ratingList = collection
      } else {
        reviewResponse.ratingList = null
      }
    }
  }

  @Throws(IOException::class)
  override fun serialize(reviewResponse: ProductRatingResponse, generator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) generator.writeStartObject()
    val error = reviewResponse.error
    if (error != null) {
      // The Boolean goes out through writeObjectField, so it appears as a JSON true or false.
      generator.writeObjectField("error", error!!)
    }
    val message = reviewResponse.message
    if (message != null) {
      generator.writeStringField("message", message)
    }
    val data = reviewResponse.ratingList
    if (data != null) {
      generator.writeFieldName("data")
      generator.writeStartArray()
      for (rating in data) {
        // Null ratings are skipped, so a list of three with one null writes a two-element array.
        if (rating != null) ratingMapper.serialize(rating, generator, true)
      }
      generator.writeEndArray()
    }
    if (writeStartAndEnd) generator.writeEndObject()
  }
}
