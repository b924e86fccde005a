package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.user.model.CancelReason

import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Same parse scheme as the OldCartItem mapper: unknown keys are skipped, missing keys keep
 * constructor defaults.
 */
class `OrderCancelReason$$JsonObjectMapper` : JsonMapper<OrderCancelReason?>() {
  override fun parse(jsonParser: oz3): OrderCancelReason? {
    var instance: OrderCancelReason? = OrderCancelReason()
    if (jsonParser.g() == null) {
      jsonParser.H()
    }
    if (jsonParser.g() !== g04.START_OBJECT) {
      jsonParser.I()
      return null
    }
    while (jsonParser.H() !== g04.END_OBJECT) {
      val fieldName = jsonParser.f()
      jsonParser.H()
      parseField(instance, fieldName, jsonParser)
      jsonParser.I()
    }
    return instance
  }

  override fun parseField(instance: OrderCancelReason?, fieldName: String?, jsonParser: oz3) {
    if ("reason" == fieldName) {
      // A value that is not an array sets the list to null, so a JSON null gives null, not the
      // empty default.
      if (jsonParser.g() === g04.START_ARRAY) {
        val collection1 = ArrayList<CancelReason?>()
        while (jsonParser.H() !== g04.END_ARRAY) {
          // The element mapper may return null for a non-object item, and that null is kept in the
          // list.
          val collection1Item: CancelReason? = cancelReasonMapper!!.parse(jsonParser)
          collection1.add(collection1Item)
        }
        instance!!.orderCancelReasons = collection1
      } else {
        instance!!.orderCancelReasons = null
      }
      return
    }
    if ("claim_type" == fieldName) {
      if (jsonParser.g() === g04.START_ARRAY) {
        val collection1 = ArrayList<CancelReason?>()
        while (jsonParser.H() !== g04.END_ARRAY) {
          val collection1Item: CancelReason? = cancelReasonMapper!!.parse(jsonParser)
          collection1.add(collection1Item)
        }
        instance!!.request = collection1
      } else {
        instance!!.request = null
      }
      return
    }
    if ("claim_type_mall" == fieldName) {
      if (jsonParser.g() === g04.START_ARRAY) {
        val collection1 = ArrayList<CancelReason?>()
        while (jsonParser.H() !== g04.END_ARRAY) {
          val collection1Item: CancelReason? = cancelReasonMapper!!.parse(jsonParser)
          collection1.add(collection1Item)
        }
        instance!!.requestSenMall = collection1
      } else {
        instance!!.requestSenMall = null
      }
      return
    }
    if ("title" == fieldName) {
      instance!!.title = jsonParser.B(null)
      return
    }
  }

  /**
   * Lists are written only when non-null; null elements are skipped, so a parse then serialize can
   * shorten a list, and a null title is omitted rather than written as null.
   */
  override fun serialize(`object`: OrderCancelReason?, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
    if (writeStartAndEnd) {
      jsonGenerator.x()
    }
    val lslist0 = `object`!!.orderCancelReasons
    if (lslist0 != null) {
      jsonGenerator.h("reason")
      jsonGenerator.w()
      for (ls0 in lslist0) {
        if (ls0 != null) {
          cancelReasonMapper!!.serialize(ls0, jsonGenerator, true)
        }
      }
      jsonGenerator.f()
    }
    val lslist1 = `object`.request
    if (lslist1 != null) {
      jsonGenerator.h("claim_type")
      jsonGenerator.w()
      for (ls1 in lslist1) {
        if (ls1 != null) {
          cancelReasonMapper!!.serialize(ls1, jsonGenerator, true)
        }
      }
      jsonGenerator.f()
    }
    val lslist2 = `object`.requestSenMall
    if (lslist2 != null) {
      jsonGenerator.h("claim_type_mall")
      jsonGenerator.w()
      for (ls2 in lslist2) {
        if (ls2 != null) {
          cancelReasonMapper!!.serialize(ls2, jsonGenerator, true)
        }
      }
      jsonGenerator.f()
    }
    if (`object`.title != null) {
      jsonGenerator.z("title", `object`.title)
    }
    if (writeStartAndEnd) {
      jsonGenerator.g()
    }
  }

  companion object {
    private val cancelReasonMapper = LoganSquare.mapperFor(CancelReason::class.java)
  }
}
