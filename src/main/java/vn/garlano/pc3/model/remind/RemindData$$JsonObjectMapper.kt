/*
 * Converts RemindData to and from JSON as a LoganSquare JsonMapper, using Jackson's streaming
 * parser and generator. parse makes sure the parser stands on an object and then walks its
 * key/value pairs. It hands each value to parseField, which matches the key against the RemindData
 * property names and stores the value. Keys that match no property change nothing, and the loop in
 * parse steps over their nested content. serialize writes the same keys back and leaves out any
 * property that is null.
 */
package vn.garlano.pc3.model.remind

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `RemindData$$JsonObjectMapper` : JsonMapper<RemindData>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): RemindData? {
      // The object starts with its constructor defaults, so a key absent from the JSON leaves its
      // property at "" or 0f rather than null.
      val remindData = RemindData()
      // move to the first token when the parser has not started yet
      if (jsonParser.currentToken() == null) {
        jsonParser.nextToken()
      }
      // For a value that is not an object, skipChildren() moves past an array's whole content and
      // does nothing for a scalar, and then null is returned; for example, the input [1,2] yields
      // null with the parser on the closing bracket.
      if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
        jsonParser.skipChildren()
        return null
      }
      // Each pass reads a key name, moves onto its value, and lets parseField read it. skipChildren() is then
      // called on the value token before the next nextToken().
      while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
        // currentName() gives the key here because, inside an object, the loop's nextToken() lands
        // on either a FIELD_NAME or the END_OBJECT that ends the loop.
        val fieldName = jsonParser.currentName()
        jsonParser.nextToken()
        parseField(remindData, fieldName, jsonParser)
        jsonParser.skipChildren()
      }
      return remindData
    }
    
    @Throws(IOException::class)
    override fun parseField(remindData: RemindData?, fieldName: String?, jsonParser: JsonParser) {
        // The when has no else branch, so an unknown key is ignored. Every branch dereferences
        // remindData with !!, so a null target throws NullPointerException for any known key.
        // getValueAsString(null) turns a JSON null into null, which overrides the "" default:
        // {"title":null} gives title null, while {} keeps title "".
        when {
            "btnLabel" == fieldName -> remindData!!.btnLabel = jsonParser.getValueAsString(null)
            "category" == fieldName -> remindData!!.category = jsonParser.getValueAsString(null)
            "categoryIcon" == fieldName -> remindData!!.categoryIcon = jsonParser.getValueAsString(null)
            "customerId" == fieldName -> remindData!!.customerId = jsonParser.getValueAsString(null)
            "customerName" == fieldName -> remindData!!.customerName = jsonParser.getValueAsString(null)
            "deepLink" == fieldName -> remindData!!.deepLink = jsonParser.getValueAsString(null)
            "discount" == fieldName -> remindData!!.discount = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
            "orderRef" == fieldName -> remindData!!.orderRef = jsonParser.getValueAsString(null)
            "phoneNumber" == fieldName -> remindData!!.phoneNumber = jsonParser.getValueAsString(null)
            "productId" == fieldName -> remindData!!.productId = jsonParser.getValueAsString(null)
            "promotion" == fieldName -> remindData!!.promotion = jsonParser.getValueAsString(null)
            "provider" == fieldName -> remindData!!.provider = jsonParser.getValueAsString(null)
            "supplierIcon" == fieldName -> remindData!!.supplierIcon = jsonParser.getValueAsString(null)
            "title" == fieldName -> remindData!!.title = jsonParser.getValueAsString(null)
            "total" == fieldName -> remindData!!.total = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        }
    }
    
    @Throws(IOException::class)
    override fun serialize(remindData: RemindData, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // Passing false lets a caller that has already opened an object write these fields into
        // it, and passing true wraps them in their own braces.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are omitted rather than written as JSON null. Because parse starts from
        // the "" defaults, a null title that is written and read back returns as "".
        if (remindData.btnLabel != null) {
            jsonGenerator.writeStringField("btnLabel", remindData.btnLabel)
        }
        if (remindData.category != null) {
            jsonGenerator.writeStringField("category", remindData.category)
        }
        if (remindData.categoryIcon != null) {
            jsonGenerator.writeStringField("categoryIcon", remindData.categoryIcon)
        }
        if (remindData.customerId != null) {
            jsonGenerator.writeStringField("customerId", remindData.customerId)
        }
        if (remindData.customerName != null) {
            jsonGenerator.writeStringField("customerName", remindData.customerName)
        }
        if (remindData.deepLink != null) {
            jsonGenerator.writeStringField("deepLink", remindData.deepLink)
        }
        // discount and total go through writeNumberField(), which is a separate call from the writeStringField() used for
        // strings. They are read back with getValueAsDouble().toFloat(), so a value like 12.5 survives only to
        // Float precision.
        if (remindData.discount != null) {
            // The !! is required because discount is a mutable property, so Kotlin cannot
            // smart-cast it after the null check.
            jsonGenerator.writeNumberField("discount", remindData.discount!!)
        }
        if (remindData.orderRef != null) {
            jsonGenerator.writeStringField("orderRef", remindData.orderRef)
        }
        if (remindData.phoneNumber != null) {
            jsonGenerator.writeStringField("phoneNumber", remindData.phoneNumber)
        }
        if (remindData.productId != null) {
            jsonGenerator.writeStringField("productId", remindData.productId)
        }
        if (remindData.promotion != null) {
            jsonGenerator.writeStringField("promotion", remindData.promotion)
        }
        if (remindData.provider != null) {
            jsonGenerator.writeStringField("provider", remindData.provider)
        }
        if (remindData.supplierIcon != null) {
            jsonGenerator.writeStringField("supplierIcon", remindData.supplierIcon)
        }
        if (remindData.title != null) {
            jsonGenerator.writeStringField("title", remindData.title)
        }
        if (remindData.total != null) {
            jsonGenerator.writeNumberField("total", remindData.total!!)
        }
        // This closes only the object this call opened, which keeps the braces balanced for either
        // value of writeStartAndEnd.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
