/*
 * Converts RemindResponse to and from JSON and hands its nested values to the RemindData and
 * RemindError mappers held in the companion object. parse walks the outer object's keys the same
 * way the other mappers do. parseField builds a list from the "data" array with one
 * remindDataMapper.parse call per element, and it reads "error" with remindErrorMapper.parse.
 * serialize writes data as an array of complete objects and error as one object, each only when it
 * is non-null.
 */
package vn.garlano.pc3.model.remind

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `RemindResponse$$JsonObjectMapper` : JsonMapper<RemindResponse>() {
    companion object {
        /**
         * Both mappers are fetched once, when the companion object is initialised, and every parse
         * and serialize call reuses them.
         */
        private val remindDataMapper: JsonMapper<RemindData> = LoganSquare.mapperFor<RemindData>(RemindData::class.java)
        private val remindErrorMapper: JsonMapper<RemindError> = LoganSquare.mapperFor<RemindError>(RemindError::class.java)
    }
    
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): RemindResponse? {
      val remindResponse = RemindResponse()
      // move to the first token when the parser has not started yet
      if (jsonParser.currentToken() == null) {
        jsonParser.nextToken()
      }
      if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
        jsonParser.skipChildren()
        return null
      }
      while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
        val fieldName = jsonParser.currentName()
        jsonParser.nextToken()
        parseField(remindResponse, fieldName, jsonParser)
        jsonParser.skipChildren()
      }
      return remindResponse
    }
    
    @Throws(IOException::class)
    override fun parseField(remindResponse: RemindResponse?, fieldName: String?, jsonParser: JsonParser) {
        // For "error", remindErrorMapper.parse reads the nested object; a JSON null or any other
        // non-object value sets error to null.
        when {
            "data" == fieldName -> if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                val collection = ArrayList<RemindData>()
                // Each nextToken() moves onto the next element's first token.
                // remindDataMapper.parse reads an object up to its END_OBJECT, so the next call
                // lands on the following element or on END_ARRAY. An element that is not an object
                // makes parse return null.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(remindDataMapper.parse(jsonParser))
                }
                remindResponse!!.data = collection
            } else {
                remindResponse!!.data = null
            }
            "error" == fieldName -> remindResponse!!.error = remindErrorMapper.parse(jsonParser)
        }
    }
    
    @Throws(IOException::class)
    override fun serialize(remindResponse: RemindResponse, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        val list = remindResponse.data
        if (list != null) {
            jsonGenerator.writeFieldName("data")
            jsonGenerator.writeStartArray()
            for (remindData in list) {
                // Null entries are skipped, so the written array can be shorter than the list.
                if (remindData != null) {
                    remindDataMapper.serialize(remindData, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (remindResponse.error != null) {
            // The field name is written here, and the nested mapper is called with true so that it
            // writes the object's own braces after that name.
            jsonGenerator.writeFieldName("error")
            remindErrorMapper.serialize(remindResponse.error, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
