/*
 * Converts TrackingBase to and from flat JSON whose values are all strings. parse checks that the
 * input starts with an object, then for each key steps onto the value and lets parseField copy it
 * into the matching property. serialize writes each non-null property under the same key. A
 * property added to TrackingBase needs a branch in both parseField and serialize with the same
 * key, or it is lost on one side of the round trip. Numeric-looking facts such as latitude or
 * battery_level travel as text both ways.
 */
package com.garlano.base_tracking.tracking.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

/**
 * Holds no state of its own, so one instance can serve any number of parses and writes.
 */
class `TrackingBase$$JsonObjectMapper` : JsonMapper<TrackingBase>() {
    @Throws(IOException::class)
    override fun parse(jParser: JsonParser): TrackingBase? {
        val `object` = TrackingBase()
        // At the start of a stream the parser has no current token, while a caller inside a larger
        // document has already moved onto the object's start, so the advance is made only in the
        // first case.
        if (jParser.currentToken == null) {
            jParser.nextToken()
        }
        // A JSON null, array or scalar where an object is expected yields null; skipChildren moves
        // past an array so the caller's parser stays in step.
        if (jParser.currentToken != JsonToken.START_OBJECT) {
            jParser.skipChildren()
            return null
        }
        // nextToken lands on a field name for each key and on END_OBJECT after the last one, so an
        // empty object {} returns an instance with every property null.
        while (jParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jParser.currentName
            // Moves from the key onto its value, which parseField reads as the current token.
            jParser.nextToken()
            parseField(`object`, fieldName, jParser)
            // Skips the contents of an object or array value, which no branch in parseField reads;
            // on a scalar value it has no effect.
            jParser.skipChildren()
        }
        return `object`
    }

