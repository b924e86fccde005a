/*
 * Reads and writes CheckoutInfoOG as a JSON object with the keys is_repurchase and order_number
 * using Jackson streaming calls. parse checks that the parser is on an object start, then gives
 * each key and its value token to parseField, which sets the matching property and ignores any
 * other key. serialize writes only the properties that are not null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import java.io.IOException
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

class `CheckoutInfoOG$$JsonObjectMapper` : JsonMapper<CheckoutInfoOG>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): CheckoutInfoOG? {
        val `instance` = CheckoutInfoOG()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren()
            return null
        }
        // Keys missing from the input keep the constructor defaults (false and an empty string),
        // while an explicit JSON null stores null. skipChildren steps over any object or array
        // value that parseField did not read.
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(`instance`,fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return `instance`
    }

    @Throws(IOException::class)
    override fun parseField(`instance`: CheckoutInfoOG, fieldName: String?, jsonParser: JsonParser) {
        if ("is_repurchase" == fieldName) {
            val isRepurchase = if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) null
                                else jsonParser.getValueAsBoolean()

            `instance`.isRepurchase = isRepurchase
        } else if ("order_number" == fieldName) {
            `instance`.orderNumber = jsonParser.getValueAsString(null)
        }
    }

    @Throws(IOException::class)
    override fun serialize(`object`: CheckoutInfoOG, jsonGenerator: JsonGenerator, writeStartAndEnd: Boolean) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }

        // Null properties are left out, so parsing the output back restores the default instead of
        // null: a null orderNumber comes back as an empty string.
        if (`object`.isRepurchase != null) {
            jsonGenerator.writeBooleanField("is_repurchase", `object`.isRepurchase!!)
        }
        if (`object`.orderNumber != null) {
            jsonGenerator.writeStringField("order_number", `object`.orderNumber)
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
