/*
 * Converts ShippingAddress to and from JSON with Jackson's streaming parser and generator, under
 * the LoganSquare JsonMapper contract. parse walks one JSON object token by token and passes each
 * key, with the parser positioned on its value, to parseField. parseField sets the matching
 * property and ignores keys it does not know. serialize writes the properties back under the same
 * keys and leaves out null ones, but it always writes latitude and longitude. The mapper keeps no
 * state between calls.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `ShippingAddress$$JsonObjectMapper` : JsonMapper<ShippingAddress>() {
    override fun parse(jp: JsonParser): ShippingAddress? {
        val instance = ShippingAddress()

        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first one before the object check.
        if (jp.currentToken() == null) {
            jp.nextToken()
        }
        // Anything other than an object, such as a top-level array or a JSON null, is skipped
        // whole and yields null rather than an empty address.
        if (jp.currentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.currentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // If parseField left an object or array unread, such as an unknown key holding a
            // nested object, this jumps to its end so the loop resumes at the next key; for scalar
            // values it does nothing.
            jp.skipChildren()

        }
        return instance
    }

    override fun parseField(instance: ShippingAddress, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "address" -> {
                instance.address = jp.getValueAsString(null)
            }
            "address_id" -> {
                // Integer keys map JSON null to null, while other values that cannot be read as a
                // number come back from getValueAsInt as 0.
                instance.addressId = if (jp.currentToken() != JsonToken.VALUE_NULL)  jp.getValueAsInt() else null
            }
            "city_id" -> {
                instance.cityId = if (jp.currentToken() != JsonToken.VALUE_NULL)  jp.getValueAsInt() else null
            }
            "city_name" -> {
                instance.cityName = jp.getValueAsString(null)
            }
            "country_id" -> {
                instance.countryId = jp.getValueAsString(null)
            }
            "company_name" -> {
                instance.companyName = jp.getValueAsString(null)
            }
            "district_id" -> {
                instance.districtId = if (jp.currentToken() != JsonToken.VALUE_NULL)  jp.getValueAsInt() else null
            }
            "district_name" -> {
                instance.districtName = jp.getValueAsString(null)
            }
            "err_code" -> {
                instance.errCode = if (jp.currentToken() != JsonToken.VALUE_NULL)  jp.getValueAsInt() else null
            }
            "is_default" -> {
                instance.isDefault = if (jp.currentToken() != JsonToken.VALUE_NULL)  jp.getValueAsInt() else null
            }
            "latitude" -> {
                // latitude and longitude are non-null Doubles, so getValueAsDouble turns a null or
                // non-numeric value into 0.0.
                instance.latitude = jp.getValueAsDouble()
            }
            "longitude" -> {
                instance.longitude = jp.getValueAsDouble()
            }
            "message" -> {
                instance.message = jp.getValueAsString(null)
            }
            "phone" -> {
                instance.phone = jp.getValueAsString(null)
            }
            "full_name" -> {
                // recipientName is non-null, so a JSON null or non-scalar value keeps the current
                // value, which is the empty string on a fresh instance.
                instance.recipientName = jp.getValueAsString(null) ?: instance.recipientName
            }
            "street" -> {
                instance.street = jp.getValueAsString(null)
            }
            "ward_id" -> {
                instance.wardId = if (jp.currentToken() != JsonToken.VALUE_NULL)  jp.getValueAsInt() else null
            }
            "ward_name" -> {
                instance.wardName = jp.getValueAsString(null)
            }
        }
    }

    /**
     * `object` must be non-null. When writeStartAndEnd is false, only the fields are written, for
     * a caller that opens and closes the enclosing object itself.
     */
    override fun serialize(`object`: ShippingAddress?, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.writeStartObject()
        }
        if (`object`!!.address != null) {
            jg.writeStringField("address", `object`.address)
        }
        if (`object`.addressId != null) {
            jg.writeNumberField("address_id", `object`.addressId!!)
        }
        // validCityId replaces a null or non-positive cityId with 1 on the instance itself, so
        // city_id is always written. For example, serializing an address whose cityId is 0 writes
        // 1 and leaves cityId at 1 afterwards.
        if (`object`.validCityId() != null) {
            jg.writeNumberField("city_id", `object`.validCityId()!!)
        }
        if (`object`.cityName != null) {
            jg.writeStringField("city_name", `object`.cityName)
        }
        if (`object`.countryId != null) {
            jg.writeStringField("country_id", `object`.countryId)
        }
        if (`object`.companyName != null) {
            jg.writeStringField("company_name", `object`.companyName)
        }
        if (`object`.districtId != null) {
            jg.writeNumberField("district_id", `object`.districtId!!)
        }
        if (`object`.districtName != null) {
            jg.writeStringField("district_name", `object`.districtName)
        }
        if (`object`.errCode != null) {
            jg.writeNumberField("err_code", `object`.errCode!!)
        }
        if (`object`.isDefault != null) {
            jg.writeNumberField("is_default", `object`.isDefault!!)
        }
        // These two are written even when they are 0.0, unlike the nullable fields around them.
        jg.writeNumberField("latitude", `object`.latitude)
        jg.writeNumberField("longitude", `object`.longitude)
        if (`object`.message != null) {
            jg.writeStringField("message", `object`.message)
        }
        if (`object`.phone != null) {
            jg.writeStringField("phone", `object`.phone)
        }
        if (`object`.recipientName != null) {
            jg.writeStringField("full_name", `object`.recipientName)
        }
        if (`object`.street != null) {
            jg.writeStringField("street", `object`.street)
        }
        if (`object`.wardId != null) {
            jg.writeNumberField("ward_id", `object`.wardId!!)
        }
        if (`object`.wardName != null) {
            jg.writeStringField("ward_name", `object`.wardName)
        }
        if (writeStartAndEnd) {
            jg.writeEndObject()
        }
    }
}
