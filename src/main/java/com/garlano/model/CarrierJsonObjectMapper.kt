/*
 * Converts Carrier to and from JSON with Jackson's streaming parser and generator under
 * LoganSquare's JsonMapper contract. parse creates an empty Carrier, walks the object's fields and
 * passes each name to parseField, which sets the matching property and ignores unknown names.
 * Entries under delivery_services go through the DeliveryService mapper held in the companion
 * object. serialize writes the non-null properties back under the same JSON names, wrapped in
 * braces only when asked.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Carrier$$JsonObjectMapper` : JsonMapper<Carrier>() {
    public override fun parse(jsonParser: JsonParser): Carrier? {
        // Keys absent from the JSON keep the constructor defaults (0, "", false, empty list),
        // while an explicit JSON null sets the property to null.
        val instance = Carrier()
        // A fresh parser has no current token yet, so it is advanced once onto the first value.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as null or an array, is skipped whole and yields
        // null.
        if (jsonParser.currentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass starts on a field name, moves onto its value and lets parseField read it.
        // skipChildren then skips whatever is left of a nested value that parseField did not
        // consume, e.g. "extra": {"a": 1} is skipped to its closing brace. That way the next
        // nextToken lands on the following field name, and scalar values are unaffected.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    public override fun parseField(
        instance: Carrier,
        fieldName: String,
        jsonParser: JsonParser
    ) {
        // String properties use getValueAsString(null), which gives null for a JSON null or for an
        // object or array value.
        if ("carrier_about".equals(fieldName)) {
            instance.carrierAbout = jsonParser.getValueAsString(null)
        } else if ("carrier_code".equals(fieldName)) {
            instance.carrierCode = jsonParser.getValueAsString(null)
        } else if ("carrier_id".equals(fieldName)) {
            // Numeric properties test for VALUE_NULL first so JSON null becomes null; other tokens
            // are coerced by Jackson, e.g. the string "7" gives 7 and an unparsable string gives
            // 0.
            instance.carrierId = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(
                jsonParser.getValueAsInt()
            ) else null
        } else if ("carrier_logo_url".equals(fieldName)) {
            instance.carrierLogoUrl = jsonParser.getValueAsString(null)
        } else if ("carrier_name".equals(fieldName)) {
            instance.carrierName = jsonParser.getValueAsString(null)
        } else if ("carrier_price_board_url".equals(fieldName)) {
            instance.carrierPriceBoardUrl = jsonParser.getValueAsString(null)
        } else if ("cod_fee".equals(fieldName)) {
            // Fees are read as double and narrowed to Float, so integers above 2^24 lose
            // precision: 16777217 is stored as 16777216.
            instance.codFee = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("date_delivery_note".equals(fieldName)) {
            instance.dateDelivery = jsonParser.getValueAsString(null)
        } else if ("delivery_fee".equals(fieldName)) {
            instance.deliveryFee = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("delivery_fee_cod_note".equals(fieldName)) {
            instance.deliveryFeeCodNote = jsonParser.getValueAsString(null)
        } else if ("delivery_fee_discount".equals(fieldName)) {
            instance.deliveryFeeDiscount = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("delivery_fee_online_note".equals(fieldName)) {
            instance.deliveryFeeOnlineNote = jsonParser.getValueAsString(null)
        } else if ("delivery_services".equals(fieldName)) {
            // Only an array produces a list, which replaces the default. A null or any other value
            // sets deliveryServices to null, not to an empty list.
            if (jsonParser.currentToken() === JsonToken.START_ARRAY) {
                val deliveryServices = ArrayList<DeliveryService>()
                // Each pass advances onto an element and hands it to the DeliveryService mapper.
                // The loop ends when nextToken reaches the array's closing bracket, which also
                // leaves skipChildren in parse with nothing to skip.
                while (jsonParser.nextToken() !== JsonToken.END_ARRAY) {
                    deliveryServices.add(COM_SENDO_MODEL_DELIVERYSERVICE__JSONOBJECTMAPPER.parse(jsonParser))
                }
                instance.deliveryServices = deliveryServices
            } else {
                instance.deliveryServices = null
            }
        } else if ("final_price".equals(fieldName)) {
            instance.finalPrice = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("is_shop_in_event".equals(fieldName)) {
            instance.isShopEvent = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(
                jsonParser.getValueAsInt()
            ) else null
        } else if ("is_active".equals(fieldName)) {
            // getValueAsBoolean applies Jackson's coercion, so a non-boolean value such as a
            // number is converted rather than rejected.
            instance.is_active = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("is_required".equals(fieldName)) {
            instance.is_required = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsBoolean() else null
        } else if ("original_fee".equals(fieldName)) {
            instance.originalFee = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("position".equals(fieldName)) {
            instance.position = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) Integer.valueOf(
                jsonParser.getValueAsInt()
            ) else null
        } else if ("price".equals(fieldName)) {
            instance.price = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        } else if ("sort_wage".equals(fieldName)) {
            instance.sortWage = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsLong() else null
        } else if ("sub_fee".equals(fieldName)) {
            instance.subFee = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) jsonParser.getValueAsDouble().toFloat() else null
        }
    }

    /**
     * Writes each property only when it is non-null, so nulls are omitted rather than written as
     * JSON null. Parsing the output again therefore gives those properties their constructor
     * defaults, not null.
     */
    public override fun serialize(
        `object`: Carrier,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        // A caller that passes false must open and close the enclosing object itself; the fields
        // are then written into it.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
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
            jsonGenerator.writeStringField("carrier_price_board_url", `object`.carrierPriceBoardUrl)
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
            jsonGenerator.writeStringField("delivery_fee_cod_note", `object`.deliveryFeeCodNote)
        }
        if (`object`.deliveryFeeDiscount != null) {
            jsonGenerator.writeNumberField("delivery_fee_discount", `object`.deliveryFeeDiscount!!)
        }
        if (`object`.deliveryFeeOnlineNote != null) {
            jsonGenerator.writeStringField("delivery_fee_online_note", `object`.deliveryFeeOnlineNote)
        }
        // A local copy lets the compiler treat the var property as non-null. A null list omits the
        // key entirely, while an empty list writes [].
        val deliveryServices = `object`.deliveryServices
        if (deliveryServices != null) {
            jsonGenerator.writeFieldName("delivery_services")
            jsonGenerator.writeStartArray()
            for (deliveryService in deliveryServices) {
                // Null elements are dropped, so a three-element list containing one null writes
                // two objects. Passing true gives each element its own braces.
                if (deliveryService != null) {
                    COM_SENDO_MODEL_DELIVERYSERVICE__JSONOBJECTMAPPER.serialize(deliveryService, jsonGenerator, true)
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
         * The DeliveryService mapper is fetched once from LoganSquare and shared by parse,
         * parseField and serialize.
         */
        private val COM_SENDO_MODEL_DELIVERYSERVICE__JSONOBJECTMAPPER =
            LoganSquare.mapperFor(DeliveryService::class.java)
    }
}
