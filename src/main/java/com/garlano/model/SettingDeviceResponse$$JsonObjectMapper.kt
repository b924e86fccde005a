/*
 * Reads and writes SettingDeviceResponse as JSON for LoganSquare over Jackson's streaming parser
 * and generator. parse walks the object's keys and passes each value token to parseField, which
 * fills message or status and ignores any other key. serialize writes the non-null fields back
 * under the same keys.
 */
package com.garlano.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `SettingDeviceResponse$$JsonObjectMapper` : JsonMapper<SettingDeviceResponse>() {
    @Throws(IOException::class)
    public override fun parse(p: JsonParser): SettingDeviceResponse? {
        val instance = SettingDeviceResponse()
        if (p.currentToken() == null) {
            p.nextToken()
        }
        // Any value that is not an object, such as a bare string or an array, is skipped whole and
        // yields null rather than an empty instance.
        if (p.currentToken() != JsonToken.START_OBJECT) {
            p.skipChildren(); return null
        }
        while (p.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = p.currentName()
            p.nextToken()
            parseField(instance, fieldName, p)
            // When parseField ignored a key whose value is an object or array, this skips to that
            // value's end so the next nextToken lands on a key. After a scalar value it does
            // nothing.
            p.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    public override fun parseField(instance: SettingDeviceResponse, fieldName: String?, p: JsonParser) {
        when {
            "message" == fieldName -> instance.message = p.getValueAsString(null)
            "status" == fieldName -> instance.status = if (p.currentToken() !== JsonToken.VALUE_NULL) p.getValueAsInt() else null
        }
    }

    @Throws(IOException::class)
    public override fun serialize(
        instance: SettingDeviceResponse,
        g: JsonGenerator,
        isRoot: Boolean
    ) {
        if (isRoot) {
            g.writeStartObject()
        }
        if (instance.message != null) {
            g.writeStringField("message", instance.message)
        }
        if (instance.status != null) {
            g.writeNumberField("status", instance.status!!)
        }
        if (isRoot) {
            g.writeEndObject()
        }
    }
}
