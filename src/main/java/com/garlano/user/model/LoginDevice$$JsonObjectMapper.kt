/*
 * Reads and writes LoginDevice as JSON with a Jackson streaming parser and generator, mapping
 * snake_case keys to its fields. parse walks one object and passes each value to parseField, which
 * coerces scalars through Jackson's getValueAs methods. serialize writes every field that is not
 * null, so the four non-null strings always appear.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

@Suppress("unused")
class `LoginDevice$$JsonObjectMapper` : JsonMapper<LoginDevice>() {

    override fun parse(jp: JsonParser): LoginDevice? {
        val instance = LoginDevice()
        if (jp.currentToken == null) {
            jp.nextToken()
        }

        // A value that is not an object, such as JSON null or an array, gives null after its
        // subtree is skipped.
        if (jp.currentToken !== JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }

        // skipChildren after parseField passes over any object or array value, whether it sits
        // under an unknown key or under a known key whose value parseField only coerced.
        while (jp.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jp.currentName
            jp.nextToken()
            parseField(instance, fieldName, jp)
            jp.skipChildren()
        }

        return instance
    }

    /**
     * Booleans and the Long become null for explicit JSON null rather than keeping their defaults;
     * for JSON null or non-scalar values the non-null string fields take "" and the others null.
     */
    override fun parseField(instance: LoginDevice, fieldName: String?, jp: JsonParser) {
        // Jackson coerces mismatched scalars: "is_trust_device": 1 gives true and "last_login_at":
        // "42" gives 42. A value it cannot convert, such as "abc" for the Long or an object for a
        // Boolean, gives 0 or false.
        when (fieldName) {
            "app_version" -> instance.appVersion = jp.getValueAsString("")
            "id" -> instance.deviceID = jp.getValueAsString(null)
            "device_model" -> instance.deviceModel = jp.getValueAsString(null)
            "device_name" -> instance.deviceName = jp.getValueAsString("")
            "is_current_device" -> instance.isCurrentDevice = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsBoolean else null
            "is_trust_device" -> instance.isTrustDevice = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsBoolean else null
            "last_login_at" -> instance.lastLoginAt = if (jp.currentToken != JsonToken.VALUE_NULL) jp.valueAsLong else null
            "last_login_str" -> instance.lastLoginStr = jp.getValueAsString("")
            "location" -> instance.location = jp.getValueAsString("")
            "platform" -> instance.platform = jp.getValueAsString(null)
            "platform_icon_url" -> instance.platformIconUrl = jp.getValueAsString(null)
        }
    }

    override fun serialize(
        `object`: LoginDevice?,
        jsonGenerator: JsonGenerator?,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator!!.writeStartObject()
        }

        // The ?.let on the non-null strings always runs. So a default LoginDevice() writes
        // app_version, device_name, last_login_str and location as "", writes both booleans as
        // false, and leaves out last_login_at and the nullable strings.
        `object`!!.run {
            appVersion?.let { jsonGenerator!!.writeStringField("app_version", appVersion) }
            deviceID?.let { jsonGenerator!!.writeStringField("id", deviceID) }
            deviceModel?.let { jsonGenerator!!.writeStringField("device_model", deviceModel) }
            deviceName?.let { jsonGenerator!!.writeStringField("device_name", deviceName) }
            isCurrentDevice?.let { jsonGenerator!!.writeBooleanField("is_current_device", isCurrentDevice!!) }
            isTrustDevice?.let { jsonGenerator!!.writeBooleanField("is_trust_device", isTrustDevice!!) }
            lastLoginAt?.let { jsonGenerator!!.writeNumberField("last_login_at", it) }
            lastLoginStr?.let { jsonGenerator!!.writeStringField("last_login_str", lastLoginStr) }
            location?.let { jsonGenerator!!.writeStringField("location", location) }
            platform?.let { jsonGenerator!!.writeStringField("platform", platform) }
            platformIconUrl?.let { jsonGenerator!!.writeStringField("platform_icon_url", platformIconUrl) }
        }

        if (writeStartAndEnd) {
            jsonGenerator!!.writeEndObject()
        }
    }
}
