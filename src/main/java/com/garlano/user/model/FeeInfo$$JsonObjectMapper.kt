/*
 * Converts FeeInfo to and from JSON with LoganSquare's streaming mapper. parse requires an opening
 * object, walks its keys and lets parseField set the four fields by JSON name, ignoring any other
 * keys. serialize writes only non-null fields, so a field that was null comes back as the
 * FeeInfo() default rather than null.
 */
package com.garlano.user.model

import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import java.io.IOException

// LoganSquare finds this mapper by the model's class name followed by "$$JsonObjectMapper"
class `FeeInfo$$JsonObjectMapper` : JsonMapper<FeeInfo>() {
    @Throws(IOException::class)
    override fun parse(jsonParser: JsonParser): FeeInfo? {
        val instance: FeeInfo = FeeInfo()
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken()
        }
        if (jsonParser.getCurrentToken() !== JsonToken.START_OBJECT) {
            // A non-object value returns null after skipChildren steps over any array.
            jsonParser.skipChildren()
            return null
        }
        while (jsonParser.nextToken() !== JsonToken.END_OBJECT) {
            val fieldName: String? = jsonParser.getCurrentName()
            jsonParser.nextToken()
            parseField(instance, fieldName, jsonParser)
            jsonParser.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun parseField(instance: FeeInfo, fieldName: String?, jsonParser: JsonParser?) {
        if ("fee_amount" == fieldName) {
            // The number is read as a double and narrowed to Float, so 0.1 comes back as the
            // nearest float. JSON null gives null.
            instance.feeAmount =
                if (jsonParser!!.currentToken !== JsonToken.VALUE_NULL) java.lang.Float.valueOf(
                    jsonParser.valueAsDouble.toFloat()
                ) else null
        } else if ("fee_key" == fieldName) {
            // A JSON null, object or array gives null. Numbers and booleans arrive as their text,
            // so 12 becomes "12".
            instance.feeKey = jsonParser!!.getValueAsString(null)
        } else if ("fee_label" == fieldName) {
            instance.feeLabel = jsonParser!!.getValueAsString(null)
        } else if ("is_discount" == fieldName) {
            // Jackson's int conversion turns true into 1 and false into 0, and turns a non-numeric
            // string into 0.
            instance.isDiscount = if (jsonParser!!.currentToken !== JsonToken.VALUE_NULL) Integer.valueOf(
                jsonParser.valueAsInt
            ) else null
        }
    }

    @Throws(IOException::class)
    override fun serialize(
        instance: FeeInfo,
        jsonGenerator: JsonGenerator,
        writeStartAndEnd: Boolean
    ) {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject()
        }
        if (instance.feeAmount != null) {
            jsonGenerator.writeNumberField("fee_amount", (instance.feeAmount)!!.toFloat())
        }
        if (instance.feeKey != null) {
            jsonGenerator.writeStringField("fee_key", instance.feeKey)
        }
        if (instance.feeLabel != null) {
            jsonGenerator.writeStringField("fee_label", instance.feeLabel)
        }
        if (instance.isDiscount != null) {
            jsonGenerator.writeNumberField("is_discount", (instance.isDiscount)!!.toInt())
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject()
        }
    }
}
