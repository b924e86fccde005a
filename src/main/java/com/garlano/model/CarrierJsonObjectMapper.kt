package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

class `Carrier$$JsonObjectMapper` : JsonMapper<Carrier>() {
    public override fun parse(jsonParser: JsonParser): Carrier? {
        // Start from the constructor defaults (0, "", false, an empty list). Any key missing from
        // the JSON keeps its default rather than becoming null.
        val instance = Carrier()
        if (jsonParser.g() == null) {
            jsonParser.H()
        }
        // Input that is not a JSON object gives null instead of a Carrier. Callers must handle a
        // null result.
        if (jsonParser.g() !== JsonToken.START_OBJECT) {
            jsonParser.I()
            return null
        }
        while (jsonParser.H() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.f()
            jsonParser.H()
            // parseField ignores keys it does not know, so extra fields from the server are
            // dropped without error.
            parseField(instance, fieldName, jsonParser)
            jsonParser.I()
        }
        return instance
    }

    public override fun parseField(
        instance: Carrier,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        // An explicit JSON null stores null in the property, which replaces the non-null default.
        // A missing key, by contrast, keeps the default.
        if ("carrier_about".equals(fieldName)) {
            instance.carrierAbout = jsonParser.B(null)
        } else if ("carrier_code".equals(fieldName)) {
            instance.carrierCode = jsonParser.B(null)
        } else if ("carrier_id".equals(fieldName)) {
            // Numeric and boolean fields check for VALUE_NULL first, so a JSON null becomes a
            // Kotlin null instead of a zero or false.
            instance.carrierId = if (jsonParser.g() !== JsonToken.VALUE_NULL) Integer.valueOf(
                jsonParser.w()
            ) else null
        } else if ("carrier_logo_url".equals(fieldName)) {
            instance.carrierLogoUrl = jsonParser.B(null)
        } else if ("carrier_name".equals(fieldName)) {
            instance.carrierName = jsonParser.B(null)
        } else if ("carrier_price_board_url".equals(fieldName)) {
            instance.carrierPriceBoardUrl = jsonParser.B(null)
        } else if ("cod_fee".equals(fieldName)) {
            instance.codFee = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.u() else null
        } else if ("date_delivery_note".equals(fieldName)) {
            instance.dateDelivery = jsonParser.B(null)
        } else if ("delivery_fee".equals(fieldName)) {
            instance.deliveryFee = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.u() else null
        } else if ("delivery_fee_cod_note".equals(fieldName)) {
            instance.deliveryFeeCodNote = jsonParser.B(null)
        } else if ("delivery_fee_discount".equals(fieldName)) {
            instance.deliveryFeeDiscount = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
        } else if ("delivery_fee_online_note".equals(fieldName)) {
            instance.deliveryFeeOnlineNote = jsonParser.B(null)
        } else if ("delivery_services".equals(fieldName)) {
            // Only an array fills the list. Any other token, including null or a single object,
            // sets deliveryServices to null, not to an empty list.
            if (jsonParser.g() === JsonToken.START_ARRAY) {
                val lava = ArrayList<DeliveryService>()
                // Each element is parsed by the DeliveryService mapper until the end of the array.
                // A null result from that mapper is still added, so the list can hold nulls.
                while (jsonParser.H() !== JsonToken.END_ARRAY) {
                    val parse = COM_SENDO_MODEL_DELIVERYSERVICE__JSONOBJECTMAPPER.parse(jsonParser)
                    lava.add(parse)
                }
                instance.deliveryServices = lava
            } else {
                instance.deliveryServices = null
            }
        } else if ("final_price".equals(fieldName)) {
            instance.finalPrice = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
        } else if ("is_shop_in_event".equals(fieldName)) {
            instance.isShopEvent = if (jsonParser.g() !== JsonToken.VALUE_NULL) Integer.valueOf(
                jsonParser.w()
            ) else null
        } else if ("is_active".equals(fieldName)) {
            instance.is_active = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.r() else null
        } else if ("is_required".equals(fieldName)) {
            instance.is_required = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.r() else null
        } else if ("original_fee".equals(fieldName)) {
            instance.originalFee = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.u() else null
        } else if ("position".equals(fieldName)) {
            instance.position = if (jsonParser.g() !== JsonToken.VALUE_NULL) Integer.valueOf(
                jsonParser.w()
            ) else null
        } else if ("price".equals(fieldName)) {
            instance.price = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.u() else null
        } else if ("sort_wage".equals(fieldName)) {
            instance.sortWage = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.y() else null
        } else if ("sub_fee".equals(fieldName)) {
            instance.subFee = if (jsonParser.g() !== JsonToken.VALUE_NULL) jsonParser.u() else null
        }
    }

