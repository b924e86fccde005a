/*
 * Converts Carrier objects to and from JSON with Jackson's streaming parser and generator, as a
 * LoganSquare JsonMapper. parse checks that the input is an object, walks its fields in order and
 * passes each value to parseField, which matches the JSON key and converts the value into the
 * matching Carrier property. serialize writes the non-null properties back under the same keys.
 * Nested delivery service entries are handled by a DeliveryService mapper that all instances
 * share.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

// JSON mapper for Carrier, found by LoganSquare through its class name.
class `Carrier$$JsonObjectMapper` : JsonMapper<Carrier>() {
    /**
     * The DeliveryService mapper is looked up once, when this companion is first initialized, and
     * is reused for every carrier parsed or written.
     */
    companion object {

        private val deliveryServiceMapper = LoganSquare.mapperFor<DeliveryService>(
            DeliveryService::class.java
        )
    }

    /**
     * Returns null when the input is not a JSON object. Otherwise it returns a Carrier built with
     * its no-arg defaults, so any key missing from the JSON keeps its default value (0, "", false
     * or an empty list) rather than null.
     */
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): Carrier? {
        val instance = Carrier()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first token before the object check.
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        // skipChildren consumes the whole array if the value is one, so the caller's parser ends
        // up after it. A scalar is left in place and null is returned.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            // Moves from the field name to its value, so parseField always sees the value token.
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // If the value is an object or array that parseField did not consume, such as an
            // unknown key, this skips past its end. That keeps the loop aligned on the next field
            // name. For scalars and fully read arrays it does nothing.
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Keys that match none of the branches are ignored, and the property keeps whatever value it
     * already had.
     */
    @Throws(IOException::class)
    override fun parseField(carrier: Carrier, fieldName: String?, jsonParser: JsonParser) {
        // getValueAsString(null) gives null for a JSON null or for a value that is not a scalar,
        // so these string properties can end up null even though their defaults are "".
        if ("carrier_about" == fieldName) {
            carrier.carrierAbout = jsonParser.getValueAsString(null)
        } else if ("carrier_code" == fieldName) {
            carrier.carrierCode = jsonParser.getValueAsString(null)
        } else if ("carrier_id" == fieldName) {
            // The elvis binds tighter than ==, so this checks whether the current token is
            // VALUE_NULL. A JSON null stores null. Any other token goes through Jackson's int
            // coercion, which parses numeric strings and falls back to 0 otherwise.
            carrier.carrierId = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("carrier_logo_url" == fieldName) {
            carrier.carrierLogoUrl = jsonParser.getValueAsString(null)
        } else if ("carrier_name" == fieldName) {
            carrier.carrierName = jsonParser.getValueAsString(null)
        } else if ("carrier_price_board_url" == fieldName) {
            carrier.carrierPriceBoardUrl = jsonParser.getValueAsString(null)
        } else if ("cod_fee" == fieldName) {
            // Fees are read as double and narrowed to Float, so precision can drop: 12345678.9 is
            // stored as 1.2345679E7.
            carrier.codFee = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsDouble().toFloat()
        } else if ("date_delivery_note" == fieldName) {
            // The JSON key date_delivery_note fills the property dateDelivery. This mapping must
            // stay in step with the key used in serialize.
            carrier.dateDelivery = jsonParser.getValueAsString(null)
        } else if ("delivery_fee" == fieldName) {
            carrier.deliveryFee = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsDouble().toFloat()
        } else if ("delivery_fee_cod_note" == fieldName) {
            carrier.deliveryFeeCodNote = jsonParser.getValueAsString(null)
        } else if ("delivery_fee_discount" == fieldName) {
            carrier.deliveryFeeDiscount = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("delivery_fee_online_note" == fieldName) {
            carrier.deliveryFeeOnlineNote = jsonParser.getValueAsString(null)
        } else if ("delivery_services" == fieldName) {
            // Anything other than an array, including JSON null, sets the list to null instead of
            // leaving the default empty list.
            if (jsonParser?.currentToken() ?: null != JsonToken.START_ARRAY) {
                carrier.deliveryServices = null
                return
            }
            val deliveryServicesArray = ArrayList<DeliveryService>()
            // Each nextToken lands on an element's START_OBJECT, and the DeliveryService mapper
            // reads up to its END_OBJECT. When the loop ends the parser sits on END_ARRAY, so the
            // outer skipChildren has nothing left to skip.
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                deliveryServicesArray.add(deliveryServiceMapper.parse(jsonParser))
            }
            carrier.deliveryServices = deliveryServicesArray
        } else if ("final_price" == fieldName) {
            carrier.finalPrice = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("is_shop_in_event" == fieldName) {
            // This flag is an Int, not a Boolean, so 1 or 0 come through as numbers.
            carrier.isShopEvent = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("is_active" == fieldName) {
            // Jackson's boolean coercion turns a non-zero number into true and the string "true"
            // into true. Other values become false.
            carrier.is_active = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("is_required" == fieldName) {
            carrier.is_required = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsBoolean()
        } else if ("original_fee" == fieldName) {
            carrier.originalFee = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsDouble().toFloat()
        } else if ("position" == fieldName) {
            carrier.position = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsInt()
        } else if ("price" == fieldName) {
            carrier.price = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsDouble().toFloat()
        } else if ("sort_wage" == fieldName) {
            carrier.sortWage = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsLong()
        } else if ("sub_fee" == fieldName) {
            carrier.subFee = if (jsonParser?.currentToken() ?: null == JsonToken.VALUE_NULL) null else jsonParser.getValueAsDouble().toFloat()
        }
    }

    /**
     * When writeStartAndEnd is false, only the fields are written, with no enclosing braces, so
     * the caller can embed them in an object it has already opened.
     */
    @Throws(IOException::class)
    override fun serialize(`object`: Carrier, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // Null properties are left out entirely. After one JSON round trip they therefore come
        // back as their defaults, not null: a null carrierId is omitted, then parsed back as 0.
        if (`object`.carrierAbout != null) {
            jsonGenerator.writeStringField("carrier_about", `object`.carrierAbout)
        }
        if (`object`.carrierCode != null) {
            jsonGenerator.writeStringField("carrier_code", `object`.carrierCode)
        }
        if (`object`.carrierId != null) {
            jsonGenerator.writeNumberField("carrier_id", `object`.carrierId ?: 0)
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
            jsonGenerator.writeNumberField("cod_fee", `object`.codFee ?: 0F)
        }
        if (`object`.dateDelivery != null) {
            jsonGenerator.writeStringField("date_delivery_note", `object`.dateDelivery)
        }
        if (`object`.deliveryFee != null) {
            jsonGenerator.writeNumberField("delivery_fee", `object`.deliveryFee ?: 0F)
        }
        if (`object`.deliveryFeeCodNote != null) {
            jsonGenerator.writeStringField("delivery_fee_cod_note", `object`.deliveryFeeCodNote)
        }
        if (`object`.deliveryFeeDiscount != null) {
            jsonGenerator.writeNumberField("delivery_fee_discount", `object`.deliveryFeeDiscount ?: 0)
        }
        if (`object`.deliveryFeeOnlineNote != null) {
            jsonGenerator.writeStringField("delivery_fee_online_note", `object`.deliveryFeeOnlineNote)
        }
        // An empty list is still written as "delivery_services": [], so it parses back as an empty
        // list. Only a null list is omitted.
        val list = `object`.deliveryServices
        if (list != null) {
            jsonGenerator.writeFieldName("delivery_services")
            jsonGenerator.writeStartArray()
            for (deliveryServiceArrayListElement in list) {
                // Null entries are dropped, so a three-element list holding one null is written as
                // two objects. Each object gets its own braces, because writeStartAndEnd is true.
                if (deliveryServiceArrayListElement != null) {
                    deliveryServiceMapper.serialize(deliveryServiceArrayListElement, jsonGenerator, true)
                }
            }
            jsonGenerator.writeEndArray()
        }
        if (`object`.finalPrice != null) {
            jsonGenerator.writeNumberField("final_price", `object`.finalPrice ?: 0)
        }
        if (`object`.isShopEvent != null) {
            jsonGenerator.writeNumberField("is_shop_in_event", `object`.isShopEvent ?: 0)
        }
        if (`object`.is_active != null) {
            jsonGenerator.writeBooleanField("is_active", `object`.is_active ?: false)
        }
        if (`object`.is_required != null) {
            jsonGenerator.writeBooleanField("is_required", `object`.is_required ?: false)
        }
        if (`object`.originalFee != null) {
            jsonGenerator.writeNumberField("original_fee", `object`.originalFee ?: 0F)
        }
        if (`object`.position != null) {
            jsonGenerator.writeNumberField("position", `object`.position ?: 0)
        }
        if (`object`.price != null) {
            jsonGenerator.writeNumberField("price", `object`.price ?: 0F)
        }
        if (`object`.sortWage != null) {
            jsonGenerator.writeNumberField("sort_wage", `object`.sortWage ?: 0)
        }
        if (`object`.subFee != null) {
            jsonGenerator.writeNumberField("sub_fee", `object`.subFee ?: 0F)
        }
        // This must mirror the writeStartObject check above so that braces stay balanced.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
