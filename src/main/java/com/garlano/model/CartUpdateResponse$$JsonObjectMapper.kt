package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `CartUpdateResponse$$JsonObjectMapper` : JsonMapper<CartUpdateResponse>() {

  companion object {
    private val productUpdateCartMapper =
        LoganSquare.mapperFor(ProductUpdateCart::class.java)
  }

  @Throws(IOException::class)
  override fun parse(parser: oz3): CartUpdateResponse? {
    // A fresh instance starts with the class defaults, so keys absent from the input keep them.
    val instance = CartUpdateResponse()
    // move to the first token when parsing has not started yet
    if (parser.g() == null) {
      parser.H()
    }

    // Input that is not an object gives null instead of an instance, so callers must handle a null
    // result.
    if (parser.g() != g04.START_OBJECT) {
      parser.I()
      return null
    }

    // Each key is handed to parseField. Keys that parseField does not know are ignored, and the
    // value that follows them is not stored.
    while (parser.H() != g04.END_OBJECT) {
      val fieldName: String? = parser.f()
      parser.H()

      parseField(instance, fieldName, parser)
      parser.I()
    }
    return instance
  }

  @Throws(IOException::class)
  override fun parseField(
    objectInstance: CartUpdateResponse,
    fieldName: String?,
    parser: oz3
  ) {
    when {
      "error" == fieldName -> {
        // An explicit JSON null clears the default of 0. It is not kept as 0.
        objectInstance.error =
            if (parser.g() == g04.VALUE_NULL)
              null
            else parser.w()
      }
      "message" == fieldName ->
        objectInstance.message = parser.B(null)
      "data" == fieldName -> {
        // Any value under "data" that is not an array sets the list to null, replacing the default
        // empty list.
        if (parser.g() == g04.START_ARRAY) {
          val collection: MutableList<ProductUpdateCart?> = mutableListOf()
          while (parser.H() != g04.END_ARRAY) {
            // Elements the element mapper returns as null are kept, so the list can contain null
            // entries.
            val toCollection: ProductUpdateCart? = productUpdateCartMapper.parse(parser)
              collection.add(toCollection)
          }
          objectInstance.productUpdateCarts = collection
        } else {
          objectInstance.productUpdateCarts = null
        }
      }
    }
  }

  @Throws(IOException::class)
  override fun serialize(
    objectInstance: CartUpdateResponse,
    jsonGenerator: zy3,
    writeStartAndEnd: Boolean
  ) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    // Null fields are left out of the output rather than written as JSON null, so a round trip
    // turns them back into the defaults.
    objectInstance.error?.let { jsonGenerator.u("error", it) }
    objectInstance.message?.let { jsonGenerator.z("message", it) }
    objectInstance.productUpdateCarts?.let { listData ->
      jsonGenerator.h("data")
      jsonGenerator.w()

      listData.let {
        listData.forEach {
          // Null list entries are dropped on output, so the element count can shrink after a round
          // trip.
          if (it != null) {
            productUpdateCartMapper.serialize(it, jsonGenerator, true)
          }
        }
      }

      jsonGenerator.f()
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }

}
