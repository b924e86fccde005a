/*
 * Converts JudgementHistoryResponse to and from JSON for LoganSquare. It builds the "data" array
 * element by element with the JudgementHistoryModel mapper and passes "metaData" to its own
 * mapper. parse loops over the keys of one object and hands each one to parseField. serialize
 * writes the list as a JSON array and leaves out null properties.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper at runtime by its class name
class `JudgementHistoryResponse$$JsonObjectMapper` : JsonMapper<JudgementHistoryResponse>() {
  private val judgementHistoryModelMapper =
          LoganSquare.mapperFor(JudgementHistoryModel::class.java)
  private val metaDataJudgementHistoryMapper =
          LoganSquare.mapperFor(MetaDataJudgementHistory::class.java)

  override fun parse(parser: JsonParser): JudgementHistoryResponse? {
    val `object` = JudgementHistoryResponse()
    if (parser.getCurrentToken() == null) {
      parser.nextToken()
    }
    if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }
    // Keys other than "data" and "metaData" fall through parseField untouched, and the
    // skipChildren that follows moves past their values.
    while (parser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = parser.getCurrentName()
      parser.nextToken()

      parseField(`object`, fieldName, parser)
      parser.skipChildren()
    }
    return `object`
  }

  override fun parseField(`object`: JudgementHistoryResponse, fieldName: String,
      parser: JsonParser) {
    if ("data" == fieldName) {
      // A "data" value that is not an array, including JSON null, sets the list to null and does
      // not keep the default empty list.
      if (parser.currentToken == JsonToken.START_ARRAY) {
        val data = ArrayList<JudgementHistoryModel>()
        // Each element is mapped in turn until the closing bracket, so an array of two objects
        // gives a two-item list.
        while (parser.nextToken() != JsonToken.END_ARRAY) {
          val entry = judgementHistoryModelMapper.parse(parser)
          data.add(entry)
        }
        `object`.data = data
      } else { `object`.data = null }
    } else if ("metaData" == fieldName) {
      `object`.metaData = metaDataJudgementHistoryMapper.parse(parser)
    }
  }

  override fun serialize(`object`: JudgementHistoryResponse, generator: JsonGenerator,
      writeStartAndEndObject: Boolean) {
    if (writeStartAndEndObject) {
      generator.writeStartObject()
    }
    // A null list leaves out the "data" key, while an empty list writes "data":[].
    val lst = `object`.data
    if (lst != null) {
      generator.writeFieldName("data")
      generator.writeStartArray()
      for (entity in lst) {
        if (entity != null) {
          judgementHistoryModelMapper.serialize(entity, generator, true)
        }
      }
      generator.writeEndArray()
    }

    `object`.metaData?.let { it ->
      generator.writeFieldName("metaData")
      metaDataJudgementHistoryMapper.serialize(it, generator, true)
    }
    if (writeStartAndEndObject) {
      generator.writeEndObject()
    }
  }
}
