package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `Category$$JsonObjectMapper` : JsonMapper<Category>() {

  @Throws(IOException::class)
  override fun parse(parser: oz3): Category? {
    // Keys absent from the input keep the defaults of the class, for example categoryId 0 and
    // urlKey null.
    val instance = Category()
    // move to the first token when parsing has not started yet
    if (parser.g() == null) {
      parser.H()
    }

    // Input that is not an object yields null. A null element inside "child" is added to the list
    // as null.
    if (parser.g() != g04.START_OBJECT) {
      parser.I()
      return null
    }

    while (parser.H() != g04.END_OBJECT) {
      val fieldName: String? = parser.f()
      parser.H()

      parseField(instance, fieldName, parser)
      parser.I()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(instance: Category, field: String?, parser: oz3) {
    // Only JSON keys are matched here. Fields without a key, such as displayOrder, isSelect or
    // priority, always keep their defaults after parsing.
    when {

      "cate_path" == field ->
        instance.catePath = parser.B(null)

      "id" == field ->
        instance.categoryId =
            if (parser.g() == g04.VALUE_NULL) null else parser.w()

      "child" == field -> {
        // Any value under "child" that is not an array, including JSON null, sets child to null
        // rather than an empty list.
        if (parser.g() == g04.START_ARRAY) {
          val collection = mutableListOf<Category?>()
          while (parser.H() != g04.END_ARRAY) {
            // Parsing nests through the same mapper, so the depth of the tree bounds the
            // recursion.
            val fromCollection =
                categoryMapper.parse(parser)
            collection.add(fromCollection)
          }
          instance.child = collection
        } else {
          instance.child = null
        }
      }

      "image_mob" == field ->
        instance.icon = parser.B(null)

      "icon_active" == field ->
        instance.iconActive = parser.B(null)

      "icon" == field ->
        instance.iconNonActive = parser.B(null)

      "image" == field ->
        instance.image = parser.B(null)

      "is_selected" == field ->
        instance.isSelectCate =
            if (parser.g() == g04.VALUE_NULL) null else parser.r()

      "level" == field ->
        instance.level =
            if (parser.g() == g04.VALUE_NULL) null else parser.w()

      "name" == field ->
        instance.name = parser.B(null)

      "parent_id" == field ->
        instance.parentId =
            if (parser.g() == g04.VALUE_NULL) null else parser.w()

      "path" == field ->
        instance.path = parser.B(null)

      "redirect_link" == field ->
        instance.redirectLink = parser.B(null)

      "title" == field ->
        instance.title = parser.B(null)

      "url_key" == field ->
        instance.urlKey = parser.B(null)

      "url_path" == field ->
        instance.urlPath = parser.B(null)

    }
  }

  @Throws(IOException::class)
  override fun serialize(
    objectInstance: Category,
    jsonGenerator: zy3,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }

    // catePath is checked explicitly and not through let. In both cases null is omitted, never
    // written.
    if (objectInstance.catePath != null) {
      jsonGenerator.z("cate_path", objectInstance.catePath)
    }
    objectInstance.categoryId?.let { jsonGenerator.u("id", it) }

    // A null child omits the key. An empty list writes an empty array, and null entries are
    // skipped, so the element count can drop.
    objectInstance.child?.let { listData ->
      jsonGenerator.h("child")
      jsonGenerator.w()

      listData.let {
        listData.forEach {
          if (it != null) {
            categoryMapper.serialize(it, jsonGenerator, true)
          }
        }
      }

      jsonGenerator.f()
    }
    objectInstance.icon?.let { jsonGenerator.z("image_mob", it) }
    objectInstance.iconActive?.let { jsonGenerator.z("icon_active", it) }
    objectInstance.iconNonActive?.let { jsonGenerator.z("icon", it) }
    objectInstance.image?.let { jsonGenerator.z("image", it) }
    // The key is "is_selected", which maps to isSelectCate and not to isSelect.
    objectInstance.isSelectCate?.let { jsonGenerator.e("is_selected", it) }
    objectInstance.level?.let { jsonGenerator.u("level", it) }
    objectInstance.name?.let { jsonGenerator.z("name", it) }
    objectInstance.parentId?.let { jsonGenerator.u("parent_id", it) }
    objectInstance.path?.let { jsonGenerator.z("path", it) }
    objectInstance.redirectLink?.let { jsonGenerator.z("redirect_link", it) }
    objectInstance.title?.let { jsonGenerator.z("title", it) }
    objectInstance.urlKey?.let { jsonGenerator.z("url_key", it) }
    objectInstance.urlPath?.let { jsonGenerator.z("url_path", it) }

    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }

  /**
   * The mapper for the class's own type is fetched lazily in the companion object, so the
   * recursive field mapping can refer to it without a cycle at construction.
   */
  companion object {
    private val categoryMapper =
        LoganSquare.mapperFor(Category::class.java)
  }
}
