/*
 * Converts Category trees to and from JSON for LoganSquare. parse checks for an opening object,
 * then passes each key's value to parseField, which sets the matching property. The child array is
 * parsed through a Category mapper kept in the companion, so nested categories at any depth go
 * through the same code. serialize mirrors this, writing only non-null properties and recursing
 * into child. Several keys differ from the property names; for example, image_mob fills icon and
 * icon fills iconNonActive.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Category$$JsonObjectMapper` : JsonMapper<Category>() {

  @Throws(IOException::class)
  override fun parse(parser: JsonParser): Category? {
    val instance = Category()
    // move to the first token when parsing has not started yet
    if (parser.currentToken() == null) {
      parser.nextToken()
    }

    // Non-object input is skipped whole and returns null, so a caller that parses a bare array or
    // scalar gets no Category.
    if (parser.currentToken() != JsonToken.START_OBJECT) {
      parser.skipChildren()
      return null
    }

    while (parser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName: String? = parser.currentName()
      parser.nextToken()

      parseField(instance, fieldName, parser)
      // Discards any nested value that parseField left unread, which keeps the loop on the next
      // key after an unknown object or array field.
      parser.skipChildren()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: Category, field: String?, parser: JsonParser) {
    // Unlisted keys are ignored, and absent keys keep the defaults from the Category constructor.
    when {

      "cate_path" == field ->
        instance.catePath = parser.getValueAsString(null)

      "id" == field ->
        instance.categoryId =
            if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()

      "child" == field -> {
        // Each element is parsed as its own Category, so {"child":[{"id":2,"child":[]}]} gives one
        // child with categoryId 2 and an empty child list.
        if (parser.currentToken() == JsonToken.START_ARRAY) {
          val collection = mutableListOf<Category?>()
          while (parser.nextToken() != JsonToken.END_ARRAY) {
            val fromCollection =
                categoryMapper.parse(parser)
            collection.add(fromCollection)
          }
          instance.child = collection
        } else {
          // A JSON null or any non-array value sets child to null rather than to an empty list.
          instance.child = null
        }
      }

      "image_mob" == field ->
        instance.icon = parser.getValueAsString(null)

      "icon_active" == field ->
        instance.iconActive = parser.getValueAsString(null)

      "icon" == field ->
        instance.iconNonActive = parser.getValueAsString(null)

      "image" == field ->
        instance.image = parser.getValueAsString(null)

      "is_selected" == field ->
        instance.isSelectCate =
            if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsBoolean()

      "level" == field ->
        instance.level =
            if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()

      "name" == field ->
        instance.name = parser.getValueAsString(null)

      "parent_id" == field ->
        instance.parentId =
            if (parser.currentToken() == JsonToken.VALUE_NULL) null else parser.getValueAsInt()

      "path" == field ->
        instance.path = parser.getValueAsString(null)

      "redirect_link" == field ->
        instance.redirectLink = parser.getValueAsString(null)

      "title" == field ->
        instance.title = parser.getValueAsString(null)

      "url_key" == field ->
        instance.urlKey = parser.getValueAsString(null)

      "url_path" == field ->
        instance.urlPath = parser.getValueAsString(null)

    }
  }

  @Throws(IOException::class)
  override fun serialize(
    objectInstance: Category,
    jsonGenerator: JsonGenerator,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }

    // Each property below is written only when it is non-null. Properties with no key here, such
    // as displayOrder, rootCate or priority, are never written.
    if (objectInstance.catePath != null) {
      jsonGenerator.writeStringField("cate_path", objectInstance.catePath)
    }
    objectInstance.categoryId?.let { jsonGenerator.writeNumberField("id", it) }

    objectInstance.child?.let { listData ->
      jsonGenerator.writeFieldName("child")
      jsonGenerator.writeStartArray()

      listData.let {
        listData.forEach {
          // Null children are skipped, so the written array can be shorter than child.
          if (it != null) {
            categoryMapper.serialize(it, jsonGenerator, true)
          }
        }
      }

      jsonGenerator.writeEndArray()
    }
    objectInstance.icon?.let { jsonGenerator.writeStringField("image_mob", it) }
    objectInstance.iconActive?.let { jsonGenerator.writeStringField("icon_active", it) }
    objectInstance.iconNonActive?.let { jsonGenerator.writeStringField("icon", it) }
    objectInstance.image?.let { jsonGenerator.writeStringField("image", it) }
    objectInstance.isSelectCate?.let { jsonGenerator.writeBooleanField("is_selected", it) }
    objectInstance.level?.let { jsonGenerator.writeNumberField("level", it) }
    objectInstance.name?.let { jsonGenerator.writeStringField("name", it) }
    objectInstance.parentId?.let { jsonGenerator.writeNumberField("parent_id", it) }
    objectInstance.path?.let { jsonGenerator.writeStringField("path", it) }
    objectInstance.redirectLink?.let { jsonGenerator.writeStringField("redirect_link", it) }
    objectInstance.title?.let { jsonGenerator.writeStringField("title", it) }
    objectInstance.urlKey?.let { jsonGenerator.writeStringField("url_key", it) }
    objectInstance.urlPath?.let { jsonGenerator.writeStringField("url_path", it) }

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  companion object {
    /**
     * Mapper for Category itself, used to parse and write each child element recursively.
     */
    private val categoryMapper =
        LoganSquare.mapperFor(Category::class.java)
  }
}
