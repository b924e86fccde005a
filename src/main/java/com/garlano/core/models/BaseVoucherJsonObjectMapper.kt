package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps BaseVoucher to and from JSON for LoganSquare, reading and writing only the
 * JsonField-annotated keys.
 */
class `BaseVoucher$$JsonObjectMapper` : JsonMapper<BaseVoucher>() {
    @Throws(IOException::class)
    override fun parse(jp: oz3): BaseVoucher? {
        var instance: BaseVoucher? = null
        // A parser that has not yet advanced has no current token, so it is moved once before
        // checking for an object start.
        if (jp.g() == null) {
            jp.H()
        }
        // Any value other than an object gives a null result, after its contents are skipped.
        if (jp.g() == g04.START_OBJECT) {
            instance = BaseVoucher()
            // Each pass takes the key, moves onto its value, lets parseField consume it, then
            // skips whatever parseField left so unknown keys and nested values do not break the
            // loop.
            while (jp.H() != g04.END_OBJECT) {
                val fieldName = jp.f()
                jp.H()
                parseField(instance, fieldName, jp)
                jp.I()
            }
        } else {
            jp.I()
        }
        return instance
    }

    /**
     * Keys not listed here are ignored, leaving that property at its constructor default; a JSON
     * null on a numeric or boolean key sets the property to null rather than to the default.
     */
    override fun parseField(instance: BaseVoucher, fieldName: String?, jp: oz3) {
        if ("action".equals(fieldName)) {
            instance.action = COM_SENDO_CORE_MODELS_ACTIONVOUCHER__JSONOBJECTMAPPER.parse(jp)
        } else if ("description".equals(fieldName)) {
            // String fields pass null as the fallback, so a JSON null or missing text stores null.
            instance.description = jp.B(null)
        } else if ("end_at".equals(fieldName)) {
            instance.endAt = if (jp.g() != g04.VALUE_NULL) {
                jp.y()
            } else {
                null
            }
        } else if ("end_at_display".equals(fieldName)) {
            instance.endAtDisplay = jp.B(null)
        } else if ("is_certificated".equals(fieldName)) {
            instance.isCertificated = if (jp.g() != g04.VALUE_NULL) {
                jp.w()
            } else {
                null
            }
        } else if ("is_discount_percent".equals(fieldName)) {
            instance.isDiscountPercent = if (jp.g() != g04.VALUE_NULL) {
                jp.r()
            } else {
                null
            }
        } else if ("is_saved_wallet".equals(fieldName)) {
            instance.isSavedWallet = if (jp.g() != g04.VALUE_NULL) {
                jp.r()
            } else {
                null
            }
        } else if ("is_used_up".equals(fieldName)) {
            instance.isUsedUp = if (jp.g() != g04.VALUE_NULL) {
                jp.r()
            } else {
                null
            }
        } else if ("voucher_labels".equals(fieldName)) {
            // Anything other than an array, JSON null included, clears labels to null instead of
            // keeping the default empty list.
            if (jp.g() == g04.START_ARRAY) {
                val tempArrayList14 = ArrayList<Label>()
                while (jp.H() != g04.END_ARRAY) {
                    // Each element is parsed by the Label mapper as it is reached; a non-object
                    // element comes back as null and is still added.
                    tempArrayList14.add(COM_SENDO_CORE_MODELS_LABEL__JSONOBJECTMAPPER.parse(jp))
                }
                instance.labels = tempArrayList14
            } else {
                instance.labels = null
            }
        } else if ("max_voucher_amount".equals(fieldName)) {
            instance.maxVoucherAmount = if (jp.g() != g04.VALUE_NULL) {
                jp.y()
            } else {
                null
            }
        } else if ("min_order_amount".equals(fieldName)) {
            instance.minOrderAmount = if (jp.g() != g04.VALUE_NULL) {
                jp.y()
            } else {
                null
            }
        } else if ("num_of_use".equals(fieldName)) {
            instance.numOfUse = if (jp.g() != g04.VALUE_NULL) {
                jp.w()
            } else {
                null
            }
        } else if ("num_of_used".equals(fieldName)) {
            instance.numOfUsed = if (jp.g() != g04.VALUE_NULL) {
                jp.w()
            } else {
                null
            }
        } else if ("shop_type".equals(fieldName)) {
            instance.shopType = if (jp.g() != g04.VALUE_NULL) {
                jp.w()
            } else {
                null
            }
        } else if ("start_at".equals(fieldName)) {
            instance.startAt = if (jp.g() != g04.VALUE_NULL) {
                jp.y()
            } else {
                null
            }
        } else if ("start_at_display".equals(fieldName)) {
            instance.startAtDisplay = jp.B(null)
        } else if ("store_level".equals(fieldName)) {
            instance.storeLevel = if (jp.g() != g04.VALUE_NULL) {
                jp.w()
            } else {
                null
            }
        } else if ("store_logo".equals(fieldName)) {
            instance.storeLogo = jp.B(null)
        } else if ("store_name".equals(fieldName)) {
            instance.storeName = jp.B(null)
        } else if ("store_username".equals(fieldName)) {
            instance.storeUsername = jp.B(null)
        } else if ("voucher_effective_time_str".equals(fieldName)) {
            instance.timeEffective = jp.B(null)
        } else if ("type_badge".equals(fieldName)) {
            instance.typeBadge = if (jp.g() != g04.VALUE_NULL) {
                jp.w()
            } else {
                null
            }
        } else if ("voucher_code".equals(fieldName)) {
            instance.voucherCode = jp.B(null)
        } else if ("voucher_value".equals(fieldName)) {
            instance.voucherValue = if (jp.g() != g04.VALUE_NULL) {
                jp.y()
            } else {
                null
            }
        }
    }

