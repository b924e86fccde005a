package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

/**
 * Maps the JSON keys named in Carrier's annotations to and from its fields.
 */
class `Carrier$$JsonObjectMapper` : JsonMapper<Carrier>() {
    override fun parse(jp: oz3): Carrier? {
        val instance = Carrier()

        // A fresh parser has no current token yet, so it is advanced once before checking for the
        // opening brace.
        if (jp.g() == null) {
            jp.H()
        }

        // Anything other than an object, including a JSON null, skips the value and yields null
        // instead of a Carrier.
        if (jp.g() != g04.START_OBJECT) {
            jp.I()
            return null
        }

        // Each step reads a key, moves onto its value, parses it, then skips whatever of that
        // value parseField left unread, so unknown keys and nested values are passed over without
        // ending the loop early.
        while (jp.H() != g04.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()
        }

        return instance
    }

    override fun parseField(instance: Carrier, fieldName: String?, jp: oz3) {
        when {
            "carrier_about" == fieldName -> instance.carrierAbout = jp.B(null)
            "carrier_code" == fieldName -> instance.carrierCode = jp.B(null)
            "carrier_id" == fieldName -> instance.carrierId = if (jp.g() !== g04.VALUE_NULL)
            // An explicit JSON null is kept as null here; any other token is read as an int.
            jp.w()
            else
            null
            "carrier_logo_url" == fieldName -> instance.carrierLogoUrl = jp.B(null)
            "carrier_name" == fieldName -> instance.carrierName = jp.B(null)
            "carrier_price_board_url" == fieldName -> instance.carrierPriceBoardUrl =
                    jp.B(null)
            "cod_fee" == fieldName -> instance.codFee = if (jp.g() !== g04.VALUE_NULL)
            // Read as a double and narrowed to Float, so precision beyond Float is lost.
            jp.u().toFloat()
            else
            null
            "date_delivery_note" == fieldName -> instance.dateDelivery = jp.B(null)
            "delivery_fee" == fieldName -> instance.deliveryFee =
                    if (jp.g() !== g04.VALUE_NULL)
                        jp.u().toFloat()
                    else
                        null
            "delivery_fee_cod_note" == fieldName -> instance.deliveryFeeCodNote =
                    jp.B(null)
            "delivery_fee_discount" == fieldName -> instance.deliveryFeeDiscount = if (jp.g() !== g04.VALUE_NULL)
            // Read as a long, matching the Long type of this field.
            jp.y()
            else
            null
            "delivery_fee_online_note" == fieldName -> instance.deliveryFeeOnlineNote =
                    jp.B(null)
            "delivery_services" == fieldName -> {
                // A non-array value, such as null, clears the list rather than keeping the default
                // empty list.
                if (jp.g() == g04.START_ARRAY) {
                    val list = mutableListOf<DeliveryService>()
                    while (jp.H() != g04.END_ARRAY) {
                        list.add(deliveryServiceMapper.parse(jp))
                    }
                    instance.deliveryServices = list
                } else {
                    instance.deliveryServices = null
                }
            }
            "final_price" == fieldName -> instance.finalPrice = if (jp.g() !== g04.VALUE_NULL)
            jp.y()
            else
            null
            "is_shop_in_event" == fieldName -> instance.isShopEvent =
                    if (jp.g() !== g04.VALUE_NULL)
                        jp.w()
                    else
                        null
            "is_active" == fieldName -> instance.is_active = if (jp.g() !== g04.VALUE_NULL)
            jp.r()
            else
            null
            "is_required" == fieldName -> instance.is_required = if (jp.g() !== g04.VALUE_NULL)
            jp.r()
            else
            null
            "original_fee" == fieldName -> instance.originalFee = if (jp.g() !== g04.VALUE_NULL)
            jp.u().toFloat()
            else
            null
            "position" == fieldName -> instance.position = if (jp.g() !== g04.VALUE_NULL)
            jp.w()
            else
            null
            "price" == fieldName -> instance.price = if (jp.g() !== g04.VALUE_NULL)
            jp.u().toFloat()
            else
            null
            "sort_wage" == fieldName -> instance.sortWage = if (jp.g() !== g04.VALUE_NULL)
            jp.y()
            else
            null
            "sub_fee" == fieldName -> instance.subFee = if (jp.g() !== g04.VALUE_NULL)
            jp.u().toFloat()
            else
            null
        }
    }