    /**
     * Null properties are left out of the output instead of being written as JSON null. Parsing
     * that output again gives the constructor defaults for those keys, not null. For example,
     * carrierId = null serializes with no "carrier_id" and comes back as 0.
     */
    public override fun serialize(
        `object`: Carrier,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // When writeStartAndEnd is false, the caller must already have opened the enclosing object
        // and must close it afterwards.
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
            jsonGenerator.u("carrier_id", `object`.carrierId)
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
            jsonGenerator.t("cod_fee", `object`.codFee)
        }
        if (`object`.dateDelivery != null) {
            jsonGenerator.z("date_delivery_note", `object`.dateDelivery)
        }
        if (`object`.deliveryFee != null) {
            jsonGenerator.t("delivery_fee", `object`.deliveryFee)
        }
        if (`object`.deliveryFeeCodNote != null) {
            jsonGenerator.z("delivery_fee_cod_note", `object`.deliveryFeeCodNote)
        }
        if (`object`.deliveryFeeDiscount != null) {
            jsonGenerator.v("delivery_fee_discount", `object`.deliveryFeeDiscount)
        }
        if (`object`.deliveryFeeOnlineNote != null) {
            jsonGenerator.z("delivery_fee_online_note", `object`.deliveryFeeOnlineNote)
        }
        // The list is copied into a local first so the null check and the loop use the same
        // reference.
        val lava = `object`.deliveryServices
        if (lava != null) {
            jsonGenerator.h("delivery_services")
            jsonGenerator.w()
            for (deliveryService in lava) {
                // Null entries are skipped, so a list of 3 with one null serializes as an array of
                // 2.
                if (deliveryService != null) {
                    // Each element is written with its own start and end, so it appears as a
                    // complete object inside the array.
                    COM_SENDO_MODEL_DELIVERYSERVICE__JSONOBJECTMAPPER.serialize(deliveryService, jsonGenerator, true)
                }
            }
            jsonGenerator.f()
        }
        if (`object`.finalPrice != null) {
            jsonGenerator.v("final_price", `object`.finalPrice)
        }
        if (`object`.isShopEvent != null) {
            jsonGenerator.u("is_shop_in_event", `object`.isShopEvent)
        }
        if (`object`.is_active != null) {
            jsonGenerator.e("is_active", `object`.is_active)
        }
        if (`object`.is_required != null) {
            jsonGenerator.e("is_required", `object`.is_required)
        }
        if (`object`.originalFee != null) {
            jsonGenerator.t("original_fee", `object`.originalFee)
        }
        if (`object`.position != null) {
            jsonGenerator.u("position", `object`.position)
        }
        if (`object`.price != null) {
            jsonGenerator.t("price", `object`.price)
        }
        if (`object`.sortWage != null) {
            jsonGenerator.v("sort_wage", `object`.sortWage)
        }
        if (`object`.subFee != null) {
            jsonGenerator.t("sub_fee", `object`.subFee)
        }
        if (writeStartAndEnd) {
            jsonGenerator.g()
        }
    }

    companion object {
        /**
         * The DeliveryService mapper is looked up once and shared by every parse and serialize
         * call on this mapper.
         */
        private val COM_SENDO_MODEL_DELIVERYSERVICE__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(DeliveryService::class.java)
    }
}
