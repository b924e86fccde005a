package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import unnamed.g04
import unnamed.oz3
import unnamed.zy3

// JSON mapper for Carrier, found by LoganSquare through its class name.
class `Carrier$$JsonObjectMapper` : JsonMapper<Carrier>() {
    companion object {

        /**
         * One DeliveryService mapper is shared by all parsing and serializing of
         * delivery_services.
         */
        private val deliveryServiceMapper = LoganSquare.mapperFor<DeliveryService>(
            DeliveryService::class.java
        )
    }

    @Throws(IOException::class)
    override fun parse(jsonParser: oz3): Carrier? {
        // Starting from Carrier() means absent keys keep the constructor defaults, not null.
        val instance = Carrier()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not a JSON object gives null rather than a partly filled Carrier.
        if (jsonParser.g() != g04.START_OBJECT) {
            jsonParser.I()
            return null
        }
        // Fields are consumed until the closing END_OBJECT. Each value is handed to parseField and
        // then finished before the next key is read.
        while (jsonParser.H() != g04.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(carrier: Carrier, fieldName: String?, jsonParser: oz3) {
        // Keys not listed here are ignored and change nothing on the instance.
        if ("carrier_about" == fieldName) {
            carrier.carrierAbout = jsonParser.B(null)
        } else if ("carrier_code" == fieldName) {
            carrier.carrierCode = jsonParser.B(null)
        } else if ("carrier_id" == fieldName) {
            // An explicit JSON null sets the field to null. A missing key keeps the default 0. For
            // example, "carrier_id": null gives null, while no key gives 0.
            carrier.carrierId = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.w()
        } else if ("carrier_logo_url" == fieldName) {
            carrier.carrierLogoUrl = jsonParser.B(null)
        } else if ("carrier_name" == fieldName) {
            carrier.carrierName = jsonParser.B(null)
        } else if ("carrier_price_board_url" == fieldName) {
            carrier.carrierPriceBoardUrl = jsonParser.B(null)
        } else if ("cod_fee" == fieldName) {
            carrier.codFee = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.u()
        } else if ("date_delivery_note" == fieldName) {
            carrier.dateDelivery = jsonParser.B(null)
        } else if ("delivery_fee" == fieldName) {
            carrier.deliveryFee = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.u()
        } else if ("delivery_fee_cod_note" == fieldName) {
            carrier.deliveryFeeCodNote = jsonParser.B(null)
        } else if ("delivery_fee_discount" == fieldName) {
            carrier.deliveryFeeDiscount = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.y()
        } else if ("delivery_fee_online_note" == fieldName) {
            carrier.deliveryFeeOnlineNote = jsonParser.B(null)
        } else if ("delivery_services" == fieldName) {
            // Any value that is not an array, including null, clears deliveryServices and returns
            // without reading elements.
            if (jsonParser?.g() ?: null != g04.START_ARRAY) {
                carrier.deliveryServices = null
                return
            }
            val deliveryServicesArray = ArrayList<DeliveryService>()
            // Elements are parsed one by one until END_ARRAY. An empty array gives an empty list,
            // not null.
            while (jsonParser.H() != g04.END_ARRAY) {
                deliveryServicesArray.add(deliveryServiceMapper.parse(jsonParser))
            }
            carrier.deliveryServices = deliveryServicesArray
        } else if ("final_price" == fieldName) {
            carrier.finalPrice = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.y()
        } else if ("is_shop_in_event" == fieldName) {
            carrier.isShopEvent = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.w()
        } else if ("is_active" == fieldName) {
            carrier.is_active = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.r()
        } else if ("is_required" == fieldName) {
            carrier.is_required = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.r()
        } else if ("original_fee" == fieldName) {
            carrier.originalFee = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.u()
        } else if ("position" == fieldName) {
            carrier.position = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.w()
        } else if ("price" == fieldName) {
            carrier.price = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.u()
        } else if ("sort_wage" == fieldName) {
            carrier.sortWage = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.y()
        } else if ("sub_fee" == fieldName) {
            carrier.subFee = if (jsonParser?.g() ?: null == g04.VALUE_NULL) null else jsonParser.u()
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: Carrier, jsonGenerator: zy3, writeStartAndEnd: Boolean) {
        // When writeStartAndEnd is false the caller owns the enclosing object, so only the fields
        // are written.
        if (writeStartAndEnd) {
            jsonGenerator.x()
        }
        // Null fields are left out of the output. Parsing that output again restores the
        // constructor default, not null. For example, a null carrierId is written as nothing and
        // reads back as 0.
        if (`object`.carrierAbout != null) {
            jsonGenerator.z("carrier_about", `object`.carrierAbout)
        }
        if (`object`.carrierCode != null) {
            jsonGenerator.z("carrier_code", `object`.carrierCode)
        }
        if (`object`.carrierId != null) {
            jsonGenerator.u("carrier_id", `object`.carrierId ?: 0)
        }
        if (`object`.carrierLogoUrl != null) {
            jsonGenerator.z("carrier_logo_url", `object`.carrierLogoUrl)
        }
        if (`object`.carrierName != null) {
            jsonGenerator.z("carrier_name", `object`.carrierName)
        }
        if (`object`.carrierPriceBoardUrl != null) {
            jsonGenerator.z("carrier_price_board_url", `object`.carrierPriceBoardUrl)
        }
        if (`object`.codFee != null) {
            jsonGenerator.t("cod_fee", `object`.codFee ?: 0F)
        }
        if (`object`.dateDelivery != null) {
            jsonGenerator.z("date_delivery_note", `object`.dateDelivery)
        }
        if (`object`.deliveryFee != null) {
            jsonGenerator.t("delivery_fee", `object`.deliveryFee ?: 0F)
        }
        if (`object`.deliveryFeeCodNote != null) {
            jsonGenerator.z("delivery_fee_cod_note", `object`.deliveryFeeCodNote)
        }
        if (`object`.deliveryFeeDiscount != null) {
            jsonGenerator.v("delivery_fee_discount", `object`.deliveryFeeDiscount ?: 0)
        }
        if (`object`.deliveryFeeOnlineNote != null) {
            jsonGenerator.z("delivery_fee_online_note", `object`.deliveryFeeOnlineNote)
        }
        // A null list omits the key entirely. An empty list is written as an empty array.
        val list = `object`.deliveryServices
        if (list != null) {
            jsonGenerator.h("delivery_services")
            jsonGenerator.w()
            for (deliveryServiceArrayListElement in list) {
                // Null elements are skipped, so the written array can be shorter than the list.
                if (deliveryServiceArrayListElement != null) {
                    // Each element is written as its own complete object, so writeStartAndEnd is
                    // true.
                    deliveryServiceMapper.serialize(deliveryServiceArrayListElement, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.finalPrice != null) {
            jsonGenerator.v("final_price", `object`.finalPrice ?: 0)
        }
        if (`object`.isShopEvent != null) {
            jsonGenerator.u("is_shop_in_event", `object`.isShopEvent ?: 0)
        }
        if (`object`.is_active != null) {
            jsonGenerator.e("is_active", `object`.is_active ?: false)
        }
        if (`object`.is_required != null) {
            jsonGenerator.e("is_required", `object`.is_required ?: false)
        }
        if (`object`.originalFee != null) {
            jsonGenerator.t("original_fee", `object`.originalFee ?: 0F)
        }
        if (`object`.position != null) {
            jsonGenerator.u("position", `object`.position ?: 0)
        }
        if (`object`.price != null) {
            jsonGenerator.t("price", `object`.price ?: 0F)
        }
        if (`object`.sortWage != null) {
            jsonGenerator.v("sort_wage", `object`.sortWage ?: 0)
        }
        if (`object`.subFee != null) {
            jsonGenerator.t("sub_fee", `object`.subFee ?: 0F)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }
}
