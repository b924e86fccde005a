/*
 * Converts CheckoutInfo to and from a flat JSON object with snake_case keys through Jackson's
 * streaming API. parse checks for an opening object and, for each field, moves onto the value and
 * calls parseField, which sets the matching property; the values of unknown keys are skipped.
 * serialize does the reverse: it writes one field for each non-null property, and writes
 * product_hashes as an array. Because nulls are left out on output while parse starts from the
 * constructor defaults, a property serialized as null reads back as its default: a null
 * voucherCode returns as "" and a null isPayLater returns as false.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

// LoganSquare resolves this mapper by the model class name plus "$$JsonObjectMapper".
class `CheckoutInfo$$JsonObjectMapper` : JsonMapper<CheckoutInfo>() {
    override fun parse(jsonParser: JsonParser): CheckoutInfo? {
        // Any key the JSON lacks keeps this instance's constructor default.
        val instance = CheckoutInfo()
        // Reads the first token only when the parser has not been advanced yet.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // A non-object value, including JSON null, is skipped and produces null rather than an
        // empty instance.
        if (jsonParser.currentToken !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Jumps past an object or array value that parseField left unread. After
            // product_hashes the parser already sits on END_ARRAY, and for scalars nothing moves.
            jsonParser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: CheckoutInfo?, fieldName: String?, jsonParser: JsonParser) {
        if ("affiliate" == fieldName) {
            // getValueAsString(null) gives null for a JSON null and the text form of other scalar
            // values.
            instance!!.affiliate = jsonParser.getValueAsString(null)
        } else if ("checkout_funnel_improve" == fieldName) {
            instance!!.checkoutFunnelImprove = jsonParser.getValueAsString(null)
        } else if ("cookie_order_source" == fieldName) {
            instance!!.cookieOrderSource = jsonParser.getValueAsString(null)
        } else if ("group_buy_hash" == fieldName) {
            instance!!.groupBuyHash = jsonParser.getValueAsString(null)
        } else if ("item_hash" == fieldName) {
            instance!!.itemHash = jsonParser.getValueAsString(null)
        } else if ("increment_id" == fieldName) {
            instance!!.incrementId = jsonParser.getValueAsString(null)
        } else if ("is_installment" == fieldName) {
            // A JSON null keeps the flag null; any other token goes through Jackson's boolean
            // coercion.
            instance!!.isInstallment = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.valueAsBoolean;
        } else if ("is_new_buyer_check_out" == fieldName) {
            instance!!.isNewBuyerCheckOut = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.valueAsBoolean;
        } else if ("is_paylater" == fieldName) {
            instance!!.isPayLater = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.valueAsBoolean;
        } else if ("is_repayment" == fieldName) {
            instance!!.isRepayment = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.valueAsBoolean;
        } else if ("is_evrevex_check_out" == fieldName) {
            // Unlike the other is_ keys, this one is read as an int.
            instance!!.isEvrevexCheckOut = if (jsonParser.currentToken === JsonToken.VALUE_NULL) null else jsonParser.valueAsInt;
        } else if ("product_hashes" == fieldName) {
            // A non-array value, including null, sets the list to null instead of keeping the
            // default empty list.
            if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                val collection = ArrayList<String?>()
                // Reads elements up to the closing bracket; a JSON null element is stored as a
                // null entry.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    collection.add(jsonParser.getValueAsString(null))
                }
                instance!!.productHashes = collection
            } else {
                instance!!.productHashes = null
            }
        } else if ("promotion_voucher" == fieldName) {
            instance!!.promotionVoucher = jsonParser.getValueAsString(null)
        } else if ("shipping_voucher" == fieldName) {
            instance!!.shippingVoucher = jsonParser.getValueAsString(null)
        } else if ("shop_id" == fieldName) {
            instance!!.shopId = jsonParser.getValueAsString(null)
        } else if ("shop_voucher" == fieldName) {
            instance!!.shopVoucher = jsonParser.getValueAsString(null)
        } else if ("voucher_code" == fieldName) {
            instance!!.voucherCode = jsonParser.getValueAsString(null)
        }
    }

    /**
     * With writeStartAndEnd false, the fields go into an object the caller has already opened.
     */
    override fun serialize(`object`: CheckoutInfo?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // After this !!, object is smart-cast to non-null for every following line.
        `object`!!.affiliate?.let { jsonGenerator.writeStringField("affiliate", it) }
        `object`.checkoutFunnelImprove?.let { jsonGenerator.writeStringField("checkout_funnel_improve", it) }
        `object`.cookieOrderSource?.let { jsonGenerator.writeStringField("cookie_order_source", it) }
        `object`.groupBuyHash?.let { jsonGenerator.writeStringField("group_buy_hash", it) }
        `object`.itemHash?.let { jsonGenerator.writeStringField("item_hash", it) }
        `object`.incrementId?.let { jsonGenerator.writeStringField("increment_id", it) }
        `object`.isInstallment?.let { jsonGenerator.writeBooleanField("is_installment", it) }
        `object`.isNewBuyerCheckOut?.let { jsonGenerator.writeBooleanField("is_new_buyer_check_out", it) }
        `object`.isPayLater?.let { jsonGenerator.writeBooleanField("is_paylater", it) }
        `object`.isRepayment?.let { jsonGenerator.writeBooleanField("is_repayment", it) }
        `object`.isEvrevexCheckOut?.let { jsonGenerator.writeNumberField("is_evrevex_check_out", it) }
        // The array is written even when it is empty. Null entries are dropped, so ["a", null,
        // "b"] is written as ["a","b"], and a parse and serialize round trip can shorten the list.
        `object`.productHashes?.let {
            jsonGenerator.writeFieldName("product_hashes")
            jsonGenerator.writeStartArray()
            for (s in it) {
                if (s != null) {
                    jsonGenerator.writeString(s)
                }
            }
            jsonGenerator.writeEndArray()
        }
        `object`.promotionVoucher?.let { jsonGenerator.writeStringField("promotion_voucher", it) }
        `object`.shippingVoucher?.let { jsonGenerator.writeStringField("shipping_voucher", it) }
        `object`.shopId?.let { jsonGenerator.writeStringField("shop_id", it) }
        `object`.shopVoucher?.let {jsonGenerator.writeStringField("shop_voucher", it) }
        `object`.voucherCode?.let { jsonGenerator.writeStringField("voucher_code", it) }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
