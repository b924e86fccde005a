/*
 * Converts NewVoucher to and from JSON with Jackson's streaming parser and generator, in the shape
 * LoganSquare expects of a mapper. parse walks one JSON object and hands each key to parseField,
 * which writes into a voucher already filled with constructor defaults. serialize goes the other
 * way and emits only the non-null fields. Nested objects and labels are delegated to their own
 * mappers, which are fetched once in the companion and shared by every call. A new key needs a
 * branch in both parseField and serialize, using its @JsonField name.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.garlano.core.models.ActionVoucher
import com.garlano.core.models.Label
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.util.ArrayList

class `NewVoucher$$JsonObjectMapper`: JsonMapper<NewVoucher>() {
    companion object {
        private val statusLabelsMapper = LoganSquare.mapperFor(StatusLabels::class.java)
        private val applyVoucherMapper = LoganSquare.mapperFor(ApplyVoucher::class.java)
        private val termsInfoMapper = LoganSquare.mapperFor(TermsInfo::class.java)
        private val voucherPlatformMapper = LoganSquare.mapperFor(VoucherPlatform::class.java)
        private val actionVoucherMapper = LoganSquare.mapperFor(ActionVoucher::class.java)
        private val shopInfoShortMapper = LoganSquare.mapperFor(ShopInfoShort::class.java)
        private val labelMapper = LoganSquare.mapperFor(Label::class.java)
    }

    /**
     * When the current value is not an object, such as JSON null or an array, parse skips past it
     * and returns null.
     */
    override fun parse(jsonParser: JsonParser): NewVoucher? {
        // A key that is absent keeps its default. For example, a missing "status" leaves -1,
        // whereas "status": null sets null.
        val voucher = NewVoucher()
        // A fresh parser has no current token yet, so it is advanced once; a parser already
        // positioned by an outer mapper stays put.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(voucher, fieldName, jsonParser)
            // This moves past any object or array that parseField left unread, such as the value
            // of an unknown key. For example, {"extra":{"a":1},"status":2} skips the extra object
            // and then sets status to 2. It does nothing for scalars or for values a nested mapper
            // already read to their end.
            jsonParser.skipChildren()
        }
        return voucher
    }

    /**
     * Keys not listed here are ignored, and a null objectInstance throws on the first matching
     * key. Numeric and boolean keys check for VALUE_NULL first, so an explicit null is stored as
     * null rather than 0 or false. Otherwise Jackson converts where it can, for example
     * "customer_id": "42" becomes 42, and yields 0 or false when it cannot. getValueAsString(null)
     * gives null for JSON null and for objects or arrays.
     */
    override fun parseField(objectInstance: NewVoucher?, fieldName: String?, jsonParser: JsonParser) {
        when {
            "action" == fieldName -> objectInstance!!.action = actionVoucherMapper.parse(jsonParser)
            "apply_voucher" == fieldName -> objectInstance!!.apply_voucher = applyVoucherMapper.parse(jsonParser)
            "cta_link" == fieldName -> objectInstance!!.cta_link = jsonParser.getValueAsString(null)
            "customer_id" == fieldName -> objectInstance!!.customer_id = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "is_discount_percent" == fieldName -> objectInstance!!.is_discount_percent = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
            "voucher_labels" == fieldName -> {
                // Only a JSON array builds a list, so [] gives an empty list while null or any
                // other value replaces the default with null. Each element is parsed starting on
                // its first token, and the loop stops on END_ARRAY, which skipChildren in parse
                // then leaves alone.
                objectInstance!!.labels = if (jsonParser.getCurrentToken() === JsonToken.START_ARRAY) {
                    val list = ArrayList<Label>()
                    while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                        list.add(labelMapper.parse(jsonParser))
                    }
                    list
                } else {
                    null
                }
            }
            "out_of_turn" == fieldName -> objectInstance!!.out_of_turn = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
            "shop_info" == fieldName -> objectInstance!!.shop_info = shopInfoShortMapper.parse(jsonParser)
            "status" == fieldName -> objectInstance!!.status = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsInt() else null
            "status_labels" == fieldName -> objectInstance!!.status_labels = statusLabelsMapper.parse(jsonParser)
            "terms_info" == fieldName -> objectInstance!!.terms_info = termsInfoMapper.parse(jsonParser)
            "terms_link" == fieldName -> objectInstance!!.terms_link = jsonParser.getValueAsString(null)
            "voucher_campaign" == fieldName -> objectInstance!!.voucher_campaign = jsonParser.getValueAsString(null)
            "voucher_code" == fieldName -> objectInstance!!.voucher_code = jsonParser.getValueAsString(null)
            "voucher_description" == fieldName -> objectInstance!!.voucher_description = jsonParser.getValueAsString(null)
            "voucher_effective_time_str" == fieldName -> objectInstance!!.voucher_effective_time_str = jsonParser.getValueAsString(null)
            "voucher_end_at" == fieldName -> objectInstance!!.voucher_end_at = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "voucher_id" == fieldName -> objectInstance!!.voucher_id = jsonParser.getValueAsString(null)
            "voucher_max_discount_amount" == fieldName -> objectInstance!!.voucher_max_discount_amount = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "voucher_max_order_amount" == fieldName -> objectInstance!!.voucher_max_order_amount = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "voucher_min_order_amount" == fieldName -> objectInstance!!.voucher_min_order_amount = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "voucher_platform" == fieldName -> objectInstance!!.voucher_platform = voucherPlatformMapper.parse(jsonParser)
            "voucher_short_description" == fieldName -> objectInstance!!.voucher_short_description = jsonParser.getValueAsString(null)
            "voucher_start_at" == fieldName -> objectInstance!!.voucher_start_at = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
            "voucher_type" == fieldName -> objectInstance!!.voucher_type = jsonParser.getValueAsString(null)
            "voucher_value" == fieldName -> objectInstance!!.voucher_value = if (jsonParser.getCurrentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble() else null
        }
    }

    /**
     * Passing writeStartAndEnd as false leaves the braces to the caller, so these keys can go into
     * an object the caller has already opened. A null object throws at the first check. Null
     * fields are omitted, but defaults are non-null, so a bare NewVoucher() writes "customer_id":
     * -1 and "cta_link": "".
     */
    override fun serialize(`object`: NewVoucher?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`!!.action != null) {
            jsonGenerator.writeFieldName("action")
            // Passing true writes each nested value as its own complete object under the field
            // name just written.
            actionVoucherMapper.serialize(`object`.action!!, jsonGenerator, true)
        }
        if (`object`.apply_voucher != null) {
            jsonGenerator.writeFieldName("apply_voucher")
            applyVoucherMapper.serialize(`object`.apply_voucher!!, jsonGenerator, true)
        }
        if (`object`.cta_link != null) {
            jsonGenerator.writeStringField("cta_link", `object`.cta_link!!)
        }
        if (`object`.customer_id != null) {
            jsonGenerator.writeNumberField("customer_id", `object`.customer_id!!)
        }
        if (`object`.is_discount_percent != null) {
            jsonGenerator.writeBooleanField("is_discount_percent", `object`.is_discount_percent!!)
        }
        // Written under "voucher_labels", the same key parseField reads. Null elements are
        // dropped, so [a, null, b] is written as two objects.
        if (`object`.labels != null) {
            val lsttransactionServiceList = `object`.labels!!
            jsonGenerator.writeFieldName("voucher_labels")
            jsonGenerator.writeStartArray()
            for (transactionServicesElement in lsttransactionServiceList) {
                if (transactionServicesElement != null) {
                    labelMapper.serialize(transactionServicesElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.out_of_turn != null) {
            jsonGenerator.writeBooleanField("out_of_turn", `object`.out_of_turn!!)
        }
        if (`object`.shop_info != null) {
            jsonGenerator.writeFieldName("shop_info")
            shopInfoShortMapper.serialize(`object`.shop_info!!, jsonGenerator, true)
        }
        if (`object`.status != null) {
            jsonGenerator.writeNumberField("status", `object`.status!!)
        }
        if (`object`.status_labels != null) {
            jsonGenerator.writeFieldName("status_labels")
            statusLabelsMapper.serialize(`object`.status_labels!!, jsonGenerator, true)
        }
        if (`object`.terms_info != null) {
            jsonGenerator.writeFieldName("terms_info")
            termsInfoMapper.serialize(`object`.terms_info!!, jsonGenerator, true)
        }
        if (`object`.terms_link != null) {
            jsonGenerator.writeStringField("terms_link", `object`.terms_link!!)
        }
        if (`object`.voucher_campaign != null) {
            jsonGenerator.writeStringField("voucher_campaign", `object`.voucher_campaign!!)
        }
        if (`object`.voucher_code != null) {
            jsonGenerator.writeStringField("voucher_code", `object`.voucher_code!!)
        }
        if (`object`.voucher_description != null) {
            jsonGenerator.writeStringField("voucher_description", `object`.voucher_description!!)
        }
        if (`object`.voucher_effective_time_str != null) {
            jsonGenerator.writeStringField("voucher_effective_time_str", `object`.voucher_effective_time_str!!)
        }
        if (`object`.voucher_end_at != null) {
            jsonGenerator.writeNumberField("voucher_end_at", `object`.voucher_end_at!!)
        }
        if (`object`.voucher_id != null) {
            jsonGenerator.writeStringField("voucher_id", `object`.voucher_id!!)
        }
        if (`object`.voucher_max_discount_amount != null) {
            jsonGenerator.writeNumberField("voucher_max_discount_amount", `object`.voucher_max_discount_amount!!)
        }
        if (`object`.voucher_max_order_amount != null) {
            jsonGenerator.writeNumberField("voucher_max_order_amount", `object`.voucher_max_order_amount!!)
        }
        if (`object`.voucher_min_order_amount != null) {
            jsonGenerator.writeNumberField("voucher_min_order_amount", `object`.voucher_min_order_amount!!)
        }
        if (`object`.voucher_platform != null) {
            jsonGenerator.writeFieldName("voucher_platform")
            voucherPlatformMapper.serialize(`object`.voucher_platform!!, jsonGenerator, true)
        }
        if (`object`.voucher_short_description != null) {
            jsonGenerator.writeStringField("voucher_short_description", `object`.voucher_short_description!!)
        }
        if (`object`.voucher_start_at != null) {
            jsonGenerator.writeNumberField("voucher_start_at", `object`.voucher_start_at!!)
        }
        if (`object`.voucher_type != null) {
            jsonGenerator.writeStringField("voucher_type", `object`.voucher_type!!)
        }
        if (`object`.voucher_value != null) {
            jsonGenerator.writeNumberField("voucher_value", `object`.voucher_value!!)
        }
        // Closes the object only when this call opened it at the top.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
