/*
 * Maps Group to and from JSON for the keys "_id", "name", "order", "__v", "createdAt" and
 * "updatedAt", using the same parse, parseField and skipChildren walk as the Good mapper. The
 * goods list is neither read nor written here, so a "goods" key in the input is skipped and
 * serialize never outputs one. Null properties are left out when writing.
 */
package vn.garlano.pc3.model.goods

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name.
class `Group$$JsonObjectMapper` : JsonMapper<Group>() {

  /**
   * A value that is not an object gives null, and each field of an object goes to parseField.
   */
  override fun parse(jsonParser: JsonParser): Group? {
    val instance = Group()
    if (jsonParser.currentToken == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.currentToken != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Skips any nested value left unread, which covers "goods" and every other unknown key.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: Group, fieldName: String?, jsonParser: JsonParser) {
    if ("createdAt" == fieldName) {
      instance.createdAt = jsonParser.getValueAsString(null)
    } else if ("_id" == fieldName) {
      // The JSON key "_id" fills the property id.
      instance.id = jsonParser.getValueAsString(null)
    } else if ("name" == fieldName) {
      instance.name = jsonParser.getValueAsString(null)
    } else if ("order" == fieldName) {
      // The null check keeps an explicit JSON null as null, because getValueAsLong() would report
      // it as 0.
      instance.order = if (jsonParser.currentToken != JsonToken.VALUE_NULL)
        jsonParser.getValueAsLong()
      else
        null
    } else if ("updatedAt" == fieldName) {
      instance.updatedAt = jsonParser.getValueAsString(null)
    } else if ("__v" == fieldName) {
      // "__v" is read the same way as "order" and fills the property v.
      instance.v = if (jsonParser.currentToken != JsonToken.VALUE_NULL)
        jsonParser.getValueAsLong()
      else
        null
    }
  }

  /**
   * Each property is written only when non-null, under the same keys that parseField reads.
   */
  override fun serialize(`object`: Group, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (`object`.createdAt != null) {
      jsonGenerator.writeStringField("createdAt", `object`.createdAt)
    }
    if (`object`.id != null) {
      // id is written under the JSON key "_id".
      jsonGenerator.writeStringField("_id", `object`.id)
    }
    if (`object`.name != null) {
      jsonGenerator.writeStringField("name", `object`.name)
    }
    if (`object`.order != null) {
      jsonGenerator.writeNumberField("order", `object`.order!!)
    }
    if (`object`.updatedAt != null) {
      jsonGenerator.writeStringField("updatedAt", `object`.updatedAt)
    }
    if (`object`.v != null) {
      jsonGenerator.writeNumberField("__v", `object`.v!!)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }
}
