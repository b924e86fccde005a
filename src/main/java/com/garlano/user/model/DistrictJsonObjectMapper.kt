/*
 * Maps District to and from JSON with Jackson's streaming API under the keys district_id,
 * district_name, region_id and district_code. parse requires the input to start an object, feeds
 * each field value to parseField and returns the instance. serialize writes the keys in
 * alphabetical order and leaves out null properties.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `District$$JsonObjectMapper` : JsonMapper<District>() {
    
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): District? {
        // Keys missing from the JSON keep the constructor defaults of 0 and an empty string.
        val instance = District()
        if (jsonParser.currentToken == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // Each pass starts on a field name. Moving one token on places the parser on that
            // field's value before parseField reads it.
            val fieldName = jsonParser.currentName
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: District?, fieldName: String?, jsonParser: JsonParser) {
        if ("district_code" == fieldName) {
            // JSON null is checked explicitly because valueAsInt would give 0 for it. A quoted
            // "15" still parses to 15.
            instance!!.districtCode = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("district_id" == fieldName) {
            instance!!.districtId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        } else if ("district_name" == fieldName) {
            instance!!.districtName = jsonParser.getValueAsString(null)
        } else if ("region_id" == fieldName) {
            instance!!.regionId = if (jsonParser.currentToken != JsonToken.VALUE_NULL) jsonParser.valueAsInt else null
        }
    }


    @Throws(IOException::class)
    override fun serialize(`object`: District?, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        // The object must be non-null. A null property is left out, so it parses back as its
        // default; for example, a null regionId becomes 0.
        if (`object`!!.districtCode != null) {
            jsonGenerator.writeNumberField("district_code", `object`.districtCode!!)
        }
        if (`object`.districtId != null) {
            jsonGenerator.writeNumberField("district_id", `object`.districtId!!)
        }
        if (`object`.districtName != null) {
            jsonGenerator.writeStringField("district_name", `object`.districtName)
        }
        if (`object`.regionId != null) {
            jsonGenerator.writeNumberField("region_id", `object`.regionId!!)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
