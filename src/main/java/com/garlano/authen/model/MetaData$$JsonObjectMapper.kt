/*
 * Reads and writes MetaData as a JSON object whose only recognised key is token. It follows the
 * same parse, parseField and serialize contract as the other LoganSquare mappers, on Jackson
 * streams.
 */
package com.garlano.authen.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `MetaData$$JsonObjectMapper` : JsonMapper<MetaData>() {
  public override fun parse(jsonParser: JsonParser): MetaData? {
    val metaData = MetaData()
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // A value that is not an object is skipped and gives null.
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(metaData, fieldName, jsonParser)
      // Nested values under unknown keys are skipped so the loop stays on key tokens.
      jsonParser.skipChildren()
    }
    return metaData
  }

  public override fun parseField(
    metaData: MetaData,
    fieldName: String,
    jsonParser: JsonParser
  ) {
    // Keys other than token are ignored. getValueAsString(null) stores null for a JSON null, an
    // object or an array.
    when {
        "token" == fieldName -> metaData.token = jsonParser.getValueAsString(null)
    }
  }

  public override fun serialize(
    metaData: MetaData,
    jsonGenerator: JsonGenerator,
    writeStartAnEndObject: Boolean
  ) {
    if (writeStartAnEndObject) {
      jsonGenerator.writeStartObject()
    }
    // Only a null token is omitted, so the empty-string default still writes "token":"".
    if (metaData.token != null) {
      jsonGenerator.writeStringField("token", metaData.token!!)
    }
    if (writeStartAnEndObject) {
      jsonGenerator.writeEndObject()
    }
  }
}
