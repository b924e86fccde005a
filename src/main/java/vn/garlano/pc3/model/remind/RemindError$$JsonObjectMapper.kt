/*
 * Converts RemindError to and from JSON with the same streaming pattern as the RemindData mapper.
 * parse requires an object, loops over its keys and hands each value to parseField. serialize
 * writes only the non-null properties. The Kotlin property errorCode is tied to the JSON key
 * error_code in both directions, while status and message use their own names.
 */
package vn.garlano.pc3.model.remind

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `RemindError$$JsonObjectMapper` : JsonMapper<RemindError>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): RemindError? {
      // The object starts with status 0, message "" and errorCode 0, so absent keys keep those
      // values.
      val remindError = RemindError()
      // move to the first token when the parser has not started yet
      if (jsonParser.currentToken() == null) {
        jsonParser.nextToken()
      }
      // A value that is not an object, such as "error": null in a response, returns null after
      // skipChildren() steps over any array content.
      if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
        jsonParser.skipChildren()
        return null
      }
      // After parseField, skipChildren() steps past an object or array value that no branch read,
      // for example an unknown key holding {"a":1}.
      while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
        val fieldName = jsonParser.currentName()
        jsonParser.nextToken()
        parseField(remindError, fieldName, jsonParser)
        jsonParser.skipChildren()
      }
      return remindError
    }
    
    @Throws(IOException::class)
    override fun parseField(remindError: RemindError?, fieldName: String?, jsonParser: JsonParser) {
        // status and error_code are read with getValueAsInt() unless the token is JSON null, in which case the
        // property is set to null. The string message uses getValueAsString(null).
        when {
            "error_code" == fieldName -> remindError!!.errorCode = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "message" == fieldName -> remindError!!.message = jsonParser.getValueAsString(null)
            "status" == fieldName -> remindError!!.status = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        }
    }
    
    @Throws(IOException::class)
    override fun serialize(remindError: RemindError, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // The braces are written only when writeStartAndEnd is true; the RemindResponse mapper
        // passes true when it nests this object under "error".
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are omitted, and the !! is needed because these var properties cannot be
        // smart-cast.
        if (remindError.errorCode != null) {
            jsonGenerator.writeNumberField("error_code", remindError.errorCode!!)
        }
        if (remindError.message != null) {
            jsonGenerator.writeStringField("message", remindError.message)
        }
        if (remindError.status != null) {
            jsonGenerator.writeNumberField("status", remindError.status!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