    @Throws(IOException::class)
    override fun parseField(`object`: TrackingBase, fieldName: String, jParser: JsonParser) {
        // Keys not listed here, or spelled in another case, fall through and leave the instance
        // unchanged. A number such as "battery_level": 87 is stored as the string "87", while an
        // object or array value becomes null.
        when (fieldName) {
            "action" -> `object`.action = jParser.getValueAsString(null)
            "ev" -> `object`.ev = jParser.getValueAsString(null)
            "address" -> `object`.address = jParser.getValueAsString(null)
            "advertising_id" -> `object`.advertisingId = jParser.getValueAsString(null)
            "app_version" -> `object`.appVersion = jParser.getValueAsString(null)
            "battery_capacity" -> `object`.batteryCapacity = jParser.getValueAsString(null)
            "battery_level" -> `object`.batteryLevel = jParser.getValueAsString(null)
            "battery_status" -> `object`.batteryStatus = jParser.getValueAsString(null)
            "city" -> `object`.city = jParser.getValueAsString(null)
            "country" -> `object`.country = jParser.getValueAsString(null)
            "customer_id" -> `object`.customerId = jParser.getValueAsString(null)
            "device_manufacturer" -> `object`.deviceManufacturer = jParser.getValueAsString(null)
            "district" -> `object`.district = jParser.getValueAsString(null)
            "ip_client" -> `object`.ipClient = jParser.getValueAsString(null)
            "latitude" -> `object`.latitude = jParser.getValueAsString(null)
            "local_language" -> `object`.localLanguage = jParser.getValueAsString(null)
            "local_timezone" -> `object`.localTimezone = jParser.getValueAsString(null)
            "location_status" -> `object`.locationStatus = jParser.getValueAsString(null)
            "longitude" -> `object`.longitude = jParser.getValueAsString(null)
            "mac_address" -> `object`.macAddress = jParser.getValueAsString(null)
            "model_name" -> `object`.modelName = jParser.getValueAsString(null)
            "model_number" -> `object`.modelNumber = jParser.getValueAsString(null)
            "network_type" -> `object`.networkType = jParser.getValueAsString(null)
            "notification_status" -> `object`.notificationStatus = jParser.getValueAsString(null)
            "os_version" -> `object`.osVersion = jParser.getValueAsString(null)
            "ram" -> `object`.ram = jParser.getValueAsString(null)
            "root_status" -> `object`.rootStatus = jParser.getValueAsString(null)
            "screen_brightness" -> `object`.screenBrightness = jParser.getValueAsString(null)
            "screen_size" -> `object`.screenSize = jParser.getValueAsString(null)
            "storage" -> `object`.storage = jParser.getValueAsString(null)
            "street" -> `object`.street = jParser.getValueAsString(null)
            "system_uptime" -> `object`.systemUptime = jParser.getValueAsString(null)
            "track_id" -> `object`.trackId = jParser.getValueAsString(null)
            "user_id" -> `object`.userId = jParser.getValueAsString(null)
            "virtual" -> `object`.virtual = jParser.getValueAsString(null)
            "ward" -> `object`.ward = jParser.getValueAsString(null)
            "wifi_ssid" -> `object`.wifiSSID = jParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: TrackingBase, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        // With writeStartAndEnd false, only the fields are written, into an object another writer
        // has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // A null property is omitted instead of being written as JSON null, so parsing the output
        // gives null for it again.
        `object`.action?.let { jsonGenerator.writeStringField("action", it) }
        `object`.ev?.let { jsonGenerator.writeStringField("ev", it) }
        `object`.address?.let { jsonGenerator.writeStringField("address", it) }
        `object`.advertisingId?.let { jsonGenerator.writeStringField("advertising_id", it) }
        `object`.appVersion?.let { jsonGenerator.writeStringField("app_version", it) }
        `object`.batteryCapacity?.let { jsonGenerator.writeStringField("battery_capacity", it) }
        `object`.batteryLevel?.let { jsonGenerator.writeStringField("battery_level", it) }
        `object`.batteryStatus?.let { jsonGenerator.writeStringField("battery_status", it) }
        `object`.city?.let { jsonGenerator.writeStringField("city", it) }
        `object`.country?.let { jsonGenerator.writeStringField("country", it) }
        `object`.customerId?.let { jsonGenerator.writeStringField("customer_id", it) }
        `object`.deviceManufacturer?.let { jsonGenerator.writeStringField("device_manufacturer", it) }
        `object`.district?.let { jsonGenerator.writeStringField("district", it) }
        `object`.ipClient?.let { jsonGenerator.writeStringField("ip_client", it) }
        `object`.latitude?.let { jsonGenerator.writeStringField("latitude", it) }
        `object`.localLanguage?.let { jsonGenerator.writeStringField("local_language", it) }
        `object`.localTimezone?.let { jsonGenerator.writeStringField("local_timezone", it) }
        `object`.locationStatus?.let { jsonGenerator.writeStringField("location_status", it) }
        `object`.longitude?.let { jsonGenerator.writeStringField("longitude", it) }
        `object`.macAddress?.let { jsonGenerator.writeStringField("mac_address", it) }
        `object`.modelName?.let { jsonGenerator.writeStringField("model_name", it) }
        `object`.modelNumber?.let { jsonGenerator.writeStringField("model_number", it) }
        `object`.networkType?.let { jsonGenerator.writeStringField("network_type", it) }
        `object`.notificationStatus?.let { jsonGenerator.writeStringField("notification_status", it) }
        `object`.osVersion?.let { jsonGenerator.writeStringField("os_version", it) }
        `object`.ram?.let { jsonGenerator.writeStringField("ram", it) }
        `object`.rootStatus?.let { jsonGenerator.writeStringField("root_status", it) }
        `object`.screenBrightness?.let { jsonGenerator.writeStringField("screen_brightness", it) }
        `object`.screenSize?.let { jsonGenerator.writeStringField("screen_size", it) }
        `object`.storage?.let { jsonGenerator.writeStringField("storage", it) }
        `object`.street?.let { jsonGenerator.writeStringField("street", it) }
        `object`.systemUptime?.let { jsonGenerator.writeStringField("system_uptime", it) }
        `object`.trackId?.let { jsonGenerator.writeStringField("track_id", it) }
        `object`.userId?.let { jsonGenerator.writeStringField("user_id", it) }
        `object`.virtual?.let { jsonGenerator.writeStringField("virtual", it) }
        `object`.ward?.let { jsonGenerator.writeStringField("ward", it) }
        `object`.wifiSSID?.let { jsonGenerator.writeStringField("wifi_ssid", it) }
        // Closes only the object this call opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