    /**
     * Fields that are null are left out of the output entirely rather than written as JSON null,
     * so a round trip turns a null field back into the constructor default only if the reader
     * builds a fresh Carrier.
     */
    override fun serialize(
        `object`: Carrier,
        jsonGenerator: zy3,
        writeStartAndEnd: Boolean
    ) {
        // Callers that open and close the enclosing object themselves pass false so this only
        // writes the fields.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }

        if (`object`.carrierAbout != null) {
            jsonGenerator.z("carrier_about", `object`.carrierAbout)
        }

        if (`object`.carrierCode != null) {
            jsonGenerator.z("carrier_code", `object`.carrierCode)
        }

        if (`object`.carrierId != null) {
            jsonGenerator.u("carrier_id", `object`.carrierId!!)
        }

        if (`object`.carrierLogoUrl != null) {
            jsonGenerator.z("carrier_logo_url", `object`.carrierLogoUrl)
        }

        if (`object`.carrierName != null) {
            jsonGenerator.z("carrier_name", `object`.carrierName)
        }

        if (`object`.carrierPriceBoardUrl != null) {
            jsonGenerator.z(
                "carrier_price_board_url",
                `object`.carrierPriceBoardUrl
            )
        }

        if (`object`.codFee != null) {
            jsonGenerator.t("cod_fee", `object`.codFee!!)
        }

        if (`object`.dateDelivery != null) {
            jsonGenerator.z("date_delivery_note", `object`.dateDelivery)
        }

        if (`object`.deliveryFee != null) {
            jsonGenerator.t("delivery_fee", `object`.deliveryFee!!)
        }

        if (`object`.deliveryFeeCodNote != null) {
            jsonGenerator.z(
                "delivery_fee_cod_note",
                `object`.deliveryFeeCodNote
            )
        }

        if (`object`.deliveryFeeDiscount != null) {
            jsonGenerator.v("delivery_fee_discount", `object`.deliveryFeeDiscount!!)
        }

        if (`object`.deliveryFeeOnlineNote != null) {
            jsonGenerator.z(
                "delivery_fee_online_note",
                `object`.deliveryFeeOnlineNote
            )
        }

        // Copied to a local so the null check and the loop see the same list even if the property
        // is reassigned meanwhile.
        val list1 = `object`.deliveryServices
        if (list1 != null) {
            jsonGenerator.h("delivery_services")
            jsonGenerator.w()

            for (deliveryService in list1) {
                // Null list elements are dropped, so the written array can be shorter than the
                // list.
                if (deliveryService != null) {
                    // Each element is written as its own complete object, braces included.
                    deliveryServiceMapper.serialize(deliveryService, jsonGenerator, true)
                }
            }

            jsonGenerator.f()
        }

        if (`object`.finalPrice != null) {
            jsonGenerator.v("final_price", `object`.finalPrice!!)
        }

        if (`object`.isShopEvent != null) {
            jsonGenerator.u("is_shop_in_event", `object`.isShopEvent!!)
        }

        if (`object`.is_active != null) {
            jsonGenerator.e("is_active", `object`.is_active!!)
        }

        if (`object`.is_required != null) {
            jsonGenerator.e("is_required", `object`.is_required!!)
        }

        if (`object`.originalFee != null) {
            jsonGenerator.t("original_fee", `object`.originalFee!!)
        }

        if (`object`.position != null) {
            jsonGenerator.u("position", `object`.position!!)
        }

        if (`object`.price != null) {
            jsonGenerator.t("price", `object`.price!!)
        }

        if (`object`.sortWage != null) {
            jsonGenerator.v("sort_wage", `object`.sortWage!!)
        }

        if (`object`.subFee != null) {
            jsonGenerator.t("sub_fee", `object`.subFee!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        /**
         * Looked up once and shared by all instances, since the same nested mapper serves every
         * parse and serialize call.
         */
        private val deliveryServiceMapper = LoganSquare
                .mapperFor(DeliveryService::class.java)
    }
}
