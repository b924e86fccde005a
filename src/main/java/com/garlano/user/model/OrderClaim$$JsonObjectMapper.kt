package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

class `OrderClaim$$JsonObjectMapper` : JsonMapper<OrderClaim>() {
    /**
     * Nested mappers are looked up once per mapper instance rather than on every field, and are
     * reused for every claim this mapper handles.
     */
    private val RES_SHIPMENT_INFO_GET_CLAIM_ORDER_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(ResShipmentInfo::class.java)
    private val SUGGESTED_RESOLVE_GET_CLAIM_ORDER_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(SuggestedResolve::class.java)
    private val DISAGREE_CLAIM_CONTENT_GET_CLAIM_ORDER_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(DisagreeClaimContent::class.java)
    private val CANCEL_REASON_GET_CLAIM_ORDER_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(CancelReason::class.java)
    private val CAN_ACTION_GET_CLAIM_ORDER_MAPPER = com.bluelinelabs.logansquare.LoganSquare.mapperFor(CanAction::class.java)


    override fun parse(jsonParser: oz3): OrderClaim? {
        // Starts from the no-argument defaults. A key that is missing from the JSON leaves its
        // field at the default value, not null.
        val instance = OrderClaim()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Any input that does not begin at START_OBJECT produces null instead of a partial claim.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Each pass takes one key and its value. Keys that parseField does not recognise are still
        // consumed, so unknown server fields are ignored without breaking the loop.
        while (jsonParser.H() !== g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    override fun parseField(instance: OrderClaim, fieldName: String, jsonParser: oz3) {
        if ("agree_confirm_content" == fieldName) {
            instance.agreeConfirmContent = DISAGREE_CLAIM_CONTENT_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        } else if ("attachment" == fieldName) {
            // An attachment value that is not an array, such as a JSON null, sets the field to
            // null and replaces the empty-array default. In that case hasAttachment returns false.
            if (jsonParser.g() === g04.START_ARRAY) {
                val list = mutableListOf<String>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    list.add(jsonParser.B(null))
                }
                instance.attachment = list.toTypedArray()
            } else {
                instance.attachment = null
            }
        } else if ("can_actions" == fieldName) {
            // Same rule as attachment: a non-array value leaves canActions null, not empty.
            if (jsonParser.g() === g04.START_ARRAY) {
                val list = mutableListOf<CanAction>()
                while (jsonParser.H() !== g04.END_ARRAY) {
                    list.add(CAN_ACTION_GET_CLAIM_ORDER_MAPPER.parse(jsonParser))
                }
                instance.canActions = list
            } else {
                instance.canActions = null
            }
        } else if ("can_cancel" == fieldName) {
            // An explicit JSON null becomes a null field. This also applies to can_cancel_claim,
            // claim_id, received and created_time.
            instance.canCancel = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("can_cancel_claim" == fieldName) {
            instance.canCancelClaim = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("claim_id" == fieldName) {
            instance.claimId = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("claim_request" == fieldName) {
            instance.claimRequest = jsonParser.B(null)
        } else if ("claim_status" == fieldName) {
            instance.claimStatus = jsonParser.B(null)
        } else if ("claim_type" == fieldName) {
            instance.claimType = CANCEL_REASON_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        } else if ("created_time" == fieldName) {
            instance.createdTime = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.y() else null
        } else if ("detail" == fieldName) {
            instance.detail = jsonParser.B(null)
        } else if ("disagree_confirm_content" == fieldName) {
            instance.disagreeConfirmContent = DISAGREE_CLAIM_CONTENT_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        } else if ("reason" == fieldName) {
            instance.reason = CANCEL_REASON_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        } else if ("received" == fieldName) {
            instance.received = if (jsonParser.g() !== g04.VALUE_NULL) jsonParser.w() else null
        } else if ("refund_amount" == fieldName) {
            instance.refundAmount = jsonParser.B(null)
        } else if ("order_exchange" == fieldName) {
            instance.orderExchange = RES_SHIPMENT_INFO_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        } else if ("status" == fieldName) {
            instance.status = jsonParser.B(null)
        } else if ("status_name" == fieldName) {
            instance.statusName = jsonParser.B(null)
        } else if ("resolve_suggest" == fieldName) {
            instance.resolveSuggest = SUGGESTED_RESOLVE_GET_CLAIM_ORDER_MAPPER.parse(jsonParser)
        }
    }


    /**
     * Writes only non-null fields, so a null parsed from the input is dropped from the output
     * instead of being written back as JSON null. The keys are emitted in a fixed order that
     * differs from the declaration order.
     */
    override fun serialize(
        `object`: OrderClaim,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, the caller is responsible for opening and closing the
        // enclosing object. This lets the fields be embedded in a larger object.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (`object`.agreeConfirmContent != null) {
            jsonGenerator.h("agree_confirm_content")
            DISAGREE_CLAIM_CONTENT_GET_CLAIM_ORDER_MAPPER.serialize(`object`.agreeConfirmContent, jsonGenerator, true)
        }
        val lista = `object`.attachment
        if (lista != null) {
            jsonGenerator.h("attachment")
            jsonGenerator.w()
            for (attachmentItem in lista) {
                // Null array items are skipped, so the written array can be shorter than the array
                // in memory.
                if (attachmentItem != null) {
                    jsonGenerator.y(attachmentItem)
                }
            }
            jsonGenerator.f()
        }
        val listb = `object`.canActions
        if (listb != null) {
            jsonGenerator.h("can_actions")
            jsonGenerator.w()
            for (canActionsItem in listb) {
                if (canActionsItem != null) {
                    CAN_ACTION_GET_CLAIM_ORDER_MAPPER.serialize(canActionsItem, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.canCancel != null) {
            // The non-null check just above is what keeps the !! here from throwing. The same
            // guard covers every other boxed number in this method.
            jsonGenerator.u("can_cancel", `object`.canCancel!!)
        }
        if (`object`.canCancelClaim != null) {
            jsonGenerator.u("can_cancel_claim", `object`.canCancelClaim!!)
        }
        if (`object`.claimId != null) {
            jsonGenerator.u("claim_id", `object`.claimId!!)
        }
        if (`object`.claimRequest != null) {
            jsonGenerator.z("claim_request", `object`.claimRequest)
        }
        if (`object`.claimStatus != null) {
            jsonGenerator.z("claim_status", `object`.claimStatus)
        }
        if (`object`.claimType != null) {
            jsonGenerator.h("claim_type")
            CANCEL_REASON_GET_CLAIM_ORDER_MAPPER.serialize(`object`.claimType, jsonGenerator, true)
        }
        if (`object`.createdTime != null) {
            jsonGenerator.v("created_time", `object`.createdTime!!)
        }
        if (`object`.detail != null) {
            jsonGenerator.z("detail", `object`.detail)
        }
        if (`object`.disagreeConfirmContent != null) {
            jsonGenerator.h("disagree_confirm_content")
            DISAGREE_CLAIM_CONTENT_GET_CLAIM_ORDER_MAPPER.serialize(`object`.disagreeConfirmContent, jsonGenerator, true)
        }
        if (`object`.reason != null) {
            jsonGenerator.h("reason")
            CANCEL_REASON_GET_CLAIM_ORDER_MAPPER.serialize(`object`.reason, jsonGenerator, true)
        }
        if (`object`.received != null) {
            jsonGenerator.u("received", `object`.received!!)
        }
        if (`object`.refundAmount != null) {
            jsonGenerator.z("refund_amount", `object`.refundAmount)
        }
        if (`object`.orderExchange != null) {
            jsonGenerator.h("order_exchange")
            RES_SHIPMENT_INFO_GET_CLAIM_ORDER_MAPPER.serialize(`object`.orderExchange, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.z("status", `object`.status)
        }
        if (`object`.statusName != null) {
            jsonGenerator.z("status_name", `object`.statusName)
        }
        if (`object`.resolveSuggest != null) {
            jsonGenerator.h("resolve_suggest")
            SUGGESTED_RESOLVE_GET_CLAIM_ORDER_MAPPER.serialize(`object`.resolveSuggest, jsonGenerator, true)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
