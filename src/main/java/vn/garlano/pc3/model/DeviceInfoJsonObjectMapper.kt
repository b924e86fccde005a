/*
 * Reads and writes DeviceInfo as a flat JSON object of string fields for LoganSquare. parse walks
 * the object's keys, hands each value to parseField, and skips whatever that field left unread;
 * serialize writes only the non-null fields.
 */
package vn.garlano.pc3.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `DeviceInfo$$JsonObjectMapper` : JsonMapper<DeviceInfo>() {

    override fun parse(jsonParser: JsonParser): DeviceInfo? {
        val instance : DeviceInfo = DeviceInfo()

        // A fresh parser has no current token yet, so it is advanced onto the first one.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        // Anything other than an object, such as a JSON null, is skipped whole and yields null.
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        } else {
            while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
                val fieldName = jsonParser.getCurrentName()
                // Moves from the field name onto its value before parseField reads it.
                jsonParser.nextToken()
                parseField(instance, fieldName, jsonParser)
                // Skips the rest of an object or array value that parseField did not consume, such
                // as one under an unknown key; after a scalar this does nothing.
                jsonParser.skipChildren()
            }
            return instance
        }
    }

    /**
     * Unknown keys are ignored. getValueAsString(null) turns a JSON null or a nested value into
     * null, overwriting the empty-string default, and renders other scalars as text, so 42 becomes
     * "42".
     */
    override fun parseField(instance: DeviceInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("appVersion" == fieldName) {
            instance.appVersion = jsonParser.getValueAsString(null)
        } else{
            if ("brand" == fieldName) {
               instance.brand = jsonParser.getValueAsString(null)
            } else{
                if ("deviceId" == fieldName) {
                    instance.deviceId = jsonParser.getValueAsString(null)
                } else{
                    if ("model" == fieldName) {
                        instance.model = jsonParser.getValueAsString(null)
                    } else{
                        if ("os" == fieldName) {
                            instance.os = jsonParser.getValueAsString(null)
                        } else{
                            if ("osVersion" == fieldName) {
                                instance.osVersion = jsonParser.getValueAsString(null)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With writeStartAndEnd false only the fields are written, into an object the caller has
     * opened. Keys come out alphabetically rather than in constructor order, and a default
     * DeviceInfo gives all six keys with empty strings.
     */
    override fun serialize(`object`: DeviceInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (`object`.appVersion != null) {
            jsonGenerator.writeStringField("appVersion", `object`.appVersion.orEmpty())
        }
        if (`object`.brand != null) {
            jsonGenerator.writeStringField("brand", `object`.brand.orEmpty())
        }
        if (`object`.deviceId != null) {
            jsonGenerator.writeStringField("deviceId", `object`.deviceId.orEmpty())
        }
        if (`object`.model != null) {
            jsonGenerator.writeStringField("model", `object`.model.orEmpty())
        }
        if (`object`.os != null) {
            jsonGenerator.writeStringField("os", `object`.os.orEmpty())
        }
        if (`object`.osVersion != null) {
            jsonGenerator.writeStringField("osVersion", `object`.osVersion.orEmpty())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
