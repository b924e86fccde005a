/*
 * Reads and writes InstallmentInfo as a JSON object with the keys "is_active",
 * "max_installment_term" and "min_installment_price". parse checks for the object start and loops
 * over the keys. parseField converts each known value to Boolean, Int or Long and keeps JSON null
 * as null, and serialize leaves out any null field.
 */
package com.garlano.model.product

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonGenerator

class `InstallmentInfo$$JsonObjectMapper` : JsonMapper<InstallmentInfo>() {

    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): InstallmentInfo? {
        // Missing keys keep the defaults false, 0L and 0.
        val instance = InstallmentInfo()
        if (jsonParser.currentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jsonParser.currentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            // Moves past an object or array value that parseField did not read, so the loop stays
            // on key boundaries.
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: InstallmentInfo, fieldName: String?, jsonParser: JsonParser) {
        if ("is_active".equals(fieldName)) {
            instance.isActive = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                // getValueAsBoolean gives true for JSON true, a non-zero integer or the string
                // "true", and false for other scalars.
                jsonParser.getValueAsBoolean()
            } else {
                null
            }
        } else if ("max_installment_term".equals(fieldName)) {
            instance.maxInstallmentTerm = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                jsonParser.getValueAsInt()
            } else {
                null
            }
        } else if ("min_installment_price".equals(fieldName)) {
            instance.minInstallmentPrice = if (jsonParser.currentToken() !== JsonToken.VALUE_NULL) {
                // Read as a Long, so prices beyond the Int range are kept.
                jsonParser.getValueAsLong()
            } else {
                null
            }
        }
    }

    @Throws(IOException::class)
    override fun serialize(instance: InstallmentInfo, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null fields are omitted, so reading this output back gives the defaults for them, not
        // null.
        instance.isActive?.let { jsonGenerator.writeBooleanField("is_active", it) }

        instance.maxInstallmentTerm?.let {
            jsonGenerator.writeNumberField("max_installment_term", it)
        }

        instance.minInstallmentPrice?.let {
            jsonGenerator.writeNumberField("min_installment_price", it)
        }


        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
