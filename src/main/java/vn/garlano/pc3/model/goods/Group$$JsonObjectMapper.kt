package vn.garlano.pc3.model.goods

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser2
import unnamed.JsonToken

// LoganSquare finds this mapper by the "$$JsonObjectMapper" suffix on the model's class name.
class `Group$$JsonObjectMapper` : JsonMapper<Group>() {

  override fun parse(jsonParser: JsonParser2): Group? {
    val instance = Group()
    if (jsonParser.currentToken == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.currentToken != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    // skipChildren after each field steps over values that parseField ignores, including a "goods"
    // array.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      jsonParser.skipChildren()
    }
    return instance
  }

  /**
   * Only the BaseModel fields are mapped; goods is neither read nor written as JSON and stays null
   * after parsing.
   */
  override fun parseField(instance: Group, fieldName: String?, jsonParser: JsonParser2) {
    if ("createdAt" == fieldName) {
      instance.createdAt = jsonParser.valueAsString(null)
    } else if ("_id" == fieldName) {
      // A JSON null "_id" passes null into the non-null id String.
      instance.id = jsonParser.valueAsString(null)
    } else if ("name" == fieldName) {
      instance.name = jsonParser.valueAsString(null)
    } else if ("order" == fieldName) {
      instance.order = if (jsonParser.currentToken != JsonToken.VALUE_NULL)
        jsonParser.valueAsLong()
      else
        null
    } else if ("updatedAt" == fieldName) {
      instance.updatedAt = jsonParser.valueAsString(null)
    } else if ("__v" == fieldName) {
      instance.v = if (jsonParser.currentToken != JsonToken.VALUE_NULL)
        jsonParser.valueAsLong()
      else
        null
    }
  }

  /**
   * Fields are written only when non-null, and goods is never written, so a JSON round trip drops
   * the goods list.
   */
  override fun serialize(`object`: Group, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    if (`object`.createdAt != null) {
      jsonGenerator.writeStringField("createdAt", `object`.createdAt)
    }
    if (`object`.id != null) {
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
