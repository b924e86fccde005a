/*
 * Converts between JSON objects and Carrier instances by streaming tokens from a Jackson parser
 * and writing them to a Jackson generator. parse walks the object's fields one at a time and hands
 * each value to parseField, which matches the JSON key and stores the value in the matching
 * Carrier property. serialize goes the other way and writes one field per non-null property. The
 * nested delivery_services array goes through a single DeliveryService mapper held in the
 * companion object, for both reading and writing.
 */
package com.garlano.senmall.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `Carrier$$JsonObjectMapper` : JsonMapper<Carrier>() {
    /**
     * Returns null when the current value is not an object. Otherwise it returns a Carrier that
     * starts from the constructor defaults and is overwritten only by the keys present in the
     * JSON.
     */
    override fun parse(jp: JsonParser): Carrier? {
        val instance = Carrier()

        // A parser that has not been advanced yet has no current token, so the first token is
        // pulled here. A parser already positioned, for example on an array element, is read from
        // where it stands.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }

        // For a scalar this skip does nothing. For an array it consumes the whole array, so the
        // caller's parser is left past the value.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }

        // Each pass starts on a FIELD_NAME token and ends at the matching END_OBJECT, so nested
        // objects never end the loop early.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            // Moves from the key to its value, so parseField always sees the value token as
            // current.
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // When parseField ignored an unknown key whose value is an object or array, this skips
            // that whole value. Otherwise the loop would read its inner keys as Carrier fields.
            // After a scalar, or a value parseField fully consumed, this does nothing.
            jp.skipChildren()
        }

        // Keys missing from the JSON keep their defaults: {"carrier_name":"X"} yields carrierId 0,
        // price 0f and carrierCode "".
        return instance
    }

    /**
     * Unknown keys match no branch and are left for the caller to skip. String fields use
     * getValueAsString(null), which yields null for a JSON null.
     */
    override fun parseField(instance: Carrier, fieldName: String?, jp: JsonParser) {
        when {
            "carrier_about" == fieldName -> instance.carrierAbout = jp.getValueAsString(null)
            "carrier_code" == fieldName -> instance.carrierCode = jp.getValueAsString(null)
            "carrier_id" == fieldName -> instance.carrierId = if (jp.currentToken() !== JsonToken.VALUE_NULL)
            // An explicit JSON null becomes a Kotlin null rather than the 0 that getValueAsInt
            // would return.
            jp.getValueAsInt()
            else
            null
            "carrier_logo_url" == fieldName -> instance.carrierLogoUrl = jp.getValueAsString(null)
            "carrier_name" == fieldName -> instance.carrierName = jp.getValueAsString(null)
            "carrier_price_board_url" == fieldName -> instance.carrierPriceBoardUrl =
                    jp.getValueAsString(null)
            "cod_fee" == fieldName -> instance.codFee = if (jp.currentToken() !== JsonToken.VALUE_NULL)
            // The float fields read the numeric value directly instead of using a getValueAs
            // coercion, unlike the int, long and boolean fields.
            jp.getFloatValue().toFloat()
            else
            null
            "date_delivery_note" == fieldName -> instance.dateDelivery = jp.getValueAsString(null)
            "delivery_fee" == fieldName -> instance.deliveryFee =
                    if (jp.currentToken() !== JsonToken.VALUE_NULL)
                        jp.getFloatValue().toFloat()
                    else
                        null
            "delivery_fee_cod_note" == fieldName -> instance.deliveryFeeCodNote =
                    jp.getValueAsString(null)
            "delivery_fee_discount" == fieldName -> instance.deliveryFeeDiscount = if (jp.currentToken() !== JsonToken.VALUE_NULL)
            jp.getValueAsLong()
            else
            null
            "delivery_fee_online_note" == fieldName -> instance.deliveryFeeOnlineNote =
                    jp.getValueAsString(null)
            "delivery_services" == fieldName -> {
                // Only a JSON array fills the list. Each element is parsed by the shared
                // DeliveryService mapper while the parser is positioned on that element's first
                // token.
                if (jp.currentToken() == JsonToken.START_ARRAY) {
                    val list = mutableListOf<DeliveryService>()
                    // Each element parse ends on that element's last token, so nextToken here
                    // lands on the next element or on END_ARRAY.
                    while (jp.nextToken() != JsonToken.END_ARRAY) {
                        list.add(deliveryServiceMapper.parse(jp))
                    }
                    instance.deliveryServices = list
                } else {
                    // A null or any non-array value replaces the default empty list with null.
                    instance.deliveryServices = null
                }
            }
            "final_price" == fieldName -> instance.finalPrice = if (jp.currentToken() !== JsonToken.VALUE_NULL)
            jp.getValueAsLong()
            else
            null
            "is_shop_in_event" == fieldName -> instance.isShopEvent =
                    if (jp.currentToken() !== JsonToken.VALUE_NULL)
                        // This JSON key is stored as an Int, not a Boolean, unlike is_active and
                        // is_required.
                        jp.getValueAsInt()
                    else
                        null
            "is_active" == fieldName -> instance.is_active = if (jp.currentToken() !== JsonToken.VALUE_NULL)
            jp.getValueAsBoolean()
            else
            null
            "is_required" == fieldName -> instance.is_required = if (jp.currentToken() !== JsonToken.VALUE_NULL)
            jp.getValueAsBoolean()
            else
            null
            "original_fee" == fieldName -> instance.originalFee = if (jp.currentToken() !== JsonToken.VALUE_NULL)
            jp.getFloatValue().toFloat()
            else
            null
            "position" == fieldName -> instance.position = if (jp.currentToken() !== JsonToken.VALUE_NULL)
            jp.getValueAsInt()
            else
            null
            "price" == fieldName -> instance.price = if (jp.currentToken() !== JsonToken.VALUE_NULL)
            jp.getFloatValue().toFloat()
            else
            null
            "sort_wage" == fieldName -> instance.sortWage = if (jp.currentToken() !== JsonToken.VALUE_NULL)
            jp.getValueAsLong()
            else
            null
            "sub_fee" == fieldName -> instance.subFee = if (jp.currentToken() !== JsonToken.VALUE_NULL)
            jp.getFloatValue().toFloat()
            else
            null
        }
    }

    /**
     * Writes only the properties that are non-null. The writeStartAndEnd flag decides whether this
     * call adds the surrounding braces or the caller does.
     */
    override fun serialize(
        `object`: Carrier,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // Callers that are already inside an open object pass false, so the fields are merged into
        // that object.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // A null property is left out entirely rather than written as JSON null. As a result, a
        // carrierId of null comes back from parse as 0, not null.
        if (`object`.carrierAbout != null) {
            jsonGenerator.writeStringField("carrier_about", `object`.carrierAbout)
        }

        if (`object`.carrierCode != null) {
            jsonGenerator.writeStringField("carrier_code", `object`.carrierCode)
        }

        if (`object`.carrierId != null) {
            jsonGenerator.writeNumberField("carrier_id", `object`.carrierId!!)
        }

        if (`object`.carrierLogoUrl != null) {
            jsonGenerator.writeStringField("carrier_logo_url", `object`.carrierLogoUrl)
        }

        if (`object`.carrierName != null) {
            jsonGenerator.writeStringField("carrier_name", `object`.carrierName)
        }

        if (`object`.carrierPriceBoardUrl != null) {
            jsonGenerator.writeStringField(
                "carrier_price_board_url",
                `object`.carrierPriceBoardUrl
            )
        }

        if (`object`.codFee != null) {
            jsonGenerator.writeNumberField("cod_fee", `object`.codFee!!)
        }

        if (`object`.dateDelivery != null) {
            jsonGenerator.writeStringField("date_delivery_note", `object`.dateDelivery)
        }

        if (`object`.deliveryFee != null) {
            jsonGenerator.writeNumberField("delivery_fee", `object`.deliveryFee!!)
        }

        if (`object`.deliveryFeeCodNote != null) {
            jsonGenerator.writeStringField(
                "delivery_fee_cod_note",
                `object`.deliveryFeeCodNote
            )
        }

        if (`object`.deliveryFeeDiscount != null) {
            jsonGenerator.writeNumberField("delivery_fee_discount", `object`.deliveryFeeDiscount!!)
        }

        if (`object`.deliveryFeeOnlineNote != null) {
            jsonGenerator.writeStringField(
                "delivery_fee_online_note",
                `object`.deliveryFeeOnlineNote
            )
        }

        // Copying the property into a local value lets the null check carry over to the loop
        // below.
        val deliveryServices = `object`.deliveryServices
        if (deliveryServices != null) {
            jsonGenerator.writeFieldName("delivery_services")
            jsonGenerator.writeStartArray()

            for (deliveryService in deliveryServices) {
                // Null entries are dropped, so the written array can be shorter than the list.
                if (deliveryService != null) {
                    // Passing true makes each element its own JSON object inside the array.
                    deliveryServiceMapper.serialize(deliveryService, jsonGenerator, true)
                }
            }

            jsonGenerator.writeEndArray()
        }

        if (`object`.finalPrice != null) {
            jsonGenerator.writeNumberField("final_price", `object`.finalPrice!!)
        }

        if (`object`.isShopEvent != null) {
            jsonGenerator.writeNumberField("is_shop_in_event", `object`.isShopEvent!!)
        }

        if (`object`.is_active != null) {
            jsonGenerator.writeBooleanField("is_active", `object`.is_active!!)
        }

        if (`object`.is_required != null) {
            jsonGenerator.writeBooleanField("is_required", `object`.is_required!!)
        }

        if (`object`.originalFee != null) {
            jsonGenerator.writeNumberField("original_fee", `object`.originalFee!!)
        }

        if (`object`.position != null) {
            jsonGenerator.writeNumberField("position", `object`.position!!)
        }

        if (`object`.price != null) {
            jsonGenerator.writeNumberField("price", `object`.price!!)
        }

        if (`object`.sortWage != null) {
            jsonGenerator.writeNumberField("sort_wage", `object`.sortWage!!)
        }

        if (`object`.subFee != null) {
            jsonGenerator.writeNumberField("sub_fee", `object`.subFee!!)
        }

        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }

    companion object {
        /**
         * Looked up once when the companion object is initialised, then reused for every Carrier
         * parsed or serialized.
         */
        private val deliveryServiceMapper = LoganSquare
                .mapperFor(DeliveryService::class.java)
    }
}
