/*
 * Maps DataAffiliateResponse to and from JSON. parse loops over the object's keys and lets
 * parseField store the two provider strings and the three expiry times, which readLong turns into
 * nullable longs; unknown keys are ignored. serialize writes back only the properties that are
 * set, under the same keys.
 */
package com.garlano.affiliate.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DataAffiliateResponse$$JsonObjectMapper` : JsonMapper<DataAffiliateResponse>() {

    override fun parse(parser: JsonParser): DataAffiliateResponse? {
        val instance = DataAffiliateResponse()
        if (parser.currentToken == null) parser.nextToken()
        if (parser.currentToken != JsonToken.START_OBJECT) {
            parser.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value, stores it, and skips any object or array
        // that was not consumed; the loop ends at the object's closing brace.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = parser.currentName
            parser.nextToken()
            parseField(instance, fieldName, parser)
            parser.skipChildren()
        }
        return instance
    }

    override fun parseField(instance: DataAffiliateResponse, fieldName: String?, parser: JsonParser) {
        // getValueAsString(null) gives null for a JSON null, an object or an array, and the text
        // of any other scalar, so a numeric provider_code 12 is stored as "12".
        when (fieldName) {
            "provider_name" -> instance.providerName = parser.getValueAsString(null)
            "provider_code" -> instance.providerCode = parser.getValueAsString(null)
            "expire_time_web" -> instance.expireTimeWeb = readLong(parser)
            "expire_time_wap" -> instance.expireTimeWap = readLong(parser)
            "expire_time_app" -> instance.expireTimeApp = readLong(parser)
        }
    }

    override fun serialize(instance: DataAffiliateResponse, generator: JsonGenerator, writeStartAndEndObject: Boolean) {
        if (writeStartAndEndObject) generator.writeStartObject()
        instance.providerName?.let { generator.writeStringField("provider_name", it) }
        instance.providerCode?.let { generator.writeStringField("provider_code", it) }
        instance.expireTimeWeb?.let { generator.writeNumberField("expire_time_web", it) }
        instance.expireTimeWap?.let { generator.writeNumberField("expire_time_wap", it) }
        instance.expireTimeApp?.let { generator.writeNumberField("expire_time_app", it) }
        if (writeStartAndEndObject) generator.writeEndObject()
    }

    /**
     * A JSON null stays null instead of taking Jackson's default of 0; a numeric string such as
     * "1700" is converted to 1700.
     */
    private fun readLong(parser: JsonParser): Long? =
        if (parser.currentToken != JsonToken.VALUE_NULL) parser.valueAsLong else null
}
