/*
 * Reads and writes OrderCancelReason as JSON under LoganSquare's JsonMapper contract. parse
 * confirms that the value is an object, loops over its keys and sends each value to parseField.
 * The reason, claim_type and claim_type_mall arrays all hold CancelReason entries and share one
 * mapper from the companion object, while title is a plain string. serialize writes the same keys
 * back and leaves out null properties.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.user.model.CancelReason

import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `OrderCancelReason$$JsonObjectMapper` : JsonMapper<OrderCancelReason?>() {
  override fun parse(jsonParser: JsonParser): OrderCancelReason? {
    // The constructor defaults stay in place for absent keys, so a missing title is an empty
    // string and missing lists are empty, not null.
    var instance: OrderCancelReason? = OrderCancelReason()
    if (jsonParser.currentToken() == null) {
      jsonParser.nextToken()
    }
    // A value that is not an object, JSON null included, yields null.
    if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
      jsonParser.skipChildren()
      return null
    }
    while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
      val fieldName = jsonParser.currentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // Steps past any array or object left unread, for example under a key this mapper does not
      // handle.
      jsonParser.skipChildren()
    }
    return instance
  }

  override fun parseField(instance: OrderCancelReason?, fieldName: String?, jsonParser: JsonParser) {
    // If any of the three list keys holds a non-array value, such as null, its property is set to
    // null rather than to an empty list.
    if ("reason" == fieldName) {
      if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
        val collection1 = ArrayList<CancelReason?>()
        while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
          collection1.add(cancelReasonMapper!!.parse(jsonParser))
        }
        instance!!.orderCancelReasons = collection1
      } else {
        instance!!.orderCancelReasons = null
      }
      return
    }
    // claim_type fills request, and claim_type_mall fills requestSenMall.
    if ("claim_type" == fieldName) {
      if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
        val collection1 = ArrayList<CancelReason?>()
        while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
          collection1.add(cancelReasonMapper!!.parse(jsonParser))
        }
        instance!!.request = collection1
      } else {
        instance!!.request = null
      }
      return
    }
    if ("claim_type_mall" == fieldName) {
      if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
        val collection1 = ArrayList<CancelReason?>()
        while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
          collection1.add(cancelReasonMapper!!.parse(jsonParser))
        }
        instance!!.requestSenMall = collection1
      } else {
        instance!!.requestSenMall = null
      }
      return
    }
    if ("title" == fieldName) {
      // JSON null yields null through the null default.
      instance!!.title = jsonParser.getValueAsString(null)
      return
    }
  }

  override fun serialize(`object`: OrderCancelReason?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject()
    }
    // Null list entries are skipped on output, so [x, null] is written as a one-element array.
    val lslist0 = `object`!!.orderCancelReasons
    if (lslist0 != null) {
      jsonGenerator.writeFieldName("reason")
      jsonGenerator.writeStartArray()
      for (ls0 in lslist0) {
        if (ls0 != null) {
          cancelReasonMapper!!.serialize(ls0, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    val lslist1 = `object`.request
    if (lslist1 != null) {
      jsonGenerator.writeFieldName("claim_type")
      jsonGenerator.writeStartArray()
      for (ls1 in lslist1) {
        if (ls1 != null) {
          cancelReasonMapper!!.serialize(ls1, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    val lslist2 = `object`.requestSenMall
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("claim_type_mall")
      jsonGenerator.writeStartArray()
      for (ls2 in lslist2) {
        if (ls2 != null) {
          cancelReasonMapper!!.serialize(ls2, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }
    if (`object`.title != null) {
      jsonGenerator.writeStringField("title", `object`.title)
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject()
    }
  }

  companion object {
    /**
     * Shared by all three lists and looked up once for the class.
     */
    private val cancelReasonMapper = LoganSquare.mapperFor(CancelReason::class.java)
  }
}
