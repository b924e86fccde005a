package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import unnamed.JsonGenerator
import unnamed.JsonParser
import unnamed.JsonToken

/**
 * Maps the JSON keys listed in the ShippingAddress annotations. isCheck and isVisibility have no
 * key, so they never take part in JSON in either direction.
 */
class `ShippingAddress$$JsonObjectMapper` : JsonMapper<ShippingAddress>() {
    override fun parse(jp: JsonParser): ShippingAddress? {
        // Fields whose keys are missing from the input keep the constructor defaults, such as 0 or
        // "", not null.
        val instance = ShippingAddress()

        if (jp.g() == null) {
            jp.H()
        }
        // Input that does not start with an object yields null rather than an empty
        // ShippingAddress.
        if (jp.g() != JsonToken.START_OBJECT) {
            jp.I()
            return null
        }
        while (jp.H() != JsonToken.END_OBJECT) {
            val fieldName = jp.f()
            jp.H()
            parseField(instance, fieldName, jp)
            jp.I()

        }
        return instance
    }

    /**
     * Keys that are not listed here are ignored, and the instance keeps its current value for
     * them. An explicit JSON null sets the numeric ids to null instead of their default 0.
     */
    override fun parseField(instance: ShippingAddress, fieldName: String?, jp: JsonParser) {
        when (fieldName) {
            "address" -> {
                instance.address = jp.B(null)
            }
            "address_id" -> {
                instance.addressId = if (jp.g() != JsonToken.VALUE_NULL)  jp.w() else null
            }
            "city_id" -> {
                instance.cityId = if (jp.g() != JsonToken.VALUE_NULL)  jp.w() else null
            }
            "city_name" -> {
                instance.cityName = jp.B(null)
            }
            "country_id" -> {
                instance.countryId = jp.B(null)
            }
            "company_name" -> {
                instance.companyName = jp.B(null)
            }
            "district_id" -> {
                instance.districtId = if (jp.g() != JsonToken.VALUE_NULL)  jp.w() else null
            }
            "district_name" -> {
                instance.districtName = jp.B(null)
            }
            "err_code" -> {
                instance.errCode = if (jp.g() != JsonToken.VALUE_NULL)  jp.w() else null
            }
            "is_default" -> {
                instance.isDefault = if (jp.g() != JsonToken.VALUE_NULL)  jp.w() else null
            }
            "latitude" -> {
                instance.latitude = jp.u()
            }
            "longitude" -> {
                instance.longitude = jp.u()
            }
            "message" -> {
                instance.message = jp.B(null)
            }
            "phone" -> {
                instance.phone = jp.B(null)
            }
            "full_name" -> {
                instance.recipientName = jp.B(null)
            }
            "street" -> {
                instance.street = jp.B(null)
            }
            "ward_id" -> {
                instance.wardId = if (jp.g() != JsonToken.VALUE_NULL)  jp.w() else null
            }
            "ward_name" -> {
                instance.wardName = jp.B(null)
            }
        }
    }

    /**
     * A null object throws at the first access, even though the parameter type allows null.
     */
    override fun serialize(`object`: ShippingAddress?, jg: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jg.x()
        }
        if (`object`!!.address != null) {
            jg.z("address", `object`.address)
        }
        if (`object`.addressId != null) {
            jg.u("address_id", `object`.addressId!!)
        }
        // validCityId is used instead of cityId, so the output never has a city_id of 0 or below.
        // For example, a missing id is written as 1, and the object's cityId also becomes 1.
        if (`object`.validCityId() != null) {
            jg.u("city_id", `object`.validCityId()!!)
        }
        if (`object`.cityName != null) {
            jg.z("city_name", `object`.cityName)
        }
        if (`object`.countryId != null) {
            jg.z("country_id", `object`.countryId)
        }
        if (`object`.companyName != null) {
            jg.z("company_name", `object`.companyName)
        }
        if (`object`.districtId != null) {
            jg.u("district_id", `object`.districtId!!)
        }
        if (`object`.districtName != null) {
            jg.z("district_name", `object`.districtName)
        }
        if (`object`.errCode != null) {
            jg.u("err_code", `object`.errCode!!)
        }
        if (`object`.isDefault != null) {
            jg.u("is_default", `object`.isDefault!!)
        }
        // latitude and longitude are always written, including the default 0.0. The other fields
        // are left out when they are null.
        jg.r("latitude", `object`.latitude)
        jg.r("longitude", `object`.longitude)
        if (`object`.message != null) {
            jg.z("message", `object`.message)
        }
        if (`object`.phone != null) {
            jg.z("phone", `object`.phone)
        }
        if (`object`.recipientName != null) {
            jg.z("full_name", `object`.recipientName)
        }
        if (`object`.street != null) {
            jg.z("street", `object`.street)
        }
        if (`object`.wardId != null) {
            jg.u("ward_id", `object`.wardId!!)
        }
        if (`object`.wardName != null) {
            jg.z("ward_name", `object`.wardName)
        }
        if (writeStartAndEnd) {
            jg.g()
        }
    }
}
