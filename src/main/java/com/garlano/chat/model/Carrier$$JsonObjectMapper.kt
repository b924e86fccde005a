/*
 * Converts Carrier objects to and from JSON for LoganSquare, reading and writing through Jackson's
 * streaming parser and generator. parse checks that the stream is on an object start, then loops
 * over the fields: it reads each name, moves to the value and hands both to parseField, which sets
 * the matching Carrier property. A field whose name is not listed leaves the instance unchanged.
 * Nested delivery_services entries go to one shared DeliveryService mapper for both reading and
 * writing. serialize writes only properties that are not null, so a null property and a missing
 * key look the same in the output.
 */
package com.garlano.chat.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Carrier$$JsonObjectMapper` : JsonMapper<Carrier>() {
    companion object {
        /**
         * Looked up once when the companion loads, then reused by every parse and serialize call
         * for the nested list.
         */
        private val deliveryServiceMapper = LoganSquare.mapperFor(DeliveryService::class.java)
    }

    override fun parse(jsonParser: JsonParser): Carrier? {
        val instance = Carrier()
        // A parser that has just been created has no current token, so it advances once before
        // checking for an object start.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        // Any other top-level value (null, an array or a scalar) gives null. skipChildren consumes
        // a whole array or object so the caller's stream stays in step.
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }

        // Each pass starts on a field name and ends with the parser on that field's last token.
        // The loop stops at this object's closing brace.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()

            parseField(instance, fieldName, jsonParser)
            // Skips over any object or array value that parseField did not consume, such as one
            // under an unknown key. It does nothing when the parser already sits on a scalar or on
            // the END_ARRAY left by the delivery_services branch.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Every branch dereferences instance with !!, so a null instance throws as soon as a known
     * field name arrives.
     */
    override fun parseField(instance: Carrier?, fieldName: String?, jsonParser: JsonParser) {
        when (fieldName) {
            "carrier_about" -> {
                // getValueAsString(null) gives null for a JSON null and for an object or array,
                // and gives the text form of a number or boolean.
                instance!!.carrierAbout = jsonParser.getValueAsString(null)
            }
            "carrier_code" -> {
                instance!!.carrierCode = jsonParser.getValueAsString(null)
            }
            "carrier_id" -> {
                // A JSON null becomes a null property rather than 0. Other values are coerced, so
                // "12" as a string gives 12 and text that does not parse gives 0.
                instance!!.carrierId = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
            }
            "carrier_logo_url" -> {
                instance!!.carrierLogoUrl = jsonParser.getValueAsString(null)
            }
            "carrier_name" -> {
                instance!!.carrierName = jsonParser.getValueAsString(null)
            }
            "carrier_price_board_url" -> {
                instance!!.carrierPriceBoardUrl = jsonParser.getValueAsString(null)
            }
            "cod_fee" -> {
                // The value is read as a double and narrowed to Float, so 12.345678901 is kept as
                // about 12.345679.
                instance!!.codFee = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsDouble.toFloat()
            }
            "date_delivery_note" -> {
                instance!!.dateDelivery = jsonParser.getValueAsString(null)
            }
            "delivery_fee" -> {
                instance!!.deliveryFee = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsDouble.toFloat()
            }
            "delivery_fee_cod_note" -> {
                instance!!.deliveryFeeCodNote = jsonParser.getValueAsString(null)
            }
            "delivery_fee_discount" -> {
                instance!!.deliveryFeeDiscount = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsLong
            }
            "delivery_fee_online_note" -> {
                instance!!.deliveryFeeOnlineNote = jsonParser.getValueAsString(null)
            }
            "delivery_services" -> {
                // Only an array fills the list. A null, or a value of any other type, sets
                // deliveryServices to null, which replaces the empty-list default.
                if (jsonParser.currentToken  == JsonToken.START_ARRAY) {
                    val collection = ArrayList<com.garlano.chat.model.DeliveryService>()
                    // nextToken puts the parser on the start of each element, and the nested parse
                    // consumes that element.
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                        collection.add(deliveryServiceMapper.parse(jsonParser))
                    }
                    instance!!.deliveryServices = collection
                } else {
                    instance!!.deliveryServices = null
                }
            }
            "final_price" -> {
                instance!!.finalPrice = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsLong
            }
            "is_shop_in_event" -> {
                // Kept as a number, not a boolean, in both directions.
                instance!!.isShopEvent = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
            }
            "is_active" -> {
                // valueAsBoolean gives true for a JSON true, for a nonzero integer and for the
                // string "true", and false for any other value.
                instance!!.is_active = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsBoolean
            }
            "is_required" -> {
                instance!!.is_required = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsBoolean
            }
            "original_fee" -> {
                instance!!.originalFee = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsDouble.toFloat()
            }
            "position" -> {
                instance!!.position = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
            }
            "price" -> {
                instance!!.price = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsDouble.toFloat()
            }
            "sort_wage" -> {
                instance!!.sortWage = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsLong
            }
            "sub_fee" -> {
                instance!!.subFee = if (jsonParser.currentToken  == JsonToken.VALUE_NULL) null else jsonParser.valueAsDouble.toFloat()
            }
        }
    }

    /**
     * The object argument must not be null. Passing false for writeStartAndEnd writes only the
     * fields, so a caller can add them to an object it has already opened.
     */
    override fun serialize(`object`: Carrier?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        if (`object`!!.carrierAbout != null) {
            jsonGenerator.writeStringField("carrier_about", `object`.carrierAbout)
        }

        if (`object`.carrierCode != null) {
            jsonGenerator.writeStringField("carrier_code", `object`.carrierCode)
        }

        if (`object`.carrierId != null) {
            // These conversions leave the value unchanged; they only select the writeNumberField
            // overload.
            jsonGenerator.writeNumberField("carrier_id", `object`.carrierId!!.toInt())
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
            jsonGenerator.writeNumberField("delivery_fee_discount", `object`.deliveryFeeDiscount!!.toLong())
        }

        if (`object`.deliveryFeeOnlineNote != null) {
            jsonGenerator.writeStringField("delivery_fee_online_note", `object`.deliveryFeeOnlineNote)
        }

        // Copied into a local first, so the null check holds for the loop that follows.
        val lklistDeliveryServices = `object`.deliveryServices
        if (lklistDeliveryServices != null) {
            jsonGenerator.writeFieldName("delivery_services")
            jsonGenerator.writeStartArray()
            for (lkobjectDeliveryServices in lklistDeliveryServices) {
                // Null elements are dropped, so the written array can be shorter than the list.
                if (lkobjectDeliveryServices != null) {
                    // true gives each element its own braces inside the array.
                    deliveryServiceMapper.serialize(lkobjectDeliveryServices, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }

        if (`object`.finalPrice != null) {
            jsonGenerator.writeNumberField("final_price", `object`.finalPrice!!.toLong())
        }

        if (`object`.isShopEvent != null) {
            jsonGenerator.writeNumberField("is_shop_in_event", `object`.isShopEvent!!.toInt())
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
            jsonGenerator.writeNumberField("position", `object`.position!!.toInt())
        }

        if (`object`.price != null) {
            jsonGenerator.writeNumberField("price", `object`.price!!)
        }

        if (`object`.sortWage != null) {
            jsonGenerator.writeNumberField("sort_wage", `object`.sortWage!!.toLong())
        }

        if (`object`.subFee != null) {
            jsonGenerator.writeNumberField("sub_fee", `object`.subFee!!)
        }
        // Closes the object only when this call opened it, so the braces stay balanced.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
