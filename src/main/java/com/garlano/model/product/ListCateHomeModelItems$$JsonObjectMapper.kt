/*
 * Converts ListCateHomeModelItems to and from JSON as a LoganSquare JsonMapper driven by a
 * streaming Jackson parser and generator. parse walks the fields of one object and hands each
 * value to parseField, which matches the JSON key and sets the matching property while ignoring
 * unknown keys. serialize writes only the properties that are not null, so a null field is left
 * out of the output rather than written as null.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ListCateHomeModelItems$$JsonObjectMapper` : JsonMapper<ListCateHomeModelItems>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): ListCateHomeModelItems? {
    // The item is created before any token is checked, so each key missing from the JSON keeps its
    // constructor default, such as 0 for id or an empty name.
    val listCateHomeModelItems = ListCateHomeModelItems()
    // A parser that has not been started has no current token, so one advance lets this be called
    // either at the start of the stream or already on START_OBJECT.
    if (jsonParser.currentToken() == null) {
		jsonParser.nextToken()
	}
    // An array or a scalar in place of an object is skipped whole, and the result is null rather
    // than an empty item.
    if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    // Each pass reads a FIELD_NAME and then advances onto its value. skipChildren afterwards
    // passes over any nested object or array that parseField did not consume, so the next
    // nextToken lands on the next field name.
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(listCateHomeModelItems, fieldName, jsonParser)
      jsonParser.skipChildren()
    }
    return listCateHomeModelItems
  }

  @Throws(IOException::class)
  override fun parseField(listCateHomeModelItems: ListCateHomeModelItems, fieldName: String?,
      jsonParser: JsonParser) {
    // String properties use getValueAsString(null), which yields null for a JSON null or for an
    // object or array value, replacing the empty-string default.
    when {
		"id" == fieldName -> listCateHomeModelItems.id = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
			jsonParser.getValueAsInt()
		} else {
			null
		}
		"image" == fieldName -> listCateHomeModelItems.image = jsonParser.getValueAsString(null)
		"level" == fieldName -> listCateHomeModelItems.level = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
			jsonParser.getValueAsInt()
		} else {
			null
		}
		"name" == fieldName -> listCateHomeModelItems.name = jsonParser.getValueAsString(null)
		"parent_id" == fieldName -> listCateHomeModelItems.parentId = if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
			jsonParser.getValueAsInt()
		} else {
			null
		}
		"path" == fieldName -> listCateHomeModelItems.path = jsonParser.getValueAsString(null)
		"redirect_link" == fieldName -> listCateHomeModelItems.redirectLink = jsonParser.getValueAsString(null)
		"title" == fieldName -> listCateHomeModelItems.tilte = jsonParser.getValueAsString(null)
		"url" == fieldName -> listCateHomeModelItems.url = jsonParser.getValueAsString(null)
		"url_path" == fieldName -> listCateHomeModelItems.urlPath = jsonParser.getValueAsString(null)
	}
  }

  @Throws(IOException::class)
  override fun serialize(listCateHomeModelItems: ListCateHomeModelItems, jsonGenerator: JsonGenerator,
      writeStartAndEnd: Boolean) {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
		jsonGenerator.writeStartObject()
	}
    if (listCateHomeModelItems.id != null) {
		// The !! is needed because a mutable var property cannot be smart-cast after the null
		// check.
		jsonGenerator.writeNumberField("id", listCateHomeModelItems.id!!)
	}
    if (listCateHomeModelItems.image != null) {
		jsonGenerator.writeStringField("image", listCateHomeModelItems.image)
	}
    if (listCateHomeModelItems.level != null) {
		jsonGenerator.writeNumberField("level", listCateHomeModelItems.level!!)
	}
    if (listCateHomeModelItems.name != null) {
		jsonGenerator.writeStringField("name", listCateHomeModelItems.name)
	}
    if (listCateHomeModelItems.parentId != null) {
		jsonGenerator.writeNumberField("parent_id", listCateHomeModelItems.parentId!!)
	}
    if (listCateHomeModelItems.path != null) {
		jsonGenerator.writeStringField("path", listCateHomeModelItems.path)
	}
    if (listCateHomeModelItems.redirectLink != null) {
		jsonGenerator.writeStringField("redirect_link", listCateHomeModelItems.redirectLink)
	}
    if (listCateHomeModelItems.tilte != null) {
		jsonGenerator.writeStringField("title", listCateHomeModelItems.tilte)
	}
    if (listCateHomeModelItems.url != null) {
		jsonGenerator.writeStringField("url", listCateHomeModelItems.url)
	}
    if (listCateHomeModelItems.urlPath != null) {
		jsonGenerator.writeStringField("url_path", listCateHomeModelItems.urlPath)
	}
    if (writeStartAndEnd) {
		jsonGenerator.writeEndObject()
	}
  }
}