    /**
     * Only non-null properties are written, so a null read from JSON is dropped on output rather
     * than written as a JSON null; writeStartAndEnd lets the object be embedded in an outer one.
     */
    override fun serialize(obj: BaseVoucher, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        if (obj.action != null) {
            jsonGenerator.h("action")
            COM_SENDO_CORE_MODELS_ACTIONVOUCHER__JSONOBJECTMAPPER.serialize(obj.action, jsonGenerator, true)
        }
        if (obj.description != null) {
            jsonGenerator.z("description", obj.description)
        }
        if (obj.endAt != null) {
            jsonGenerator.v("end_at", obj.endAt!!.toLong())
        }
        if (obj.endAtDisplay != null) {
            jsonGenerator.z("end_at_display", obj.endAtDisplay)
        }
        if (obj.isCertificated != null) {
            jsonGenerator.u("is_certificated", obj.isCertificated!!)
        }
        if (obj.isDiscountPercent != null) {
            jsonGenerator.e("is_discount_percent", obj.isDiscountPercent!!)
        }
        if (obj.isSavedWallet != null) {
            jsonGenerator.e("is_saved_wallet", obj.isSavedWallet!!)
        }
        if (obj.isUsedUp != null) {
            jsonGenerator.e("is_used_up", obj.isUsedUp!!)
        }

        // The list is copied to a local so one null check covers both the header write and the
        // loop.
        val lisVoucherLabels = obj.labels
        if (lisVoucherLabels != null) {
            jsonGenerator.h("voucher_labels")
            jsonGenerator.w()
            for (voucherLabelsElement in lisVoucherLabels) {
                // Null elements are skipped, so the written array can be shorter than the list.
                if (voucherLabelsElement != null) {
                    COM_SENDO_CORE_MODELS_LABEL__JSONOBJECTMAPPER.serialize(voucherLabelsElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (obj.maxVoucherAmount != null) {
            jsonGenerator.v("max_voucher_amount", obj.maxVoucherAmount!!.toLong())
        }
        if (obj.minOrderAmount != null) {
            jsonGenerator.v("min_order_amount", obj.minOrderAmount!!.toLong())
        }
        if (obj.numOfUse != null) {
            jsonGenerator.u("num_of_use", obj.numOfUse!!)
        }
        if (obj.numOfUsed != null) {
            jsonGenerator.u("num_of_used", obj.numOfUsed!!)
        }
        if (obj.shopType != null) {
            jsonGenerator.u("shop_type", obj.shopType!!)
        }
        if (obj.startAt != null) {
            jsonGenerator.v("start_at", obj.startAt!!.toLong())
        }
        if (obj.startAtDisplay != null) {
            jsonGenerator.z("start_at_display", obj.startAtDisplay)
        }
        if (obj.storeLevel != null) {
            jsonGenerator.u("store_level", obj.storeLevel!!)
        }
        if (obj.storeLogo != null) {
            jsonGenerator.z("store_logo", obj.storeLogo)
        }
        if (obj.storeName != null) {
            jsonGenerator.z("store_name", obj.storeName)
        }
        if (obj.storeUsername != null) {
            jsonGenerator.z("store_username", obj.storeUsername)
        }
        if (obj.timeEffective != null) {
            jsonGenerator.z("voucher_effective_time_str", obj.timeEffective)
        }
        if (obj.typeBadge != null) {
            jsonGenerator.u("type_badge", obj.typeBadge!!)
        }
        if (obj.voucherCode != null) {
            jsonGenerator.z("voucher_code", obj.voucherCode)
        }
        if (obj.voucherValue != null) {
            jsonGenerator.v("voucher_value", obj.voucherValue!!.toLong())
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        /**
         * The nested mappers are looked up once per class load and shared by all instances.
         */
        private val COM_SENDO_CORE_MODELS_ACTIONVOUCHER__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActionVoucher::class.java)
        private val COM_SENDO_CORE_MODELS_LABEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(Label::class.java)
    }
}
