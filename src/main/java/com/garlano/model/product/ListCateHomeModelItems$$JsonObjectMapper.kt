package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps ListCateHomeModelItems to and from JSON; only the ten keyed fields take part, never
 * selected or hasTracking.
 */
class `ListCateHomeModelItems$$JsonObjectMapper` : JsonMapper<ListCateHomeModelItems>() {
  @Throws(IOException::class)
  override fun parse(jsonParser: JsonParser): ListCateHomeModelItems? {
    // Created before the token check, so a missing key keeps the constructor default rather than
    // becoming null.
    val listCateHomeModelItems = ListCateHomeModelItems()
    if (jsonParser.g() == null) {
		jsonParser.H()
	}
    // Any value other than an object is skipped whole and yields null instead of a half-filled
    // entry.
    if (jsonParser.g() != JsonToken.START_OBJECT) {
      jsonParser.I()
      return null
    }
    // Each pass reads one key, steps onto its value, and then skips that value's children, so
    // nested values under unknown keys do not derail the loop.
    while (jsonParser.H() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.f()
      jsonParser.H()
      parseField(listCateHomeModelItems, fieldName, jsonParser)
      jsonParser.I()
    }
    return listCateHomeModelItems
  }

  @Throws(IOException::class)
  override fun parseField(listCateHomeModelItems: ListCateHomeModelItems, fieldName: String?,
      jsonParser: JsonParser) {
    // Unknown keys fall through with no effect; a duplicate key overwrites, so the last value
    // wins.
    when {
		"id" == fieldName -> listCateHomeModelItems.id = if (jsonParser.g() != JsonToken.VALUE_NULL) {
			jsonParser.w()
		} else {
			null
		}
		"image" == fieldName -> listCateHomeModelItems.image = jsonParser.B(null)
		"level" == fieldName -> listCateHomeModelItems.level = if (jsonParser.g() != JsonToken.VALUE_NULL) {
			jsonParser.w()
		} else {
			null
		}
		"name" == fieldName -> listCateHomeModelItems.name = jsonParser.B(null)
		"parent_id" == fieldName -> listCateHomeModelItems.parentId = if (jsonParser.g() != JsonToken.VALUE_NULL) {
			jsonParser.w()
		} else {
			null
		}
		"path" == fieldName -> listCateHomeModelItems.path = jsonParser.B(null)
		"redirect_link" == fieldName -> listCateHomeModelItems.redirectLink = jsonParser.B(null)
		"title" == fieldName -> listCateHomeModelItems.tilte = jsonParser.B(null)
		"url" == fieldName -> listCateHomeModelItems.url = jsonParser.B(null)
		"url_path" == fieldName -> listCateHomeModelItems.urlPath = jsonParser.B(null)
	}
  }

  /**
   * Fields that are null are left out entirely, so a round trip turns an explicit null into a
   * missing key, which parses back to the default instead of null.
   */
  @Throws(IOException::class)
  override fun serialize(listCateHomeModelItems: ListCateHomeModelItems, jsonGenerator: JsonGenerator,
      writeStartAndEnd: Boolean) {
    // False lets a caller embed these fields inside an object it has already opened.
    if (writeStartAndEnd) {
		jsonGenerator.x()
	}
    if (listCateHomeModelItems.id != null) {
		jsonGenerator.u("id", listCateHomeModelItems.id!!)
	}
    if (listCateHomeModelItems.image != null) {
		jsonGenerator.z("image", listCateHomeModelItems.image)
	}
    if (listCateHomeModelItems.level != null) {
		jsonGenerator.u("level", listCateHomeModelItems.level!!)
	}
    if (listCateHomeModelItems.name != null) {
		jsonGenerator.z("name", listCateHomeModelItems.name)
	}
    if (listCateHomeModelItems.parentId != null) {
		jsonGenerator.u("parent_id", listCateHomeModelItems.parentId!!)
	}
    if (listCateHomeModelItems.path != null) {
		jsonGenerator.z("path", listCateHomeModelItems.path)
	}
    if (listCateHomeModelItems.redirectLink != null) {
		jsonGenerator.z("redirect_link", listCateHomeModelItems.redirectLink)
	}
    if (listCateHomeModelItems.tilte != null) {
		jsonGenerator.z("title", listCateHomeModelItems.tilte)
	}
    if (listCateHomeModelItems.url != null) {
		jsonGenerator.z("url", listCateHomeModelItems.url)
	}
    if (listCateHomeModelItems.urlPath != null) {
		jsonGenerator.z("url_path", listCateHomeModelItems.urlPath)
	}
    if (writeStartAndEnd) {
		jsonGenerator.g()
	}
  }
}
