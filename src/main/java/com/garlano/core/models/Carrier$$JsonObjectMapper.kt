/*
 * Converts Carrier objects to and from JSON as a LoganSquare mapper, using Jackson's streaming
 * parser and generator. parse walks one JSON object key by key and hands each value to parseField,
 * which picks the property by key and reads the token in that property's type. Nested delivery
 * services go to the DeliveryService mapper held in the companion. serialize writes the same keys,
 * but only for non-null properties. Because parse starts from a default-constructed Carrier, a
 * missing key keeps the constructor default, while an explicit JSON null stores null.
 */
package com.garlano.core.models

import com.bluelinelabs.logansquare.JsonMapper
import com.bluelinelabs.logansquare.LoganSquare
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `Carrier$$JsonObjectMapper` : JsonMapper<Carrier>() {
    /**
     * When the current token is not an object start, the whole value is skipped and null is
     * returned, so a JSON array or string here yields null instead of an exception.
     */
    override fun parse(jsonParser: JsonParser): Carrier? {
        val instance = Carrier()
        // A fresh parser has no current token yet, so one step is needed before the START_OBJECT
        // check; a parser already on a token is left where it is.
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Each pass lands on a field name, steps to its value and lets parseField read it.
        // skipChildren then passes over any object or array left unread, such as an unknown key's
        // value, so the next step lands on a field name again. On a scalar, or on the END_ARRAY
        // left behind by delivery_services, skipChildren does nothing.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    /**
     * Unknown keys fall through without effect, and a repeated key overwrites the earlier value.
     * getValueAsString(null) gives null for a JSON null or for an object or array value. Numeric
     * and boolean fields test for VALUE_NULL first. After that, valueAsInt converts leniently and
     * falls back to 0, while floatValue, longValue and booleanValue raise a parse error on a token
     * of another type.
     */
    override fun parseField(instance: Carrier, fieldName: String?, jsonParser: JsonParser) {
        when {
            "carrier_about" == fieldName -> instance.carrierAbout = jsonParser.getValueAsString(null)
            "carrier_code" == fieldName -> instance.carrierCode = jsonParser.getValueAsString(null)
            "carrier_id" == fieldName -> instance.carrierId = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
            "carrier_logo_url" == fieldName -> instance.carrierLogoUrl = jsonParser.getValueAsString(null)
            "carrier_name" == fieldName -> instance.carrierName = jsonParser.getValueAsString(null)
            "carrier_price_board_url" == fieldName -> instance.carrierPriceBoardUrl = jsonParser.getValueAsString(null)
            "cod_fee" == fieldName -> instance.codFee = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.floatValue
            "date_delivery_note" == fieldName -> instance.dateDelivery = jsonParser.getValueAsString(null)
            "delivery_fee" == fieldName -> instance.deliveryFee = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.floatValue
            "delivery_fee_cod_note" == fieldName -> instance.deliveryFeeCodNote = jsonParser.getValueAsString(null)
            "delivery_fee_discount" == fieldName -> instance.deliveryFeeDiscount = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.longValue
            "delivery_fee_online_note" == fieldName -> instance.deliveryFeeOnlineNote = jsonParser.getValueAsString(null)
            "delivery_services" == fieldName -> {
                // Only a JSON array fills the list; null or any other value sets deliveryServices
                // to null. The list is typed to accept null, so a null result from the element
                // mapper is stored as it is.
                if (jsonParser.currentToken == JsonToken.START_ARRAY) {
                    val list = arrayListOf<DeliveryService?>()
                    // nextToken moves onto each element's first token, which is where the element
                    // mapper starts reading. The loop stops at the closing bracket, so [] gives an
                    // empty list.
                    while (jsonParser.nextToken() != JsonToken.END_ARRAY) { list.add(deliveryServiceMapper.parse(jsonParser)) }
                    instance.deliveryServices = list as MutableList<DeliveryService>?
                } else {
                    instance.deliveryServices = null
                }
            }
            "final_price" == fieldName -> instance.finalPrice = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.longValue
            "is_shop_in_event" == fieldName -> instance.isShopEvent = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
            "is_active" == fieldName -> instance.is_active = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.booleanValue
            "is_required" == fieldName -> instance.is_required = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.booleanValue
            "original_fee" == fieldName -> instance.originalFee = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.floatValue
            "position" == fieldName -> instance.position = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.valueAsInt
            "price" == fieldName -> instance.price = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.floatValue
            "sort_wage" == fieldName -> instance.sortWage = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.longValue
            "sub_fee" == fieldName -> instance.subFee = if (jsonParser.currentToken == JsonToken.VALUE_NULL) null else jsonParser.floatValue
        }
    }

    /**
     * With writeStartAndEnd false, only the key/value pairs are emitted, for a caller that already
     * opened the enclosing object. Nulls do not round-trip: with carrierId = null the key is
     * omitted, and parse then leaves the default 0.
     */
    override fun serialize(carrier: Carrier, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) { jsonGenerator.writeStartObject() }
        if (carrier.carrierAbout != null) { jsonGenerator.writeStringField("carrier_about", carrier.carrierAbout) }
        if (carrier.carrierCode != null) { jsonGenerator.writeStringField("carrier_code", carrier.carrierCode) }
        if (carrier.carrierId != null) { jsonGenerator.writeNumberField("carrier_id", carrier.carrierId!!.toInt()) }
        if (carrier.carrierLogoUrl != null) { jsonGenerator.writeStringField("carrier_logo_url", carrier.carrierLogoUrl) }
        if (carrier.carrierName != null) { jsonGenerator.writeStringField("carrier_name", carrier.carrierName) }
        if (carrier.carrierPriceBoardUrl != null) { jsonGenerator.writeStringField("carrier_price_board_url", carrier.carrierPriceBoardUrl) }
        if (carrier.codFee != null) { jsonGenerator.writeNumberField("cod_fee", carrier.codFee!!.toFloat()) }
        if (carrier.dateDelivery != null) { jsonGenerator.writeStringField("date_delivery_note", carrier.dateDelivery) }
        if (carrier.deliveryFee != null) { jsonGenerator.writeNumberField("delivery_fee", carrier.deliveryFee!!.toFloat()) }
        if (carrier.deliveryFeeCodNote != null) { jsonGenerator.writeStringField("delivery_fee_cod_note", carrier.deliveryFeeCodNote) }
        if (carrier.deliveryFeeDiscount != null) { jsonGenerator.writeNumberField("delivery_fee_discount", carrier.deliveryFeeDiscount!!.toLong()) }
        if (carrier.deliveryFeeOnlineNote != null) { jsonGenerator.writeStringField("delivery_fee_online_note", carrier.deliveryFeeOnlineNote) }
        // A non-null list is always written, so an empty one becomes "delivery_services":[]. Null
        // entries are skipped, and every other entry is written as a complete object with its own
        // braces.
        val listDeliveryServices = carrier.deliveryServices
        if (listDeliveryServices != null) {
            jsonGenerator.writeFieldName("delivery_services")
            jsonGenerator.writeStartArray()
            listDeliveryServices.forEach { if (it != null) { deliveryServiceMapper.serialize(it, jsonGenerator, true) } }
            jsonGenerator.writeEndArray()
        }
        if (carrier.finalPrice != null) { jsonGenerator.writeNumberField("final_price", carrier.finalPrice!!.toLong()) }
        carrier.isShopEvent?.let { jsonGenerator.writeNumberField("is_shop_in_event", it) }
        carrier.is_active?.let { jsonGenerator.writeBooleanField("is_active", it) }
        carrier.is_required?.let { jsonGenerator.writeBooleanField("is_required", it) }
        if (carrier.originalFee != null) { jsonGenerator.writeNumberField("original_fee", carrier.originalFee!!.toFloat()) }
        if (carrier.position != null) { jsonGenerator.writeNumberField("position", carrier.position!!) }
        if (carrier.price != null) { jsonGenerator.writeNumberField("price", carrier.price!!.toFloat()) }
        if (carrier.sortWage != null) { jsonGenerator.writeNumberField("sort_wage", carrier.sortWage!!.toLong()) }
        if (carrier.subFee != null) { jsonGenerator.writeNumberField("sub_fee", carrier.subFee!!.toFloat()) }
        if (writeStartAndEnd) { jsonGenerator.writeEndObject() }
    }

    /**
     * Looked up once when the companion initializes, then shared by every parse and serialize
     * call.
     */
    companion object {
        private val deliveryServiceMapper = LoganSquare.mapperFor(DeliveryService::class.java)
    }
}
