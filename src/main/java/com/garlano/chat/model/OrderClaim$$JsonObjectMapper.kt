/*
 * Converts OrderClaim objects to and from JSON with a streaming Jackson parser and generator, one
 * field at a time. parse opens the object and loops over its keys, handing each value to
 * parseField, which matches the JSON key and stores the converted value on the instance. Nested
 * objects and CanAction list elements go to the mappers held in the companion, which are looked up
 * once. serialize works the other way and writes only properties that are not null. A field absent
 * from the JSON keeps the default set by OrderClaim's constructor, so a null status written out
 * and read back returns as "" rather than null.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `OrderClaim$$JsonObjectMapper` : JsonMapper<OrderClaim>() {
  /**
   * Returns null instead of throwing when the current value is not a JSON object, for example a
   * bare string or an array in that position.
   */
  override fun parse(jsonParser: JsonParser): OrderClaim? {
    val instance = OrderClaim()
    // A fresh parser has no current token yet, so it is advanced once; a parser already on
    // START_OBJECT, as when a parent mapper delegates here, is used as is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken()
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      // Consumes the whole non-object value, so a caller reading an enclosing array or object can
      // continue after it.
      jsonParser.skipChildren()
      return null
    }
    // Each pass reads one key, moves onto its value and stores it; the loop ends on this object's
    // own END_OBJECT, since nested values are consumed inside the pass.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      val fieldName = jsonParser.getCurrentName()
      jsonParser.nextToken()
      parseField(instance, fieldName, jsonParser)
      // For an unknown key whose value is an object or array, this skips the whole value, so the
      // next nextToken lands on the following key. For a known key the value was already consumed,
      // and the parser sits on a scalar or closing token where skipping does nothing.
      jsonParser.skipChildren()
    }
    return instance
  }

  /**
   * Keys are compared exactly and case-sensitively, and a key with no branch leaves the instance
   * unchanged. The parser must already be on the value token.
   */
  override fun parseField(instance: OrderClaim?, fieldName: String?, jsonParser: JsonParser) {
    if ("agree_confirm_content".equals(fieldName)) {
      // agree_confirm_content uses the same DisagreeClaimContent mapper as
      // disagree_confirm_content, because both properties have that type.
      instance!!.agreeClaimContent = COM_SENDO_CHAT_MODEL_DISAGREECLAIMCONTENT__JSONOBJECTMAPPER.parse(jsonParser)
    } else if ("attachment".equals(fieldName)) {
      // Any value that is not an array, JSON null included, sets the property to null rather than
      // leaving the empty default.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        val list_instance = ArrayList<String>()
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list_instance.add(jsonParser.getValueAsString(null))
        }
        instance!!.attachment = list_instance.toTypedArray()
      } else {
        instance!!.attachment = null
      }
    } else if ("can_actions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        val list_instance = ArrayList<com.garlano.chat.model.CanAction>()
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list_instance.add(COM_SENDO_CHAT_MODEL_CANACTION__JSONOBJECTMAPPER.parse(jsonParser))
        }
        instance!!.canActions = list_instance
      } else {
        instance!!.canActions = null
      }
    } else if ("can_cancel".equals(fieldName)) {
      // A JSON null gives a null Int. Any other token goes through Jackson's lenient conversion,
      // so "3" becomes 3 and a value that cannot be converted becomes 0.
      instance!!.canCancel = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    } else if ("can_cancel_claim".equals(fieldName)) {
      instance!!.can_cancel_claim = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    } else if ("claim_id".equals(fieldName)) {
      instance!!.claimId = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    } else if ("claim_request".equals(fieldName)) {
      // getValueAsString with a null default yields null for a JSON null and for non-scalar
      // values.
      instance!!.claimRequest = jsonParser.getValueAsString(null)
    } else if ("claim_status".equals(fieldName)) {
      instance!!.claimStatus = jsonParser.getValueAsString(null)
    } else if ("claim_type".equals(fieldName)) {
      instance!!.claimType = COM_SENDO_CHAT_MODEL_CANCELREASON__JSONOBJECTMAPPER.parse(jsonParser)
    } else if ("created_time".equals(fieldName)) {
      instance!!.createdTime = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
    } else if ("detail".equals(fieldName)) {
      instance!!.detail = jsonParser.getValueAsString(null)
    } else if ("disagree_confirm_content".equals(fieldName)) {
      instance!!.disagreeClaimContent = COM_SENDO_CHAT_MODEL_DISAGREECLAIMCONTENT__JSONOBJECTMAPPER.parse(jsonParser)
    } else if ("reason".equals(fieldName)) {
      instance!!.reason = COM_SENDO_CHAT_MODEL_CANCELREASON__JSONOBJECTMAPPER.parse(jsonParser)
    } else if ("received".equals(fieldName)) {
      instance!!.received = if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
    } else if ("refund_amount".equals(fieldName)) {
      instance!!.refundAmount = jsonParser.getValueAsString(null)
    } else if ("order_exchange".equals(fieldName)) {
      instance!!.shipmentInfo = COM_SENDO_CHAT_MODEL_RESSHIPMENTINFO__JSONOBJECTMAPPER.parse(jsonParser)
    } else if ("status".equals(fieldName)) {
      instance!!.status = jsonParser.getValueAsString(null)
    } else if ("status_name".equals(fieldName)) {
      instance!!.statusName = jsonParser.getValueAsString(null)
    } else if ("resolve_suggest".equals(fieldName)) {
      instance!!.suggestedResolve = COM_SENDO_CHAT_MODEL_SUGGESTEDRESOLVE__JSONOBJECTMAPPER.parse(jsonParser)
    }
  }

  /**
   * Properties equal to null are left out instead of being written as JSON null. With
   * writeStartAndEndObject false, the fields go into an object the caller has already opened and
   * must close.
   */
  override fun serialize(`object`: OrderClaim?, jsonGenerator: JsonGenerator, writeStartAndEndObject: Boolean) {
    if (writeStartAndEndObject) {
      jsonGenerator.writeStartObject()
    }
    if (`object`!!.agreeClaimContent != null) {
      jsonGenerator.writeFieldName("agree_confirm_content")
      COM_SENDO_CHAT_MODEL_DISAGREECLAIMCONTENT__JSONOBJECTMAPPER.serialize(`object`.agreeClaimContent, jsonGenerator, true)
    }

    val attachments = `object`.attachment
    if (attachments != null) {
      jsonGenerator.writeFieldName("attachment")
      jsonGenerator.writeStartArray()
      // Null elements are dropped, so a two-element array whose second element is null is written
      // as a one-element JSON array.
      for (attachment in attachments) {
        if (attachment != null) {
          jsonGenerator.writeString(attachment)
        }
      }
      jsonGenerator.writeEndArray()
    }

    val canActions = `object`.canActions
    if (canActions != null) {
      jsonGenerator.writeFieldName("can_actions")
      jsonGenerator.writeStartArray()
      for (canAction in canActions) {
        if (canAction != null) {
          COM_SENDO_CHAT_MODEL_CANACTION__JSONOBJECTMAPPER.serialize(canAction, jsonGenerator, true)
        }
      }
      jsonGenerator.writeEndArray()
    }

    if (`object`.canCancel != null) {
      // Numeric properties are written as JSON numbers, which parseField reads back through
      // getValueAsInt or getValueAsLong.
      jsonGenerator.writeNumberField("can_cancel", `object`.canCancel!!.toInt())
    }

    if (`object`.can_cancel_claim != null) {
      jsonGenerator.writeNumberField("can_cancel_claim", `object`.can_cancel_claim!!.toInt())
    }

    if (`object`.claimId != null) {
      jsonGenerator.writeNumberField("claim_id", `object`.claimId!!.toInt())
    }

    if (`object`.claimRequest != null) {
      jsonGenerator.writeStringField("claim_request", `object`.claimRequest)
    }

    if (`object`.claimStatus != null) {
      jsonGenerator.writeStringField("claim_status", `object`.claimStatus)
    }

    if (`object`.claimType != null) {
      jsonGenerator.writeFieldName("claim_type")
      COM_SENDO_CHAT_MODEL_CANCELREASON__JSONOBJECTMAPPER.serialize(`object`.claimType, jsonGenerator, true)
    }

    if (`object`.createdTime != null) {
      jsonGenerator.writeNumberField("created_time", `object`.createdTime!!.toLong())
    }

    if (`object`.detail != null) {
      jsonGenerator.writeStringField("detail", `object`.detail)
    }

    if (`object`.disagreeClaimContent != null) {
      jsonGenerator.writeFieldName("disagree_confirm_content")
      COM_SENDO_CHAT_MODEL_DISAGREECLAIMCONTENT__JSONOBJECTMAPPER.serialize(`object`.disagreeClaimContent, jsonGenerator, true)
    }

    if (`object`.reason != null) {
      jsonGenerator.writeFieldName("reason")
      COM_SENDO_CHAT_MODEL_CANCELREASON__JSONOBJECTMAPPER.serialize(`object`.reason, jsonGenerator, true)
    }

    if (`object`.received != null) {
      jsonGenerator.writeNumberField("received", `object`.received!!.toInt())
    }

    if (`object`.refundAmount != null) {
      jsonGenerator.writeStringField("refund_amount", `object`.refundAmount)
    }

    if (`object`.shipmentInfo != null) {
      jsonGenerator.writeFieldName("order_exchange")
      COM_SENDO_CHAT_MODEL_RESSHIPMENTINFO__JSONOBJECTMAPPER.serialize(`object`.shipmentInfo, jsonGenerator, true)
    }

    if (`object`.status != null) {
      jsonGenerator.writeStringField("status", `object`.status)
    }

    if (`object`.statusName != null) {
      jsonGenerator.writeStringField("status_name", `object`.statusName)
    }

    if (`object`.suggestedResolve != null) {
      jsonGenerator.writeFieldName("resolve_suggest")
      COM_SENDO_CHAT_MODEL_SUGGESTEDRESOLVE__JSONOBJECTMAPPER.serialize(`object`.suggestedResolve, jsonGenerator, true)
    }
    if (writeStartAndEndObject) {
      jsonGenerator.writeEndObject()
    }
  }

  /**
   * Each mapper is fetched from LoganSquare once, when the companion is first used, and is shared
   * by every call to parse and serialize.
   */
  companion object {
    private val COM_SENDO_CHAT_MODEL_CANACTION__JSONOBJECTMAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(com.garlano.chat.model.CanAction::class.java)
    private val COM_SENDO_CHAT_MODEL_SUGGESTEDRESOLVE__JSONOBJECTMAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(com.garlano.chat.model.SuggestedResolve::class.java)
    private val COM_SENDO_CHAT_MODEL_CANCELREASON__JSONOBJECTMAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(com.garlano.chat.model.CancelReason::class.java)
    private val COM_SENDO_CHAT_MODEL_RESSHIPMENTINFO__JSONOBJECTMAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(com.garlano.chat.model.ResShipmentInfo::class.java)
    private val COM_SENDO_CHAT_MODEL_DISAGREECLAIMCONTENT__JSONOBJECTMAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(com.garlano.chat.model.DisagreeClaimContent::class.java)
  }
}
