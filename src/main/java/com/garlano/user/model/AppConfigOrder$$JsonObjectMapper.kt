/*
 * Streams AppConfigOrder to and from JSON for LoganSquare; parse walks one object and passes each
 * value to parseField, which routes the two reason keys to one shared OrderCancelReason mapper,
 * and serialize writes each reason only when it is non-null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `AppConfigOrder$$JsonObjectMapper` : JsonMapper<AppConfigOrder>() {
    /**
     * One mapper serves both claim reasons, since both fields have the OrderCancelReason type.
     */
    private val orderCancelReasonMapper = LoganSquare.mapperFor<OrderCancelReason>(OrderCancelReason::class.java)

    override fun parse(parser: JsonParser): AppConfigOrder? {
        val `object` = AppConfigOrder()
        if (parser.getCurrentToken() == null) {
            parser.nextToken()
        }
        // Non-object input is skipped and returns null rather than an object holding the default
        // reasons.
        if (parser.getCurrentToken() !== JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // walk the object's fields; anything not consumed by parseField is skipped
        while (parser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = parser.getCurrentName()
            parser.nextToken()
            parseField(`object`, fieldName, parser)
            parser.skipChildren()
        }
        // A reason whose key is absent keeps its default empty OrderCancelReason instead of
        // becoming null.
        return `object`
    }

    /**
     * Keys other than these two are ignored here; if a key repeats, the later value wins.
     */
    override fun parseField(`object`: AppConfigOrder, fieldName: String?, parser: JsonParser) {
        if ("claim_cancel_reason" == fieldName) {
            `object`.claimCancelReason = orderCancelReasonMapper.parse(parser)
        } else if ("claim_create_reason" == fieldName) {
            `object`.claimCreateReason = orderCancelReasonMapper.parse(parser)
        }
    }

    override fun serialize(`object`: AppConfigOrder, generator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            generator.writeStartObject()
        }
        // Written in cancel-then-create order; parseField matches by key, so this order need not
        // mirror the Parcel order.
        val claimCancelReason = `object`.claimCancelReason
        if (claimCancelReason != null) {
            generator.writeFieldName("claim_cancel_reason")
            orderCancelReasonMapper.serialize(claimCancelReason, generator, true)
        }
        val claimCreateReason = `object`.claimCreateReason
        if (claimCreateReason != null) {
            generator.writeFieldName("claim_create_reason")
            orderCancelReasonMapper.serialize(claimCreateReason, generator, true)
        }
        if (writeStartAndEnd) {
            generator.writeEndObject()
        }
    }
}
