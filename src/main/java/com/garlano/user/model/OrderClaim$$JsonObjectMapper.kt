/*
 * Converts OrderClaim to and from JSON with Jackson streaming tokens for LoganSquare. parse walks
 * one object key by key and hands each value to parseField, which fills the matching property and
 * passes nested objects and list items to the mappers held in the fields. serialize writes each
 * non-null property back under the same snake_case keys. parse starts from a freshly constructed
 * OrderClaim, so a key missing from the input keeps the constructor default rather than becoming
 * null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `OrderClaim$$JsonObjectMapper` : JsonMapper<OrderClaim>() {
    /**
     * Each nested mapper is looked up once per mapper instance and reused for every field of its
     * type. The DisagreeClaimContent mapper serves both agree_confirm_content and
     * disagree_confirm_content, and the CancelReason mapper serves both claim_type and reason.
     */
    private val RES_SHIPMENT_INFO_GET_CLAIM_ORDER_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(ResShipmentInfo::class.java)
    private val SUGGESTED_RESOLVE_GET_CLAIM_ORDER_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(SuggestedResolve::class.java)
    private val DISAGREE_CLAIM_CONTENT_GET_CLAIM_ORDER_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(DisagreeClaimContent::class.java)
    private val CANCEL_REASON_GET_CLAIM_ORDER_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(CancelReason::class.java)
    private val CAN_ACTION_GET_CLAIM_ORDER_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(CanAction::class.java)


    override fun parse(jsonParser: JsonParser): OrderClaim? {
        val instance = OrderClaim()
        // A parser that has not been advanced yet has no current token, so step onto the first
        // one. A parser already on the opening brace, for example when an enclosing mapper calls
        // in, is left where it is.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Any other value, such as JSON null or an array, yields null. skipChildren consumes an
        // array so the caller's parser stays in step.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Move from the key onto its value so parseField sees the value token as current.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // For keys parseField ignores, this skips a whole nested object or array. After a
            // handled nested value, the parser already sits on its closing token, where
            // skipChildren does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: OrderClaim, fieldName: String, jsonParser: JsonParser) {
        // Names that match no branch are ignored, leaving that property at its default.
        if ("agree_confirm_content" == fieldName) {
            instance.agreeConfirmContent = DISAGREE_CLAIM_CONTENT_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        } else if ("attachment" == fieldName) {
            // Anything other than an array, including JSON null, sets the property to null instead
            // of keeping the empty default. Each element is read as text, so a number 7 becomes
            // "7".
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = mutableListOf<String>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(jsonParser.getValueAsString(null))
                }
                instance.attachment = list.toTypedArray()
            } else {
                instance.attachment = null
            }
        } else if ("can_actions" == fieldName) {
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val list = mutableListOf<CanAction>()
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    list.add(CAN_ACTION_GET_CLAIM_ORDER_MAPPER.parse(jsonParser))
                }
                instance.canActions = list
            } else {
                instance.canActions = null
            }
        } else if ("can_cancel" == fieldName) {
            // JSON null maps to null, and other values are coerced by Jackson. For example, "3"
            // becomes 3, and text that is not a number becomes 0.
            instance.canCancel = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("can_cancel_claim" == fieldName) {
            instance.canCancelClaim = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("claim_id" == fieldName) {
            instance.claimId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("claim_request" == fieldName) {
            // getValueAsString gives null for JSON null and for objects or arrays, and the text
            // form of numbers and booleans.
            instance.claimRequest = jsonParser.getValueAsString(null)
        } else if ("claim_status" == fieldName) {
            instance.claimStatus = jsonParser.getValueAsString(null)
        } else if ("claim_type" == fieldName) {
            instance.claimType = CANCEL_REASON_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        } else if ("created_time" == fieldName) {
            // Uses the same null handling as the Int fields, but reads the value as a Long.
            instance.createdTime = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("detail" == fieldName) {
            instance.detail = jsonParser.getValueAsString(null)
        } else if ("disagree_confirm_content" == fieldName) {
            instance.disagreeConfirmContent = DISAGREE_CLAIM_CONTENT_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        } else if ("reason" == fieldName) {
            instance.reason = CANCEL_REASON_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        } else if ("received" == fieldName) {
            instance.received = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
        } else if ("refund_amount" == fieldName) {
            instance.refundAmount = jsonParser.getValueAsString(null)
        } else if ("order_exchange" == fieldName) {
            // The nested mapper returns null when the value is not an object, so JSON null
            // replaces the default here and in the other nested fields.
            instance.orderExchange = RES_SHIPMENT_INFO_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        } else if ("status" == fieldName) {
            instance.status = jsonParser.getValueAsString(null)
        } else if ("status_name" == fieldName) {
            instance.statusName = jsonParser.getValueAsString(null)
        } else if ("resolve_suggest" == fieldName) {
            instance.resolveSuggest = SUGGESTED_RESOLVE_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        }
    }


    /**
     * With writeStartAndEnd false, only the fields are written, so a caller can add them to an
     * object it has already opened and will close. Null properties are left out rather than
     * written as JSON null, so a round trip does not keep them. For example, a null claimId is
     * omitted and parses back as 0, while a null orderExchange comes back null because that is its
     * default.
     */
    override fun serialize(
        `object`: OrderClaim,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.agreeConfirmContent != null) {
            jsonGenerator.writeFieldName("agree_confirm_content")
            DISAGREE_CLAIM_CONTENT_GET_CLAIM_ORDER_MAPPER.serialize(`object`.agreeConfirmContent, jsonGenerator, true)
        }
        val lista = `object`.attachment
        if (lista != null) {
            jsonGenerator.writeFieldName("attachment")
            jsonGenerator.writeStartArray()
            for (attachmentItem in lista) {
                // Null entries are dropped, so an array of three items with one null is written
                // with two.
                if (attachmentItem != null) {
                    jsonGenerator.writeString(attachmentItem)
                }
            }
            jsonGenerator.writeEndArray()
        }
        val listb = `object`.canActions
        if (listb != null) {
            jsonGenerator.writeFieldName("can_actions")
            jsonGenerator.writeStartArray()
            for (canActionsItem in listb) {
                if (canActionsItem != null) {
                    CAN_ACTION_GET_CLAIM_ORDER_MAPPER.serialize(canActionsItem, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.canCancel != null) {
            jsonGenerator.writeNumberField("can_cancel", `object`.canCancel!!)
        }
        if (`object`.canCancelClaim != null) {
            jsonGenerator.writeNumberField("can_cancel_claim", `object`.canCancelClaim!!)
        }
        if (`object`.claimId != null) {
            jsonGenerator.writeNumberField("claim_id", `object`.claimId!!)
        }
        if (`object`.claimRequest != null) {
            jsonGenerator.writeStringField("claim_request", `object`.claimRequest)
        }
        if (`object`.claimStatus != null) {
            jsonGenerator.writeStringField("claim_status", `object`.claimStatus)
        }
        if (`object`.claimType != null) {
            jsonGenerator.writeFieldName("claim_type")
            // Nested objects are written with their own braces (true) directly after the key.
            CANCEL_REASON_GET_CLAIM_ORDER_MAPPER.serialize(`object`.claimType, jsonGenerator, true)
        }
        if (`object`.createdTime != null) {
            jsonGenerator.writeNumberField("created_time", `object`.createdTime!!)
        }
        if (`object`.detail != null) {
            jsonGenerator.writeStringField("detail", `object`.detail)
        }
        if (`object`.disagreeConfirmContent != null) {
            jsonGenerator.writeFieldName("disagree_confirm_content")
            DISAGREE_CLAIM_CONTENT_GET_CLAIM_ORDER_MAPPER.serialize(`object`.disagreeConfirmContent, jsonGenerator, true)
        }
        if (`object`.reason != null) {
            jsonGenerator.writeFieldName("reason")
            CANCEL_REASON_GET_CLAIM_ORDER_MAPPER.serialize(`object`.reason, jsonGenerator, true)
        }
        if (`object`.received != null) {
            jsonGenerator.writeNumberField("received", `object`.received!!)
        }
        if (`object`.refundAmount != null) {
            jsonGenerator.writeStringField("refund_amount", `object`.refundAmount)
        }
        if (`object`.orderExchange != null) {
            jsonGenerator.writeFieldName("order_exchange")
            RES_SHIPMENT_INFO_GET_CLAIM_ORDER_MAPPER.serialize(`object`.orderExchange, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.writeStringField("status", `object`.status)
        }
        if (`object`.statusName != null) {
            jsonGenerator.writeStringField("status_name", `object`.statusName)
        }
        if (`object`.resolveSuggest != null) {
            jsonGenerator.writeFieldName("resolve_suggest")
            SUGGESTED_RESOLVE_GET_CLAIM_ORDER_MAPPER.serialize(`object`.resolveSuggest, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
